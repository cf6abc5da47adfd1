package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.EasyPlexApp;
import com.selnodex.di.AppComponent;

import app.api.ApiService;
import app.stream.StreamSettings;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import core.AppContext;
import media.Movie;
import sources.MediaPageDataSource;
import sources.RouteSourceFactory;

/**
 * All the titles of one kind (the argument "type": "movies", "series" or "animes") in a paged
 * 3-column grid of cards, in the order picked in the filter above it: latest, most viewed, top
 * rated or by year. Each pick pages its list anew (FilterSelectedListener) and ObserverRouter
 * kind 0 hands the pages to the grid; a card opens its details screen.
 */
public class PagedListFragment extends Fragment {

    public static final String ARG_TYPE = "type";

    /** The filter entries, in the spinner's order. */
    public static final String[] FILTERS = {"Latest", "Most viewed", "Top rated", "By year"};

    public final StreamSettings adapter = new StreamSettings();
    public ApiService service;
    public AppContext settings;
    public Spinner filter;
    public RecyclerView recyclerView;

    /** The paged list now shown, replaced when another filter is picked. */
    public LiveData<PagedList<Movie>> current;

    public static PagedListFragment newInstance(String type) {
        PagedListFragment fragment = new PagedListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        filter = new Spinner(context);
        ArrayAdapter<String> entries = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, FILTERS);
        entries.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filter.setAdapter(entries);
        root.addView(filter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(context, 0)));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppComponent component = ((EasyPlexApp) requireActivity().getApplication()).component;
        service = component.apiServiceProvider.get();
        settings = component.preferenceStoreProvider.get();
        filter.setOnItemSelectedListener(new FilterSelectedListener());
    }

    /** The type of titles listed: "movies" (also for no argument), "series" or "animes". */
    public String type() {
        String type = getArguments() != null ? getArguments().getString(ARG_TYPE) : null;
        return type != null ? type : "movies";
    }

    /** The list route of the type in the order of the filter at position. */
    public MediaPageDataSource.Route routeOf(int position) {
        switch (type()) {
            case "series":
                switch (position) {
                    case 1: return (api, code, page) -> api.getSeriesByViews(code, page);
                    case 2: return (api, code, page) -> api.getSeriesByRating(code, page);
                    case 3: return (api, code, page) -> api.getSeriesByYear(code, page);
                    default: return (api, code, page) -> api.getLatestSeries(code, page);
                }
            case "animes":
                switch (position) {
                    case 1: return (api, code, page) -> api.getAnimesByViews(code, page);
                    case 2: return (api, code, page) -> api.getAnimesByRating(code, page);
                    case 3: return (api, code, page) -> api.getAnimesByYear(code, page);
                    default: return (api, code, page) -> api.getLatestAnimes(code, page);
                }
            default:
                switch (position) {
                    case 1: return (api, code, page) -> api.getMoviesByViews(code, page);
                    case 2: return (api, code, page) -> api.getMoviesByRating(code, page);
                    case 3: return (api, code, page) -> api.getMoviesByYear(code, page);
                    default: return (api, code, page) -> api.getLatestMovies(code, page);
                }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        current = null;
    }

    /**
     * A filter was picked: the titles are paged 12 at a time in its order, and ObserverRouter
     * kind 0 submits each list to the grid; the list of the filter picked before stops being
     * observed.
     */
    public final class FilterSelectedListener implements AdapterView.OnItemSelectedListener {

        public final PagedListFragment this$0 = PagedListFragment.this;

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (current != null) {
                current.removeObservers(getViewLifecycleOwner());
            }
            PagedList.Config config = new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(12)
                    .setPrefetchDistance(12)
                    .setInitialLoadSizeHint(12)
                    .build();
            RouteSourceFactory source = new RouteSourceFactory(service, settings, routeOf(position));
            current = new LivePagedListBuilder<>(source, config).build();
            current.observe(getViewLifecycleOwner(), new ObserverRouter(this, 0));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
