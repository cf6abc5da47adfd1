package app.home;

import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {

    public final HomeFragment2 fragment;

    public ScrollColorListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = fragment.binding.scrollView.getScrollY();
        int baseColor = Color.parseColor("#E6070707");
        // Below 256px the scroll offset is used as the alpha of the toolbar background.
        int colorWithAlpha = (scrollY < 256) ? (baseColor & (scrollY << 24 | 0xffffff)) : baseColor;
        fragment.binding.navHeader.toolbar.setBackgroundColor(colorWithAlpha);
    }

}
