/*
 * Declares a single method c that returns another d_2.
 */
package B4;

public interface d_2 {
    d_2 c();
}
