// Stand-in for Firebase datatransport's Transformer (com.google.android.datatransport.Transformer).
package transportapi;

public interface Transformer {
    Object apply(Object input);
}
