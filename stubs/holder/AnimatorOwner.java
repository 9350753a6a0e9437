// Stand-in for a library view that keeps its running animator (library internals; the exact class is not known).
package holder;

public class AnimatorOwner {
    public Object animator;
}
