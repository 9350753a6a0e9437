// Stand-in for an obfuscated library helper (S.c_2) whose library is not known; only w(), an int version, is called (app/util2/AppVersionProvider).
package S;

public final class c_2 {
    public static int w() {
        throw new UnsupportedOperationException("S.c_2 is not in the first commit");
    }
}
