// Stand-in for com.google.firebase.platforminfo.LibraryVersion (Firebase is not served here), a type only.
package u3;

public class a_2 {
}
