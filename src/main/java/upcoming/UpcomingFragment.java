package upcoming;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.di.Injectable;
import com.selnodex.ui.viewmodels.UpcomingViewModel;

import app.dialogs.SwitchingObserver;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import app.video.VideoAdapter;
import core.AppContext;

/**
 * The upcoming screen: a 3-column grid of the coming titles (a tap plays a title's trailer), a
 * progress bar while they load and a "no results" text when there are none. The list comes from
 * {@link UpcomingViewModel#loadUpcoming()}; SwitchingObserver (kind 3) fills the grid.
 */
public class UpcomingFragment extends Fragment implements Injectable {

    /** Read by SwitchingObserver to load this class; its value is not used. */
    public static final int classInitMarker = 0;

    public ViewModelProvider.Factory viewModelFactory;
    /** The settings store, handed to the grid's adapter for the trailer player. */
    public AppContext appContext;

    public UpcomingViewModel viewModel;
    public UpcomingBinding binding;
    public final VideoAdapter adapter = new VideoAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new UpcomingBinding(inflater.getContext());
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dp(requireContext(), 0)));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        viewModel.upcomingData.observe(getViewLifecycleOwner(), new SwitchingObserver(3, this, adapter));
        viewModel.loadUpcoming();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The screen's views: the grid, the empty text and the progress bar over it. */
    public static final class UpcomingBinding {
        public final FrameLayout root;
        public final RecyclerView recyclerView;
        public final TextView emptyView;
        public final ProgressBar progressBar;

        public UpcomingBinding(Context context) {
            root = new FrameLayout(context);
            recyclerView = new RecyclerView(context);
            root.addView(recyclerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            emptyView = new TextView(context);
            emptyView.setText(R.string.label_no_results);
            emptyView.setVisibility(View.GONE);
            root.addView(emptyView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            progressBar = new ProgressBar(context);
            root.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
