/*
 * Connects the activity's drawer layout to its toolbar's navigation button, passing
 * navigation_drawer_open and navigation_drawer_close as accessibility descriptions for the two
 * states.
 */
package app.home;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.selnodex.R;

public final class HomeDrawerToggle extends ActionBarDrawerToggle {

    public HomeDrawerToggle(FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }

}
