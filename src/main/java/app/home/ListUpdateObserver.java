/*
 * Reacts to LiveData emissions in one of several ways, chosen by the integer type, using the
 * stored owner and view. Type 0 shows a paged list in a three-column grid. Type 1 loads the
 * comments of a HomeResponse into the detail activity's adapter and scrolls to the last one. Type
 * 2 forwards to SingleLiveEvent.a. Any other type forwards a Boolean to
 * BasePaymentMethodsListFragment.m.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.model.HomeResponse;
import app.details.DetailFragment;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;

import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1;

import java.util.Objects;

import androidx.paging.PagedList;

public final class ListUpdateObserver implements Observer {
    /**
     * 0, 1 and 2 have their own branch, and any other value takes the default branch.
     */
    public final int type;
    public final Object owner;
    public final Object view;

    /**
     * Stores the owner and view unchecked; their classes must match the casts made for the chosen
     * type.
     */
    public ListUpdateObserver(int n, Object object, Object object2) {
        this.type = n;
        this.owner = object;
        this.view = object2;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.type;
        Object view = this.view;
        Object owner = this.owner;
        switch (n){
            // Listed first but taken only for types other than 0, 1 and 2; the emitted value must
            // be a Boolean.
            default: {

                BasePaymentMethodsListFragment paymentMethodListFragmentTest = (BasePaymentMethodsListFragment) owner;
                BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager = (BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1) view;

                BasePaymentMethodsListFragment.m(paymentMethodListFragmentTest,layoutManager,(Boolean) object);
            }break;
            case 2: {

                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) owner;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) view;

                // Passes the event, lifecycle owner and emitted value on unchanged.
                SingleLiveEvent.a(singleLiveEvent,lifecycleOwner,object);
            }break;
            case 1: {
                DetailFragment detailFragment = (DetailFragment) owner;
                RecyclerView recyclerView = (RecyclerView) view;
                HomeResponse response = (HomeResponse) object;
                // The adapter receives the emitted comments along with the activity's settings and
                // auth managers.
                detailFragment.activity.commentsAdapter.setComments(response.getComments(), detailFragment.activity, detailFragment.activity.settingsManager, detailFragment.activity.authManager);
                recyclerView.setAdapter(detailFragment.activity.commentsAdapter);
                // The scroll index comes from the adapter just attached. Ten items give index 9,
                // and none gives -1.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                Objects.requireNonNull(adapter);
                // Jump to the last item
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                // Runs after the adapter is attached and the scroll is requested, so every row is
                // rebound.
                detailFragment.activity.commentsAdapter.notifyDataSetChanged();
            }break;
            case 0: {
                HomeFragment2 homeFragment = (HomeFragment2) owner;
                RecyclerView recyclerView = (RecyclerView) view;
                PagedList state = (PagedList) object;
                // A null list is ignored, leaving the RecyclerView as it was.
                if (state != null) {
                    // A three-column grid, using the fragment's activity as context.
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) homeFragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
                    // The list is submitted before the adapter is attached.
                    homeFragment.apiService.submitList(state);
                    recyclerView.setAdapter(homeFragment.apiService);

                }
            }break;
        }


    }


}
