/*
 * Drives account-update, linking, unlinking and multi-factor requests through the c1_2 api,
 * records each outcome in a Sink, and then checks the whole record at once. A second test covers
 * the encrypted preference store, parsing a stored user from JSON, and request headers. Users come
 * from AuthFlowTest's auth() and signUp(), so both tests run against the back end those helpers
 * reach.
 */
package auth;

import static org.junit.Assert.*;

import android.content.Context;
import authimpl.StoredUserInfo;
import app.camera.Coordinator;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.d0_2;
import internal.AuthUser;
import java.util.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthChainTest {
    /**
     * Records e as the user's f.a list, g as status.a and status.b joined by a colon, and zza_2 as
     * the raw string; m records nothing.
     */
    static class Sink extends n1_2 implements f2_2 {
        final List<Object> got = new ArrayList<>();
        public void e(y3_2 token, s3_2 user) { got.add(user.f.a); }
        public void g(Status status) { got.add(status.a + ":" + status.b); }
        public void m(q2_2 response) {}
        public void zza_2(String status) { got.add(status); }
    }

    /**
     * Both endpoints share one helper built from a fresh auth, and the key is passed through, so a
     * null key leads to the API_KEY_INVALID entry.
     */
    static c1_2 api(String key) {
        com.google.firebase.auth.FirebaseAuth a = AuthFlowTest.auth();
        Coordinator helper = new Coordinator(a.a, a);
        return new c1_2(new r2_2(new m2_2("v1", helper), new m2_2("v2", helper), key));
    }

    static r3_2 lookup(s3_2... users) {
        r3_2 reply = new r3_2();
        reply.a.a.addAll(List.of(users));
        return reply;
    }

    @Test
    public void accountUpdate() {
        AuthUser signedUp = AuthFlowTest.signUp(AuthFlowTest.auth(), "secret1");
        y3_2 token = signedUp.tokenState;
        g4_2 request = new g4_2(0);
        request.b = token.b;
        request.d = "e@x.y";
        ((t3_2) request.p).a.addAll(List.of("PHOTO_URL", "delete_passkey"));
        s3_2 user = new s3_2();
        user.d = "N";
        user.e = "p";
        user.m = List.of("pk");
        user.f.a.add("google.com");
        Sink sink = new Sink();
        c1_2 api = api("k");
        // The lookup reply carries the local user object, and m rewrites that object in place.
        new Coordinator(api, sink, sink, token, request).m(lookup(user));
        // After the update, the email comes from the request, the name N stays, the photo is null,
        // the passkeys are gone, and the provider list reads [password] in place of google.com.
        assertEquals("e@x.y N null [] [password]", user.b + " " + user.d + " " + user.e + " " + user.m + " " + user.f.a);
        // A reload shows the account as the back end now has it.
        assertEquals("e@x.y", ((StoredUserInfo) ((AuthUser) signedUp.sendRequest().getResult()).userInfos.get(0)).email);
        // An empty lookup reply is recorded as "No users".
        new Coordinator(api, sink, sink, token, request).m(lookup());
        new Coordinator(api(null), sink, sink, token, request).m(lookup(new s3_2()));
        // Linking the credential adds github.com, so the provider list reads [password,
        // github.com].
        new d0_2(api, new GitHubAuthCredential("gh"), "t", sink).m(token);
        // The calls below pass the sink where an api went before, with the api set on sink.d.
        sink.d = api;
        // Unlinking "password" leaves [github.com]; unlinking with an empty reply gives "No
        // users." with a period.
        new Coordinator(sink, sink, token, "password", sink).m(lookup(new s3_2()));
        new Coordinator(sink, sink, token, "google.com", sink).m(lookup());
        // The failure string USER_DISABLED reaches g as 17005:null.
        new Coordinator(sink, sink, token, "google.com", sink).zza_2("USER_DISABLED");

        new d0_2(api, (authmodel.CredentialData) null, "t", sink).m(token);
        new d0_2(api, "enr1", "t", sink).m(token);
        new d0_2(api, "", "t", sink).m(token);
        new d0_2(api, "enr1", "t", sink).zza_2("TOKEN_EXPIRED : gone");
        // Records appear in call order: the null credential gives 17004:null, "enr1" gives [], the
        // empty id gives 17499:MISSING_MFA_ENROLLMENT_ID, and for "TOKEN_EXPIRED : gone" the text
        // after the colon becomes status.b in 17021:gone.
        assertEquals("[[password], No users, API_KEY_INVALID, [password, github.com], [github.com], No users., 17005:null, 17004:null, [], "
                + "17499:MISSING_MFA_ENROLLMENT_ID, 17021:gone]", sink.got.toString());
    }

    @Test
    public void storageAndHeaders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        d0_2 store = new d0_2(context, "authStore");
        store.F("k", "v");
        // The store writes to preferences named with this prefix plus "authStore", which lets the
        // test read and seed raw entries.
        android.content.SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.auth.api.Store.authStore", 0);
        prefs.edit().putString("plain", "p").commit();
        // A value written by F is stored with an ENCRYPTED prefix and read back as "v"; a plain
        // value written directly comes back as is, and a missing key gives null.
        assertEquals("ENCRYPTED v p null", prefs.getString("k", "").substring(0, 9) + " " + store.E("k") + " " + store.E("plain") + " " + store.E("missing"));
        // Registers the app whose name matches applicationName in the JSON, which D then looks up.
        new FirebaseApp(context, "authStored", "1:1");
        String phone = "{factorIdKey:phone,enrollmentTimestamp:5}";
        JSONObject json = new JSONObject("{cachedTokenState:'{access_token:i}',applicationName:authStored,anonymous:false,userInfos:['{userId:u1}'],"
                + "userMetadata:{lastSignInTimestamp:2,creationTimestamp:1},passkeyInfo:['{credentialId:c,name:n,displayName:d}'],"
                + "userMultiFactorInfo:[\"" + phone + "\",'{factorIdKey:totp,enrollmentTimestamp:6,totpInfo:{}}']}");
        AuthUser user = store.D(json);
        // D takes the id from the first userInfos entry and the token from cachedTokenState, and
        // loads both factors and the one passkey.
        assertEquals("u1 2 i false 2 1", user.getId() + " " + user.version + " " + user.tokenState.b + " " + user.isAnonymous + " " + user.multiFactors.size() + " " + user.passkeys.size());
        assertNotNull(user.metadata);
        // A phone factor keyed "timestamp" instead of "enrollmentTimestamp" makes D return null
        // for the whole user.
        assertNull(store.D(json.put("userMultiFactorInfo", new JSONArray().put(phone.replace("enrollmentT", "t")))));
        FirebaseApp app = new FirebaseApp(context, "authHeaders", "1:9");
        java.net.URLConnection c = new java.net.URL("https://example.invalid/").openConnection();
        new Coordinator(context, app, "en").addHeaders((java.net.HttpURLConnection) c);
        // X-Client-Version is built from "en", and X-Firebase-GMPID is the app id 1:9;
        // openConnection alone makes no network connection.
        assertEquals("Android/Fallback/en/FirebaseCore-Android 1:9", c.getRequestProperty("X-Client-Version") + " " + c.getRequestProperty("X-Firebase-GMPID"));
    }
}
