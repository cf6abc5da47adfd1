package app.genres;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.selnodex.EasyPlexApp;
import com.selnodex.R;
import com.selnodex.di.AppComponent;

import app.api.ApiService;
import app.stream.StreamSettings;
import core.AppContext;
import genres.GenreItem;
import genres.GenreResponse;
import io.reactivex.disposables.CompositeDisposable;
import media.Movie;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Base of the browse screens (categories, genres, networks): a spinner of the lists the server
 * offers over a paged grid of the titles of the one picked, and an empty view for no lists.
 */
public abstract class ListingFragment extends Fragment {

    /** Read by the dispatchers to load the class; its value is not used. */
    public static final int stateFlag = 0;

    public Binding binding;
    /** The grid's adapter: one poster card per title, a tap opens its details. */
    public final StreamSettings adapter = new StreamSettings();
    public ApiService service;
    public AppContext settings;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The paged list now shown, replaced when another entry is picked. */
    public LiveData<PagedList<Movie>> current;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Binding(inflater.getContext());
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppComponent component = ((EasyPlexApp) requireActivity().getApplication()).component;
        service = component.apiServiceProvider.get();
        settings = component.preferenceStoreProvider.get();
        loadLists();
    }

    /** Asks the server for the spinner's entries. */
    public abstract void loadLists();

    /** The paged source of the titles of an entry. */
    public abstract DataSource.Factory<Integer, Movie> sourceOf(GenreItem item);

    /** Delivers the server's reply on the main thread to observer, while the view lives. */
    public void fetchLists(Observable<GenreResponse> request, Observer<GenreResponse> observer) {
        MutableLiveData<GenreResponse> lists = new MutableLiveData<>();
        lists.observe(getViewLifecycleOwner(), observer);
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lists::setValue, error -> {
                    Timber.e(error, "Could not load the lists");
                    if (binding != null) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /** The session code the list routes take as {code}. */
    public String code() {
        return settings.getSettings().apiKey;
    }

    /**
     * Pages the titles of the picked entry and delivers the lists to observer; the list of the
     * entry picked before stops being observed.
     */
    public void showTitles(GenreItem item, Observer<PagedList<Movie>> observer) {
        if (current != null) {
            current.removeObservers(getViewLifecycleOwner());
        }
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
        current = new LivePagedListBuilder<>(sourceOf(item), config).build();
        current.observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        current = null;
        binding = null;
    }

    /** The screen's views: the spinner and filter button above the grid, and the empty text. */
    public static final class Binding {
        public final LinearLayout root;
        public final SmartMaterialSpinner<GenreItem> spinner;
        /** The spinner, which the filter button opens (ViewClickHandler kinds 1 to 3). */
        public final SmartMaterialSpinner<GenreItem> actionButton;
        public final ImageButton filterButton;
        public final RecyclerView recyclerView;
        public final TextView emptyView;

        public Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            spinner = new SmartMaterialSpinner<>(context, null);
            bar.addView(spinner, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            actionButton = spinner;
            filterButton = new ImageButton(context);
            filterButton.setImageResource(android.R.drawable.ic_menu_sort_by_size);
            bar.addView(filterButton, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(bar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout content = new FrameLayout(context);
            recyclerView = new RecyclerView(context);
            content.addView(recyclerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            emptyView = new TextView(context);
            emptyView.setText(R.string.label_no_results);
            emptyView.setVisibility(View.GONE);
            content.addView(emptyView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }
}
