package menu;

import android.view.MenuItem;

/**
 * Handles a tapped menu item: the drawer of HomeFragment2 hands its items to h0_2 kind 8, whose
 * navigation listener passes them here.
 */
public interface MenuItemHandler {

    void handleMenuItem(MenuItem menuItem);
}
