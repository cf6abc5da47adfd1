/*
 * LiveData observer that serves several screens, chosen by the int in first; second holds the
 * owner and third holds the target view, dialog or adapter. Branch 0 renders reloaded comments,
 * branch 1 installs a paged grid on HomeFragment2, branch 2 closes the progress dialog after a
 * report, and branch 3 fills the upcoming list and toggles its empty view. Any other id forwards a
 * MediatorLiveData, a BaseSheetViewModel and a Boolean to a static method of BaseSheetViewModel.
 */
package app.dialogs;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import api.model.HomeResponse;
import app.home.HomeFragment2;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import androidx.paging.PagedList;
import releases.UpcomingItem;
import reports.ReportResult;
import app.video.VideoAdapter;
import upcoming.UpcomingFragment;

import java.util.List;

public final class SwitchingObserver implements Observer<Object> {
    /**
     * Branch selector fixed at construction; values other than 0 to 3 fall to the default branch.
     */
    public final int first;

    /**
     * Owner object for the branch, with third holding the view, dialog or adapter; both are cast
     * per branch.
     */
    public final Object second;

    public final Object third;

    @Override
    public final void onChanged(Object value) {
        int id = first;
        Object obj = third;
        Object obj1 = second;

        switch (id) {
            case 0 -> {
                CommentSubmitCallback commentSubmitCallback = (CommentSubmitCallback) obj1;
                RecyclerView commentList = (RecyclerView) obj;
                HomeResponse response = (HomeResponse) value;

                AnimeDetailsActivity activity1 = commentSubmitCallback.activity;
                activity1.commentsAdapter.setComments(response.getComments(), activity1, activity1.settingsManager, activity1.tokenManager);
                // The scroll uses whatever adapter is attached before the new one is set; if none
                // is attached, getAdapter returns null and this line throws.
                commentList.scrollToPosition(commentList.getAdapter().getItemCount() - 1);
                commentList.setAdapter(activity1.commentsAdapter);
                activity1.commentsAdapter.notifyDataSetChanged();
            }
            case 1 -> {
                HomeFragment2 homeFragment2 = (HomeFragment2) obj1;
                RecyclerView recyclerView = (RecyclerView) obj;
                PagedList list = (PagedList) value;
                // reading the static field makes sure the class is initialized
                int i = HomeFragment2.classInitMarker;
                // A non-null page list gets a three-column grid, is submitted to the fragment's
                // paged adapter, and that adapter is attached; a null emission leaves the view
                // untouched.
                if (list != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(homeFragment2.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(homeFragment2.requireActivity(), 0)));
                    homeFragment2.apiService.submitList(list);
                    recyclerView.setAdapter(homeFragment2.apiService);
                } else {
                    homeFragment2.getClass();
                }
            }
            case 2 -> {
                SerieDetailsActivity activity = (SerieDetailsActivity) obj1;
                Dialog progressDialog1 = (Dialog) obj;
                ReportResult reportResponse = (ReportResult) value;
                int i = SerieDetailsActivity.classInitMarker;

                activity.getClass();
                // Only a non-null report result dismisses the dialog and shows the report-sent
                // toast; a null leaves the dialog showing.
                if (reportResponse != null) {
                    progressDialog1.dismiss();
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }
            }
            case 3 -> {
                UpcomingFragment upcomingFragment2 = (UpcomingFragment) obj1;
                VideoAdapter recyclerView = (VideoAdapter) obj;
                HomeResponse response = (HomeResponse) value;

                int i = UpcomingFragment.classInitMarker;
                upcomingFragment2.getClass();

                List<UpcomingItem> posts = response.getUpcoming();
                // The adapter's items and context are written directly before
                // notifyDataSetChanged, so the later getItemCount reflects the new posts.
                recyclerView.items = posts;
                recyclerView.context = upcomingFragment2.appContext;
                recyclerView.notifyDataSetChanged();
                if (recyclerView.getItemCount() == 0) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE; the progress bar is hidden
                    // in both cases.
                    upcomingFragment2.binding.emptyView.setVisibility(0);
                } else {
                    upcomingFragment2.binding.emptyView.setVisibility(8);
                }
                upcomingFragment2.binding.progressBar.setVisibility(8);
            }
            // In the default branch, second must be a MediatorLiveData, third the view model and
            // the emitted value a Boolean.
            default -> BaseSheetViewModel.b((androidx.lifecycle.MediatorLiveData) obj1, (BaseSheetViewModel) obj, (Boolean) value);
        }
    }
    /**
     * Arguments map in order: val to first, firstObj to second, secondObj to third.
     */
    public SwitchingObserver(int val, Object firstObj, Object secondObj) {
        first = val;
        second = firstObj;
        third = secondObj;
    }
}
