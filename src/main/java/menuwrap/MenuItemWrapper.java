/*
 * Presents a support-library menu item as a framework MenuItem for framework callbacks; every
 * call is forwarded to the wrapped item.
 */
package menuwrap;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menusupport.MenuItemModel;

/**
 * Adapter with no state of its own beyond the two references; every method below makes exactly one
 * call on item and adds no checks, caching or translation, so behavior, including any exception,
 * is the wrapped item's.
 */
public class MenuItemWrapper implements MenuItem {
    public final Context context;
    public final MenuItemModel item;

    /**
     * Neither argument is checked; with a null item the constructor succeeds, but every later call
     * throws NullPointerException.
     */
    public MenuItemWrapper(Context context, MenuItemModel item) {
        this.context = context;
        this.item = item;
    }

    public int getItemId() { return item.getItemId(); }
    public int getGroupId() { return item.getGroupId(); }
    public int getOrder() { return item.getOrder(); }
    /**
     * Each setter hands back the wrapped item's return value unchanged rather than this wrapper,
     * so a chained call such as setTitle(t).setIcon(i) continues on that returned object and
     * bypasses this adapter.
     */
    public MenuItem setTitle(CharSequence title) { return item.setTitle(title); }
    public MenuItem setTitle(int title) { return item.setTitle(title); }
    public CharSequence getTitle() { return item.getTitle(); }
    public MenuItem setTitleCondensed(CharSequence title) { return item.setTitleCondensed(title); }
    public CharSequence getTitleCondensed() { return item.getTitleCondensed(); }
    public MenuItem setIcon(Drawable icon) { return item.setIcon(icon); }
    public MenuItem setIcon(int iconRes) { return item.setIcon(iconRes); }
    public Drawable getIcon() { return item.getIcon(); }
    public MenuItem setIntent(Intent intent) { return item.setIntent(intent); }
    public Intent getIntent() { return item.getIntent(); }
    public MenuItem setShortcut(char numeric, char alpha) { return item.setShortcut(numeric, alpha); }
    public MenuItem setNumericShortcut(char numeric) { return item.setNumericShortcut(numeric); }
    public char getNumericShortcut() { return item.getNumericShortcut(); }
    public MenuItem setAlphabeticShortcut(char alpha) { return item.setAlphabeticShortcut(alpha); }
    public char getAlphabeticShortcut() { return item.getAlphabeticShortcut(); }
    public MenuItem setCheckable(boolean checkable) { return item.setCheckable(checkable); }
    public boolean isCheckable() { return item.isCheckable(); }
    public MenuItem setChecked(boolean checked) { return item.setChecked(checked); }
    public boolean isChecked() { return item.isChecked(); }
    public MenuItem setVisible(boolean visible) { return item.setVisible(visible); }
    public boolean isVisible() { return item.isVisible(); }
    public MenuItem setEnabled(boolean enabled) { return item.setEnabled(enabled); }
    public boolean isEnabled() { return item.isEnabled(); }
    public boolean hasSubMenu() { return item.hasSubMenu(); }
    /**
     * The submenu comes straight from the wrapped item and is not wrapped here.
     */
    public SubMenu getSubMenu() { return item.getSubMenu(); }
    /**
     * The listener is handed to the wrapped item as is; this wrapper neither stores it nor adapts
     * its callbacks.
     */
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { return item.setOnMenuItemClickListener(listener); }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return item.getMenuInfo(); }
    /**
     * Framework form with no return value; setShowAsActionFlags below forwards the same flags but
     * returns the wrapped item's result for chaining.
     */
    public void setShowAsAction(int action) { item.setShowAsAction(action); }
    public MenuItem setShowAsActionFlags(int action) { return item.setShowAsActionFlags(action); }
    public MenuItem setActionView(View view) { return item.setActionView(view); }
    public MenuItem setActionView(int resId) { return item.setActionView(resId); }
    public View getActionView() { return item.getActionView(); }
    public MenuItem setActionProvider(ActionProvider provider) { return item.setActionProvider(provider); }
    public ActionProvider getActionProvider() { return item.getActionProvider(); }
    /**
     * Expand and collapse report the wrapped item's boolean verbatim; this wrapper keeps no
     * expanded state, so isActionViewExpanded always reflects the wrapped item.
     */
    public boolean expandActionView() { return item.expandActionView(); }
    public boolean collapseActionView() { return item.collapseActionView(); }
    public boolean isActionViewExpanded() { return item.isActionViewExpanded(); }
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { return item.setOnActionExpandListener(listener); }
}
