// Stand-in for androidx.transition's Transition.TransitionNotification (transition 1.5; not served here).
package transition;

public interface TransitionNotification {
    void notifyListener(TransitionListener listener, Transition transition, boolean isReversed);
}
