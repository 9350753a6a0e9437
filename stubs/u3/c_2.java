// Stand-in for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar (Firebase is not served here): y = the shared instance.
package u3;

public final class c_2 {
    public static c_2 y;
}
