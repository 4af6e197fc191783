/*
 * Consumer on a capture node's edges: variant 0 takes images from unwrapped readers, 1 from the
 * wrapped reader and 2 takes processing requests from the second edge.
 */
package n0;

import com.google.android.gms.internal.firebase_auth_api.l1_2;

public final class CaptureNodeConsumer {
    public final l1_2 node;
    public final int variant;

    public CaptureNodeConsumer(l1_2 node, int variant) {
        this.node = node;
        this.variant = variant;
    }
}
