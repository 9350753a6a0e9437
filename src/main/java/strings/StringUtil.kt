package strings

/**
 * hasText gives false for null, empty and whitespace-only strings alike.
 */
object StringUtil {
    /** True when [value] holds a character other than whitespace. */
    @JvmStatic
    fun hasText(value: String?): Boolean = !value.isNullOrBlank()
}
