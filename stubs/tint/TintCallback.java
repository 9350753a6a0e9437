// Stand-in for a tint callback of graphics.TintAnimatedDrawable (library internals).
package tint;

public class TintCallback {
    public TintSource source;
}
