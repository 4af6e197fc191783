/*
 * Unpacks a capture config's options into a capture-config builder.
 */
package t;

public interface s_2 {
    void a(o0.i1_2 config, f0.x_2 builder);
}
