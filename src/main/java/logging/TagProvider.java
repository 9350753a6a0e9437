package logging;

/** A component that names its log tag. */
public interface TagProvider {
   /**
    * This matches the getter Kotlin generates for a TAG property, so Kotlin classes can implement
    * it.
    */
   String getTAG();
}
