/*
 * The support-library action mode that ActionModeWrapper presents to framework callbacks. It
 * keeps the framework ActionMode API, so the wrapper forwards every call to it.
 */
package actionmode;

public abstract class ActionModeBase extends android.view.ActionMode {
}
