// Stand-in for Firebase Messaging's registration client (not served).
package i7;

public final class s_2 {
}
