/*
 * Presents a support-library action mode as a framework ActionMode, so a framework
 * ActionMode.Callback can be driven by it. Every call is forwarded to the wrapped mode.
 */
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class ActionModeWrapper extends ActionMode {
    public final Context context;
    public final ActionModeBase mode;

    public ActionModeWrapper(Context context, ActionModeBase mode) {
        this.context = context;
        this.mode = mode;
    }

    public void setTitle(CharSequence title) { mode.setTitle(title); }
    public void setTitle(int resId) { mode.setTitle(resId); }
    public void setSubtitle(CharSequence subtitle) { mode.setSubtitle(subtitle); }
    public void setSubtitle(int resId) { mode.setSubtitle(resId); }
    public void setCustomView(View view) { mode.setCustomView(view); }
    public void invalidate() { mode.invalidate(); }
    public void finish() { mode.finish(); }
    public Menu getMenu() { return mode.getMenu(); }
    public CharSequence getTitle() { return mode.getTitle(); }
    public CharSequence getSubtitle() { return mode.getSubtitle(); }
    public View getCustomView() { return mode.getCustomView(); }
    public MenuInflater getMenuInflater() { return mode.getMenuInflater(); }
}
