/*
 * Activity lifecycle callbacks registered on the Application; DispatchTask type 11 unregisters
 * them again.
 */
package activity;

import android.app.Application;

public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
}
