package formatting;

/** Turns device diagnostics into text for the about screen. */
public interface DiagnosticDataFormatter {
}
