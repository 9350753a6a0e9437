// Stand-in for a library host told when its animation finishes (library internals; the exact class is not known).
package transition;

public interface AnimationHost {
    void onAnimationFinished();
}
