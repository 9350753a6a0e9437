package B4;

/**
 * The build merged two library classes under this name (kotlin's
 * coroutine ModuleNameRetriever cache and androidx MenuHostHelper). g_2 only constructs it.
 */
public final class f_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    /**
     * d is the only primitive field; the three Object fields accept any type and are never checked
     * here.
     */
    public final int d;

    /**
     * All four fields are final and set once here, so an instance never changes after
     * construction.
     */
    public f_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
