/*
 * A support-library menu.
 */
package menuwrap;

public interface MenuModel extends android.view.Menu {
}
