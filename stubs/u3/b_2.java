// Stand-in for com.google.firebase.platforminfo.DefaultUserAgentPublisher (Firebase is not served here): the library versions and the registrar.
package u3;

import java.util.Set;

public final class b_2 {
    public final Set libraryVersions;
    public final c_2 registrar;

    public b_2(Set libraryVersions, c_2 registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
