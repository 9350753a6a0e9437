// Stand-in for a library view that records window insets before applying them (library internals; probably material's BaseTransientBottomBar, not known for sure).
package v2;

public abstract class InsetsState {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public abstract void applyInsets();
}
