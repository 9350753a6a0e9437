// Stand-in for androidx.transition's Transition.TransitionListener under the written names.
package transition;

public interface TransitionListener {
    void onStart(Transition transition);

    void onEnd(Transition transition);

    void onCancel(Transition transition);

    void onPause();

    void onResume();
}
