/*
 * Picks, for a layout resource id, the binding class that wires up a view inflated from that
 * layout. A single method compares the id against every data-binding layout in turn and builds the
 * matching binding around the given component and view. No state is kept between calls, so the
 * mapper can be asked in any order and as often as needed. An id it does not know gives null.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.AnimeDetailsBinding;
import app.databinding.CastDetailsBinding;
import app.databinding.FragmentMediaListBinding;
import app.databinding.MovieDetailsBinding;
import app.databinding.SerieDetailsBinding;
import app.databinding.StreamingDetailsBinding;
import app.ui.profile.CardSummaryBindingImpl;
import app.ui.profile.CastListBinding;
import app.ui.profile.ControllerBinding;
import app.ui.profile.DrawerHeaderBinding;
import app.ui.profile.EpisodeItemBinding;
import app.ui.profile.FavItemBindingImpl;
import app.ui.profile.FilmographieItemBindingImpl;
import app.ui.profile.FragmentSearchBinding;
import app.ui.profile.HomeFragmentBindingImpl;
import app.ui.profile.ItemAddToListBinding;
import app.ui.profile.ItemHistoryBinding;
import app.ui.profile.ItemMediaBindingImpl;
import app.ui.profile.ItemMovieBinding;
import app.ui.profile.ItemPinnedBindingImpl;
import app.ui.profile.ItemTopTenBindingImpl;
import app.ui.profile.LayoutEpisodesFragmentBinding;
import app.ui.profile.MainActivityBinding;
import app.ui.profile.MainToolbarOthersBinding;
import app.ui.profile.MovieGridBinding;
import app.ui.profile.MovieProgressBinding;
import app.ui.profile.NavHeaderBindingImpl;
import app.ui.profile.ProgressBinding;
import app.ui.profile.ProgressRowBinding;
import app.ui.profile.RelatedItemBindingImpl;
import app.ui.profile.RowDiscoverBinding;
import app.ui.profile.RowItemBinding;
import app.ui.profile.RowSeasonsBindingImpl;
import app.ui.profile.SerieCardBinding;
import app.ui.profile.WebViewBinding;

import com.selnodex.R;

/**
 * The app's binding mapper: for each data-binding layout, the binding that binds a view inflated
 * from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The result comes from a chain of id comparisons; the first equal id builds a fresh binding
     * with component and view passed through unchanged, so every call returns a new instance and
     * nothing is cached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids in R are distinct resource ids, so at most one branch can match; the order of
        // the tests only decides how many comparisons run before the match.
        if (layoutId == R.layout.activity_main) {
            return new MainActivityBinding(component, view);
        } else if (layoutId == R.layout.main_toolbar_others) {
            return new MainToolbarOthersBinding(component, view);
        } else if (layoutId == R.layout.anime_details) {
            return new AnimeDetailsBinding(component, view);
        } else if (layoutId == R.layout.cast_details) {
            return new CastDetailsBinding(component, view);
        } else if (layoutId == R.layout.episode_item) {
            return new EpisodeItemBinding(component, view);
        } else if (layoutId == R.layout.filmographie_item) {
            // Some bindings carry an Impl suffix and others do not; each branch names its class
            // directly, so the constructor called must be the exact class listed here.
            return new FilmographieItemBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_favourite_movies) {
            // The favourites-movies layout is bound by CastListBinding, whose name does not follow
            // the layout's, so search by layout id, not by class name, when changing this mapping.
            return new CastListBinding(component, view);
        } else if (layoutId == R.layout.fragment_home) {
            return new HomeFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_media_list) {
            return new FragmentMediaListBinding(component, view);
        } else if (layoutId == R.layout.fragment_search) {
            return new FragmentSearchBinding(component, view);
        } else if (layoutId == R.layout.include_drawer_header) {
            // include_drawer_header and nav_header are two separate layouts with their own
            // bindings, DrawerHeaderBinding here and NavHeaderBindingImpl further down.
            return new DrawerHeaderBinding(component, view);
        } else if (layoutId == R.layout.item_add_to_list) {
            return new ItemAddToListBinding(component, view);
        } else if (layoutId == R.layout.item_fav) {
            return new FavItemBindingImpl(component, view);
        } else if (layoutId == R.layout.item_history) {
            return new ItemHistoryBinding(component, view);
        } else if (layoutId == R.layout.item_media) {
            return new ItemMediaBindingImpl(component, view);
        } else if (layoutId == R.layout.item_movie) {
            return new ItemMovieBinding(component, view);
        } else if (layoutId == R.layout.item_pinned) {
            return new ItemPinnedBindingImpl(component, view);
        } else if (layoutId == R.layout.item_show_streaming_home) {
            // item_show_streaming_home is bound by CardSummaryBindingImpl, another case where the
            // layout name and the binding name differ.
            return new CardSummaryBindingImpl(component, view);
        } else if (layoutId == R.layout.item_top_ten) {
            return new ItemTopTenBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_episodes_fragment) {
            return new LayoutEpisodesFragmentBinding(component, view);
        } else if (layoutId == R.layout.movie_details) {
            return new MovieDetailsBinding(component, view);
        } else if (layoutId == R.layout.movie_grid) {
            return new MovieGridBinding(component, view);
        } else if (layoutId == R.layout.movie_progress) {
            return new MovieProgressBinding(component, view);
        } else if (layoutId == R.layout.nav_header) {
            return new NavHeaderBindingImpl(component, view);
        } else if (layoutId == R.layout.progress) {
            return new ProgressBinding(component, view);
        } else if (layoutId == R.layout.progress_row) {
            return new ProgressRowBinding(component, view);
        } else if (layoutId == R.layout.related_item) {
            return new RelatedItemBindingImpl(component, view);
        } else if (layoutId == R.layout.row_discover_style) {
            return new RowDiscoverBinding(component, view);
        } else if (layoutId == R.layout.row_item_choosed) {
            // row_item_choosed maps to RowItemBinding; the layout id keeps its spelling as it
            // appears in R, and the comparison only matches that exact id.
            return new RowItemBinding(component, view);
        } else if (layoutId == R.layout.row_seasons) {
            return new RowSeasonsBindingImpl(component, view);
        } else if (layoutId == R.layout.serie_card) {
            return new SerieCardBinding(component, view);
        } else if (layoutId == R.layout.serie_details) {
            return new SerieDetailsBinding(component, view);
        } else if (layoutId == R.layout.streaming_details) {
            return new StreamingDetailsBinding(component, view);
        } else if (layoutId == R.layout.ui_controller_view) {
            // The player controller layout ui_controller_view is bound by ControllerBinding.
            return new ControllerBinding(component, view);
        } else if (layoutId == R.layout.web_view) {
            // A new data-binding layout needs its own else-if branch before this closing brace;
            // without one, its views fall through to the null below.
            return new WebViewBinding(component, view);
        }
        // Any id not listed, such as a layout without data binding or 0, gets null here rather
        // than an exception, so callers must handle a missing binding.
        return null;
    }
}
