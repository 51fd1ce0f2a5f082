// Stand-in for firebase-encoders' data encoder (not served).
package v6;

public interface a_2 {
}
