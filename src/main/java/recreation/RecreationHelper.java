/*
 * Reflective handles for recreating an activity on old API levels: the activity's token and
 * thread fields and the activity thread's relaunch and stop methods (null where missing).
 */
package recreation;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Looks up hidden Activity fields and ActivityThread methods once, when the class loads, for code
 * that stops or relaunches an activity by reflection. A lookup that fails yields null instead of
 * throwing, so callers must check each handle. Both the three-argument and two-argument stop
 * signatures are looked up, so whichever one exists can be used.
 */
public final class RecreationHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field("mToken");
    public static final Field threadField = field("mMainThread");
    public static final Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method legacyStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * Looked up only on API 26 and 27 (O and O_MR1); on every other level it is null and no lookup
     * happens.
     */
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private RecreationHelper() {
    }

    private static Field field(String name) {
        try {
            Field found = Activity.class.getDeclaredField(name);
            found.setAccessible(true);
            return found;
        } catch (Throwable th) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameters) {
        try {
            Method found = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameters);
            found.setAccessible(true);
            return found;
        } catch (Throwable th) {
            return null;
        }
    }
}
