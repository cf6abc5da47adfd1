// Stand-in for the PayPal Checkout SDK's SnappingRecyclerView class (not served here). Holds only
// the nested OnViewSelectedListener and OnViewDismissedListener interfaces that the app's merged
// listener classes implement; nothing here calls them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class SnappingRecyclerView {

    public interface OnViewSelectedListener {

        void onSelected(View view, int position);
    }

    public interface OnViewDismissedListener {

        void onDismissed(View view, int position);
    }
}
