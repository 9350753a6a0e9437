/*
 * Contract for rewriting one stack trace array into another.
 */
package app.trace;

public interface StackTraceTransformer {

  StackTraceElement[] transform(StackTraceElement[] stackTraceElements);
}
