// Stand-in for a library interface that the merged app/compat/SdkAdapter implements (probably MixpanelAPI.People; none of its members are called).
package app.compat;

public interface SdkListener {
}
