package F;

/** R8-merged base of DeviceDiagnosticsSource: it holds, in a, the analytics helper the source was given. */
public class n_2 {
    public Object a;

    /**
     * kind is not stored, and a stays null until a caller assigns it after construction.
     */
    public n_2(int kind) {
    }
}
