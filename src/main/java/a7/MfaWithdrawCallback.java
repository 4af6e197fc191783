/*
 * Response callback of a follow-up auth call. Kind 10 (MFA withdraw): the reply's re-issued
 * tokens go to the completion callback, a failure message becomes its error Status.
 */
package a7;

import com.google.android.gms.internal.firebase_auth_api.f2_2;
import com.google.android.gms.internal.firebase_auth_api.q2_2;
import com.google.android.gms.internal.firebase_auth_api.s3_2;
import com.google.android.gms.internal.firebase_auth_api.w2;
import com.google.android.gms.internal.firebase_auth_api.x4_2;
import com.google.android.gms.internal.firebase_auth_api.y3_2;

import runtime.ErrorStatus;

public final class MfaWithdrawCallback implements w2 {
    public final Object owner;
    public final f2_2 callback;
    public final int kind;

    public MfaWithdrawCallback(Object owner, f2_2 callback, int kind, boolean marker) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void m(q2_2 response) {
        x4_2 reply = (x4_2) response;
        callback.e(new y3_2(reply.d, reply.c, null, "Bearer"), new s3_2());
    }

    @Override
    public void zza_2(String status) {
        callback.g(ErrorStatus.fromMessage(status));
    }
}
