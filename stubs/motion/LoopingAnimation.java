// Stand-in for a library animation restarted at every end (library internals; the exact class is not known).
package motion;

import android.animation.Animator;

public abstract class LoopingAnimation {
    public Animator animator;

    public abstract void reset();
}
