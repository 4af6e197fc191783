/*
 * The heartbeat information source a messaging token fetcher keeps; it is an a8.e_2.
 */
package a8;

public interface f_2 extends e_2 {
}
