// Stand-in for com.google.android.datatransport.Encoding (Firebase datatransport, not served here).
package transportapi;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
