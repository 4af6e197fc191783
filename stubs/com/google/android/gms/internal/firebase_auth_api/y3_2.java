/*
 * Stand-in for Google's auth internals: a user's token state (id token b, refresh token a,
 * lifetime c in seconds, token type d), also read back from its cached JSON form.
 */
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public final class y3_2 implements q2_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final String d;

    public y3_2(String idToken, String refreshToken, Long expiresIn, String d) {
        this.b = idToken;
        this.a = refreshToken;
        this.c = expiresIn;
        this.d = d;
    }

    public static y3_2 h(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new y3_2(object.optString("access_token", null), object.optString("refresh_token", null),
                object.has("expires_in") ? object.getLong("expires_in") : null, object.optString("token_type", null));
        } catch (JSONException e) {
            throw new h1_2(e);
        }
    }
}
