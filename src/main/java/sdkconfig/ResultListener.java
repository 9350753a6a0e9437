/*
 * Callback interface whose single method receives an Identifier.
 */
package sdkconfig;

public interface ResultListener {
    void onResult(Identifier identifier);
}
