package time

import kotlin.time.Duration

/** Duration text for Java callers, e.g. 3500 ms gives "3.5s" (Duration.toString). */
object Durations {
    /**
     * Duration is an inline class, so without JvmName the Java-visible name would be mangled.
     */
    @JvmStatic
    @JvmName("format")
    fun format(duration: Duration): String = duration.toString()
}
