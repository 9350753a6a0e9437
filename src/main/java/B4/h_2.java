package B4;

import z4.j_2;

public abstract class h_2 extends a_2 {
    public h_2(z4.d_2 completion) {
        super(completion);
        // A null completion is accepted; any other must carry j_2.w.
        if (completion != null && completion.getContext() != j_2.w) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    /**
     * Always j_2.w, whatever the completion held.
     */
    @Override
    public final z4.i getContext() {
        return j_2.w;
    }
}
