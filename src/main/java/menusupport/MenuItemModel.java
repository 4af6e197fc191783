/*
 * A support-library menu item.
 */
package menusupport;

public interface MenuItemModel extends android.view.MenuItem {
}
