package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
   /**
    * Throwable.addSuppressed(Throwable) when the runtime has it, otherwise null; callers must
    * check for null.
    */
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNull(methods);
      Method found = null;

      for (int index = 0; index < methods.length; ++index) {
         Method it = methods[index];
         // Only an overload with exactly one parameter of type Throwable is taken; others are
         // skipped.
         if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
            Class[] paramTypes = it.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(paramTypes, "getParameterTypes(...)");
            Object paramType = null;
            if (paramTypes.length == 1) {
               paramType = paramTypes[0];
            }

            if (Intrinsics.areEqual(paramType, Throwable.class)) {
               found = it;
               break;
            }
         }
      }

      addSuppressedMethod = found;

      // Looks for getSuppressed; the result is not kept.
      for (int index = 0; index < methods.length && !Intrinsics.areEqual(methods[index].getName(), "getSuppressed"); index++) {
      }
   }
}
