/*
 * Finds Throwable.addSuppressed(Throwable) by reflection once, when the class loads, and exposes
 * it to callers.
 */
package app.reflect;

import app.checks.ParameterCheck;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
   /**
    * Null when Throwable has no public addSuppressed method that takes exactly one Throwable.
    */
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      ParameterCheck.checkNotNull(methods);
      Method found = null;

      for (int index = 0; index < methods.length; ++index) {
         Method it = methods[index];
         if (ParameterCheck.areEqual(it.getName(), "addSuppressed")) {
            Class[] paramTypes = it.getParameterTypes();
            ParameterCheck.checkNotNullExpressionValue(paramTypes, "getParameterTypes(...)");
            Object paramType = null;
            // Overloads with zero or several parameters leave paramType null, so the equality
            // check below rejects them and the scan continues.
            if (paramTypes.length == 1) {
               paramType = paramTypes[0];
            }

            if (ParameterCheck.areEqual(paramType, Throwable.class)) {
               found = it;
               break;
            }
         }
      }

      addSuppressedMethod = found;

      // Looks for getSuppressed; the result is not kept.
      for (int index = 0; index < methods.length && !ParameterCheck.areEqual(methods[index].getName(), "getSuppressed"); index++) {
      }
   }
}
