/*
 * Read access to a config: its option keys and each option's priority and value.
 */
package o0;

import java.util.Set;

public interface w0 {
    Set<f_2> e();

    int g(f_2 key);

    Object d(f_2 key);
}
