/*
 * Runs sign-up, token refresh, linking, status handling, recaptcha enforcement and credential
 * parceling against FirebaseAuth instances built by auth(). auth() registers the auth component on
 * a fresh app, signUp() creates a user through RecaptchaTask, and call() feeds scripted failures
 * into the recaptcha retry step. Because apps is static, each auth() call gets a new app name and
 * id, which keeps instances apart across tests.
 */
package auth;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.*;
import app.auth.tasks.DispatchTask;
import app.camera.Coordinator;
import authcore.RequiredComponent;
import authinternal.TokenRefresher;
import authmodel.AuthFailure;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.*;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.d0_2;
import common.TokenContinuation;
import internal.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import n7.*;
import o7.QualifiedKey;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    /**
     * Suffix for app names and ids, read before it is incremented, so the first app is "auth0"
     * with id "1:0".
     */
    static int apps;
    static final RecaptchaAction ACTION = new RecaptchaAction("signUp");

    // Plays the component runtime: registers what the registrar builds.
    static FirebaseAuth auth() {
        FirebaseApp app = new FirebaseApp(null, "auth" + apps, "1:" + apps++);
        l1_2 container = new l1_2();
        container.components.put(FirebaseApp.class, app);
        QualifiedKey key = new QualifiedKey();
        // The Coordinator built with 8 creates the auth component from a container that holds only
        // the app, and the result is stored where FirebaseAuth.getInstance finds it.
        app.components.put(FirebaseAuthComponent.class, new Coordinator(key, key, key, key, key, 8).create(container));
        // An empty RequiredComponent is registered next to it.
        app.components.put(RequiredComponent.class, new RequiredComponent() {});
        return FirebaseAuth.getInstance(app);
    }

    static AuthUser signUp(FirebaseAuth auth, String password) {
        // A RecaptchaTask built with 1 and run with an empty token signs up; the new user is then
        // read from auth.f.
        new RecaptchaTask(auth, "a@b.c", password, 1).continueWithToken("");
        return (AuthUser) auth.f;
    }

    static <T> T reparcel(Parcelable p, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // writeToParcel leaves the position at the end, so it is reset to 0; otherwise
        // createFromParcel would start reading past the written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void credentials() throws Exception {
        GitHubAuthCredential gh = (GitHubAuthCredential) new GitHubAuthCredential("tok").copy();
        // copy keeps the token, and both provider and sign-in method read github.com.
        assertEquals("github.com github.com tok", gh.getProvider() + " " + gh.getSignInMethod() + " " + reparcel(gh, GitHubAuthCredential.CREATOR).token);
        // An empty token is rejected.
        assertThrows(IllegalArgumentException.class, () -> new GitHubAuthCredential(""));
        WebProviderCredential w = reparcel(new WebProviderCredential(null, "i", "a", new r4("p"), "n", "s", "t").copy(), WebProviderCredential.CREATOR);
        // With a null provider passed in, the first joined field is empty, and every other field
        // survives copy and parceling.
        assertEquals("|i|a|p|n|s|t", String.join("|", w.getProvider(), w.idToken, w.accessToken, w.webSignInCredential.a, w.pendingToken, w.secret, w.tenantId));
        assertThrows(NullPointerException.class, () -> WebProviderCredential.fromWebSignInCredential(null));
        JSONArray array = new JSONArray();
        for (int i = 0; i < 6; i++) array.put(new JSONObject("{credentialId:c" + i + ",name:n,displayName:d}"));
        // All six entries are parsed, and the sixth is checked after a parcel round trip.
        List list = PasskeyInfo.fromJsonArray(array);
        PasskeyInfo back = reparcel((PasskeyInfo) list.get(5), PasskeyInfo.CREATOR);
        assertEquals("6 c5 n d", list.size() + " " + back.credentialId + " " + back.name + " " + back.displayName);
        // An empty array yields the shared y4_2.e instance, not a new list.
        assertSame(y4_2.e, PasskeyInfo.fromJsonArray(new JSONArray()));
        // An entry without name and displayName makes parsing throw JSONException.
        assertThrows(JSONException.class, () -> PasskeyInfo.fromJsonArray(new JSONArray("[{credentialId:c}]")));
    }

    @Test
    public void requestsAndTasks() {
        FirebaseAuth auth = auth();
        // A refresh with no signed-in user completes without throwing.
        new DispatchTask(new TokenRefresher(), auth.a.name).run();
        AuthUser user = signUp(auth, "secret1");
        String before = user.tokenState.b;
        new DispatchTask(new TokenRefresher(), auth.a.name).run();
        // Once a user exists, a refresh replaces its token.
        assertNotEquals(before, user.tokenState.b);
        List<Object> got = new ArrayList<>();
        new DispatchTask(auth, new io.flutter.plugins.firebase.auth.l_2(new AtomicBoolean(false), new HashMap<>(), got::add)).run();
        // The listener receives the app name and the current user's id.
        assertEquals(Map.of("appName", auth.a.name, "user", user.getId()), got.get(0));
        y3_2 beforeLink = user.tokenState;
        // Run with 0, the task links an email credential to the user and gives it a new token.
        new RecaptchaTask(auth, user, new EmailCredential(), 0).continueWithToken("t");
        assertNotEquals(beforeLink.b, user.tokenState.b);
        // The password "123" fails with WEAK_PASSWORD.
        assertEquals("WEAK_PASSWORD", ((AuthFailure) new RecaptchaTask(auth, "a@b.c", "123", 1).continueWithToken("").getException()).errorCode);
        new AuthStatusHandler(auth, user).onStatus(new Status(17499, "x"));
        // Handling status 17499 leaves auth.f unchanged.
        assertSame(user, auth.f);
        // A token the back end never issued: its user is unknown, so the auth signs out.
        user.tokenState = new y3_2("forged", "r", 1L, "Bearer");
        assertFalse(user.sendRequest().isSuccessful());
        assertNull(auth.f);
        // A second auth() app has its own component, whose instances map getAuth reads.
        FirebaseAuthComponent other = FirebaseAuthComponent.get(auth().a);
        other.instances.remove("default");
        other.instances.put("tenant", auth);
        // With nothing under "default", getAuth throws, even though another key holds an auth.
        assertThrows(IllegalStateException.class, other::getAuth);
    }

    // Fails with the given codes in turn, then succeeds with the token.
    static Task call(FirebaseAuth auth, String first, String... failures) {
        // A one-element array lets the anonymous continuation advance its position through the
        // failures.
        int[] n = {0};
        TokenContinuation rerun = new TokenContinuation() {
            public Task continueWithToken(String t) {
                // Each rerun consumes the next failure code; once all are used, it succeeds with
                // the token it was given.
                return n[0] >= failures.length ? Tasks.forResult(t) : Tasks.forException(new AuthFailure(failures[n[0]++], ""));
            }
        };
        // A null first makes the initial task succeed with "first"; otherwise it fails with that
        // code.
        return (Task) new d0_2(ACTION, auth, "", rerun).then(first == null ? Tasks.forResult("first") : Tasks.forException(new AuthFailure(first, "")));
    }

    @Test
    public void recaptcha() {
        FirebaseAuth auth = auth();
        // Marks email-password sign-up as enforced, so the first attempt below fails for lack of a
        // token.
        o2_2.enforce(auth.a.c.b, null, "EMAIL_PASSWORD_PROVIDER", "ENFORCE");
        RecaptchaTask signUp = new RecaptchaTask(auth, "r@b.c", "secret1", 1);
        Task first = signUp.continueWithToken("");
        assertEquals("MISSING_RECAPTCHA_TOKEN", ((AuthFailure) first.getException()).errorCode);
        // No tenant: the token is fetched under "*" and the sign-up reruns with it.
        Object signedUp = ((Task) new d0_2(ACTION, auth, auth.k, signUp).then(first)).getResult();
        // The rerun signed in the user and cached the enforcement state.
        assertTrue(signedUp == auth.f && signedUp != null && auth.k().isEnforced("EMAIL_PASSWORD_PROVIDER"));
        // A first task that succeeded passes its result straight through with no rerun.
        assertEquals("first", call(auth, null).getResult());
        // A weak-password failure fails at once, with no rerun.
        assertFalse(call(auth, "ERROR_WEAK_PASSWORD").isSuccessful());
        String missing = "ERROR_MISSING_RECAPTCHA_TOKEN", invalid = "ERROR_INVALID_RECAPTCHA_TOKEN";
        Task config = auth.k().cachedTask("*");
        assertNotNull(config);
        // After the missing token, the invalid token on the first rerun is retried, and the second
        // rerun succeeds with a String result.
        assertEquals(String.class, call(auth, missing, invalid).getResult().getClass());
        // That retry after an invalid token replaced the cached "*" config task.
        assertNotSame(config, auth.k().cachedTask("*"));
        // Two invalid tokens in a row end the retries, and the call fails.
        assertFalse(call(auth, missing, invalid, invalid).isSuccessful());

        Coordinator cache = auth.k();
        cache.state = new x3_2(Map.of("PHONE_PROVIDER", "AUDIT", "X", "OFF"));
        // AUDIT counts as enforced and turns on audit mode, while OFF is not enforced.
        assertTrue(cache.isEnforced("PHONE_PROVIDER") && cache.isAuditMode() && !cache.isEnforced("X"));

        IntegrityTokenResponse pi = new IntegrityTokenResponse() { public String token() { return "pi"; } };
        TaskCompletionSource<Object> s1 = new TaskCompletionSource<>(), s2 = new TaskCompletionSource<>();
        // Built with 15 and given an integrity token, it completes s1 with a VerificationResult
        // whose b is "pi".
        new Coordinator(new RecaptchaFallback(cache, ACTION), s1, auth, new VerificationRequest(), new Activity(), 15).onComplete(Tasks.forResult(pi));
        new Coordinator(new RecaptchaFallback(cache, ACTION), s2, auth, new VerificationRequest(), new Activity(), 15).onComplete(Tasks.forException(new Exception()));
        assertEquals("pi", ((VerificationResult) s1.getTask().getResult()).b);
        // A failed integrity task still completes s2, and its result's a is a token that sign-up
        // accepts.
        assertTrue(new RecaptchaTask(auth, "f@b.c", "secret1", 1).continueWithToken(((VerificationResult) s2.getTask().getResult()).a).isSuccessful());
    }
}
