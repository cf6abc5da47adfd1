package app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the main activity layout: the app bar, the tabs, the included toolbar and the pager.
 */
public abstract class BaseMainActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MainToolbarOthersBinding mainToolbarOthers;
    @NonNull
    public final ViewPager2 viewPager;
    /** The ad banner's container (tagged "banner_container"), hidden until a banner loads. */
    public final FrameLayout bannerContainer;

    protected BaseMainActivityBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
        TabLayout tabLayout, MainToolbarOthersBinding mainToolbarOthers, ViewPager2 viewPager) {
        // One local field: the included toolbar binding.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.mainToolbarOthers = mainToolbarOthers;
        this.viewPager = viewPager;
        this.bannerContainer = _root.findViewWithTag("banner_container");
    }
}
