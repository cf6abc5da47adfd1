package app.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentMediaListBinding;
import app.managers.ProfilePreferences;
import listeners.ObserverDispatcher;
import repository.ApiService;

import com.selnodex.R;
import com.selnodex.di.Injectable;
import com.selnodex.util.EmptyRecyclerView;

/**
 * Shows the watch history kept on the device, the last played first. The stored records are
 * observed; ObserverDispatcher kind 1 hands each new list to the HistoryAdapter.
 */
public class ListFragment extends Fragment implements Injectable {

    public static int LIST_MODE;

    /** Assigned by the DI component before onCreateView runs. */
    public ApiService repository;
    public ProfilePreferences authManager;

    public ListBinding binding;
    /** The watch history's adapter, handed to ObserverDispatcher kind 1. */
    public HistoryAdapter historyAdapter;
    /** The titles kept on the account, filled by ObserverRouter kind 5 from the account (ContinueItem). */
    public MovieListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMediaListBinding layout = (FragmentMediaListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_media_list, container, false, null);
        binding = new ListBinding(layout);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));

        historyAdapter = new HistoryAdapter(repository, authManager);
        historyAdapter.context = requireContext();
        adapter = new MovieListAdapter();
        repository.historyDao.getAllHistory().observe(getViewLifecycleOwner(), new ObserverDispatcher(1, this, historyAdapter));
        return layout.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (historyAdapter != null) {
            historyAdapter.disposables.clear();
        }
    }

    /**
     * The views of fragment_media_list under the names the list observer uses.
     */
    public static final class ListBinding {
        public final EmptyRecyclerView listView;
        public final View emptyView;

        public ListBinding(FragmentMediaListBinding layout) {
            this.listView = layout.recyclerView;
            this.emptyView = layout.emptyView;
        }
    }
}
