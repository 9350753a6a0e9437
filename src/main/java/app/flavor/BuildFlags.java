package app.flavor;

/** Flags of this build: it shows the app under its own name. */
public final class BuildFlags {
    /**
     * This is a compile-time constant that Java inlines into callers, so changing it means
     * rebuilding them.
     */
    public static final boolean useAltName = false;

    private BuildFlags() {
    }
}
