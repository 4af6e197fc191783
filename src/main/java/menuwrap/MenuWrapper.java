/*
 * Presents a support-library menu as a framework Menu for framework callbacks; every call is
 * forwarded to the wrapped menu.
 */
package menuwrap;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Forwarding adapter: each Menu method below calls the same method on menu with the same arguments
 * and returns its result unchanged, so all menu state lives in the wrapped menu.
 */
public class MenuWrapper implements Menu {
    public final Context context;
    public final MenuModel menu;

    /**
     * No argument is checked; a null menu surfaces as NullPointerException on the first forwarded
     * call.
     */
    public MenuWrapper(Context context, MenuModel menu) {
        this.context = context;
        this.menu = menu;
    }

    /**
     * Items and submenus created here are returned as the wrapped menu produced them, not wrapped
     * in MenuItemWrapper, so callers work on those objects directly.
     */
    public MenuItem add(CharSequence title) { return menu.add(title); }
    public MenuItem add(int titleRes) { return menu.add(titleRes); }
    public MenuItem add(int group, int id, int order, CharSequence title) { return menu.add(group, id, order, title); }
    public MenuItem add(int group, int id, int order, int titleRes) { return menu.add(group, id, order, titleRes); }
    public SubMenu addSubMenu(CharSequence title) { return menu.addSubMenu(title); }
    public SubMenu addSubMenu(int titleRes) { return menu.addSubMenu(titleRes); }
    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { return menu.addSubMenu(group, id, order, title); }
    public SubMenu addSubMenu(int group, int id, int order, int titleRes) { return menu.addSubMenu(group, id, order, titleRes); }
    /**
     * outItems is passed by reference, so any entries the wrapped menu writes into it are visible
     * to the caller.
     */
    public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outItems) {
        return menu.addIntentOptions(group, id, order, caller, specifics, intent, flags, outItems);
    }
    public void removeItem(int id) { menu.removeItem(id); }
    public void removeGroup(int group) { menu.removeGroup(group); }
    public void clear() { menu.clear(); }
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { menu.setGroupCheckable(group, checkable, exclusive); }
    public void setGroupVisible(int group, boolean visible) { menu.setGroupVisible(group, visible); }
    public void setGroupEnabled(int group, boolean enabled) { menu.setGroupEnabled(group, enabled); }
    public boolean hasVisibleItems() { return menu.hasVisibleItems(); }
    /**
     * findItem and getItem return the wrapped menu's objects, and whatever it returns for an
     * unknown id or index reaches the caller as is.
     */
    public MenuItem findItem(int id) { return menu.findItem(id); }
    public int size() { return menu.size(); }
    public MenuItem getItem(int index) { return menu.getItem(index); }
    public void close() { menu.close(); }
    /**
     * Shortcut handling and identifier actions run entirely in the wrapped menu; the qwerty mode
     * set below is stored there too.
     */
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return menu.performShortcut(keyCode, event, flags); }
    public boolean isShortcutKey(int keyCode, KeyEvent event) { return menu.isShortcutKey(keyCode, event); }
    public boolean performIdentifierAction(int id, int flags) { return menu.performIdentifierAction(id, flags); }
    public void setQwertyMode(boolean qwerty) { menu.setQwertyMode(qwerty); }
}
