package validation;

/**
 * Marks a field whose value must be a web URL; BaseField.setValue runs the check for each one
 * (empty or no Patterns.WEB_URL match: the invalid URL message).
 */
public final class UrlValidator {
   /**
    * One shared stateless marker; the private constructor stops further instances.
    */
   public static final UrlValidator INSTANCE = new UrlValidator();

   private UrlValidator() {}
}
