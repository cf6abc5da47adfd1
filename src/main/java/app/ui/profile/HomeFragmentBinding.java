/*
 * Abstract data-binding base for a large home screen layout that holds 99 views and one included
 * NavHeaderBinding in final fields. Every reference comes from one positional constructor and is
 * stored without being read, changed or checked. The 1 passed to the superclass reserves one
 * observable local field slot for change tracking. Because many neighbouring parameters share a
 * type, keeping the argument order in step with the caller is the main thing a change here must
 * preserve.
 */
package app.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnodex.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    /**
     * backgroundImage, posterImage, bannerImage, coverImage, detailImage, thumbnailImage,
     * headerImage and avatarImage all take the GridItemImageView type, so the compiler cannot
     * catch two of them passed in each other's place.
     */
    @NonNull
    public final com.selnodex.util.GridItemImageView backgroundImage;
    /**
     * Plain ImageView; logoImage, searchIcon, menuIcon, notificationIcon, shareIcon, closeIcon,
     * fabIcon and avatarIcon share this type, and avatarIcon is a different field from
     * avatarImage.
     */
    @NonNull
    public final android.widget.ImageView logoImage;
    /**
     * The only AppBarLayout reference, from the Material components library.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * One of seven FrameLayout fields: contentFrame, adContainer, bannerContainer,
     * playerContainer, overlayFrame, dialogFrame and nativeAdContainer.
     */
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    /**
     * A RecyclerView with a generic name, distinct from every named list field; each RecyclerView
     * reference here is set from its own argument.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.selnodex.util.GridItemImageView posterImage;
    /**
     * One of many LinearLayout fields; headerLayout is unrelated to the headerImage field further
     * down.
     */
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ImageView searchIcon;
    /**
     * The only RelativeLayout field.
     */
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView menuIcon;
    /**
     * The only DrawerLayout field; navigationView is held separately, and nothing here ties the
     * two together.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ImageView notificationIcon;
    /**
     * adContainer and nativeAdContainer are separate FrameLayout fields, each filled from its own
     * constructor argument.
     */
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.FrameLayout bannerContainer;
    /**
     * The only field from the circleindicator library, typed CircleIndicator2.
     */
    @NonNull
    public final me.relex.circleindicator.CircleIndicator2 pageIndicator;
    @NonNull
    public final com.selnodex.util.GridItemImageView bannerImage;
    /**
     * genresLayout, genreList and genreHeader are three different views of three types:
     * LinearLayout, RecyclerView and TextView.
     */
    @NonNull
    public final android.widget.LinearLayout genresLayout;
    /**
     * castLayout pairs by name with castList, as trailerLayout, reviewsLayout, similarLayout and
     * peopleLayout do with their lists; each layout and its list are separate fields of different
     * types.
     */
    @NonNull
    public final android.widget.LinearLayout castLayout;
    @NonNull
    public final android.widget.LinearLayout trailerLayout;
    @NonNull
    public final android.widget.LinearLayout reviewsLayout;
    @NonNull
    public final android.widget.LinearLayout similarLayout;
    @NonNull
    public final android.widget.LinearLayout favoritesLayout;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.FrameLayout playerContainer;
    @NonNull
    public final com.selnodex.util.GridItemImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    /**
     * The only NavigationView field, from the Material components library.
     */
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    @NonNull
    public final android.widget.ImageView closeIcon;
    /**
     * downloadLayout and offlineLayout are separate LinearLayout fields from separate arguments.
     */
    @NonNull
    public final android.widget.LinearLayout downloadLayout;
    @NonNull
    public final android.widget.LinearLayout offlineLayout;
    @NonNull
    public final com.selnodex.util.GridItemImageView detailImage;
    /**
     * loadingBar and progressBar are the two ProgressBar fields; both parameters share a type, so
     * exchanging them in a call still compiles.
     */
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final com.selnodex.util.GridItemImageView thumbnailImage;
    /**
     * The only Button field.
     */
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView episodesList;
    @NonNull
    public final android.widget.LinearLayout seasonLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView castList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView genreList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView similarList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView trailerList;
    @NonNull
    public final android.widget.LinearLayout peopleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView peopleList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView moviesList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView seriesList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newList;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    /**
     * popularList and popularRecycler are separate RecyclerView fields set from separate
     * arguments; code that updates one does not touch the other.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView popularList;
    /**
     * progressLayout is a LinearLayout, separate from both ProgressBar fields.
     */
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyList;
    /**
     * errorLayout and emptyLayout are distinct LinearLayout fields.
     */
    @NonNull
    public final android.widget.LinearLayout errorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView favList;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultsList;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionList;
    /**
     * The only NestedScrollView field.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView fabIcon;
    /**
     * The only SwipeRefreshLayout field.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.selnodex.util.GridItemImageView headerImage;
    /**
     * A child binding rather than a View: its own views are reached through it, for example
     * navHeader.profileImage, and its view model goes through NavHeaderBinding.setViewModel.
     */
    @NonNull
    public final app.ui.profile.NavHeaderBinding navHeader;
    @NonNull
    public final android.widget.ImageView avatarIcon;
    @NonNull
    public final com.selnodex.util.GridItemImageView avatarImage;
    @NonNull
    public final android.widget.FrameLayout overlayFrame;
    @NonNull
    public final android.widget.FrameLayout dialogFrame;
    /**
     * The rows, headers and containers below were added after dialogFrame, in name order; the
     * layout tags them binding_69 to binding_100 in the same order.
     */
    @NonNull
    public final android.view.View continueWatchingDivider;
    /**
     * continueWatchingDivider above is the only field typed as plain View, so any View subclass
     * can be passed for it.
     */
    @NonNull
    public final android.widget.LinearLayout continueWatchingHeader;
    @NonNull
    public final android.widget.LinearLayout continueWatchingLayout;
    /**
     * continueWatchingList and continueWatchingRecycler are two RecyclerView fields from separate
     * arguments, while continueWatchingHeader, continueWatchingLayout and continueWatchingSection
     * are three separate LinearLayouts.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView continueWatchingList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView continueWatchingRecycler;
    @NonNull
    public final android.widget.LinearLayout continueWatchingSection;
    @NonNull
    public final android.widget.TextView continueWatchingTitle;
    @NonNull
    public final android.widget.LinearLayout featuredLayout;
    @NonNull
    public final android.widget.TextView genreHeader;
    /**
     * From here most list fields sit next to a TextView of matching name, such as
     * latestAnimeEpisodesRecycler with latestAnimeEpisodesTitle; since neighbouring parameters
     * alternate between the two types, swapping a neighbour pair fails to compile, but swapping
     * two recyclers does not.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView latestAnimeEpisodesRecycler;
    @NonNull
    public final android.widget.TextView latestAnimeEpisodesTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView latestEpisodesRecycler;
    @NonNull
    public final android.widget.TextView latestEpisodesTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView latestRecycler;
    @NonNull
    public final android.widget.TextView latestTitle;
    /**
     * liveList with liveTitle and liveTvRecycler with liveTvTitle are two separate pairs.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView liveList;
    @NonNull
    public final android.widget.TextView liveTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView liveTvRecycler;
    @NonNull
    public final android.widget.TextView liveTvTitle;
    /**
     * mainList has no TextView partner and is separate from recyclerView near the top.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainList;
    @NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView popularRecycler;
    @NonNull
    public final android.widget.TextView popularTitle;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * recentsHeader is a TextView and recentsSection a LinearLayout; this pair has no
     * RecyclerView.
     */
    @NonNull
    public final android.widget.TextView recentsHeader;
    @NonNull
    public final android.widget.LinearLayout recentsSection;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendedRecycler;
    @NonNull
    public final android.widget.TextView recommendedTitle;
    /**
     * relatedList and similarList are different fields; relatedTitle goes with relatedList.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;
    @NonNull
    public final android.widget.TextView relatedTitle;
    /**
     * thisWeekLabel and thisWeekList are the last two parameters, so the constructor ends on a
     * RecyclerView.
     */
    @NonNull
    public final android.widget.TextView thisWeekLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thisWeekList;

    public HomeFragmentBinding(Object _bindingComponent, View _root,
        GridItemImageView backgroundImage, ImageView logoImage,
        AppBarLayout appBar, FrameLayout contentFrame, RecyclerView recyclerView,
        GridItemImageView posterImage, LinearLayout headerLayout, ImageView searchIcon,
        RelativeLayout toolbarLayout, TextView titleText, ImageView menuIcon,
        DrawerLayout drawerLayout, ImageView notificationIcon, FrameLayout adContainer,
        FrameLayout bannerContainer, CircleIndicator2 pageIndicator,
        GridItemImageView bannerImage, LinearLayout genresLayout, LinearLayout castLayout,
        LinearLayout trailerLayout, LinearLayout reviewsLayout, LinearLayout similarLayout,
        LinearLayout favoritesLayout, ImageView shareIcon, TextView ratingText,
        FrameLayout playerContainer, GridItemImageView coverImage, LinearLayout infoLayout,
        NavigationView navigationView, ImageView closeIcon, LinearLayout downloadLayout,
        LinearLayout offlineLayout, GridItemImageView detailImage, ProgressBar loadingBar,
        GridItemImageView thumbnailImage, Button retryButton, RecyclerView episodesList,
        LinearLayout seasonLayout, RecyclerView castList, RecyclerView genreList,
        RecyclerView similarList, RecyclerView reviewsList, RecyclerView trailerList,
        LinearLayout peopleLayout, RecyclerView peopleList, RecyclerView moviesList,
        RecyclerView seriesList, RecyclerView topList, RecyclerView newList,
        LinearLayout emptyLayout, RecyclerView popularList, LinearLayout progressLayout,
        RecyclerView historyList, LinearLayout errorLayout, RecyclerView favList,
        LinearLayout searchLayout, RecyclerView resultsList, LinearLayout footerLayout,
        RecyclerView suggestionList, NestedScrollView scrollView, ImageView fabIcon,
        SwipeRefreshLayout swipeRefresh, GridItemImageView headerImage, NavHeaderBinding navHeader,
        ImageView avatarIcon, GridItemImageView avatarImage, FrameLayout overlayFrame,
        FrameLayout dialogFrame,
        View continueWatchingDivider, LinearLayout continueWatchingHeader,
        LinearLayout continueWatchingLayout, RecyclerView continueWatchingList,
        RecyclerView continueWatchingRecycler, LinearLayout continueWatchingSection,
        TextView continueWatchingTitle, LinearLayout featuredLayout, TextView genreHeader,
        RecyclerView latestAnimeEpisodesRecycler, TextView latestAnimeEpisodesTitle,
        RecyclerView latestEpisodesRecycler, TextView latestEpisodesTitle,
        RecyclerView latestRecycler, TextView latestTitle, RecyclerView liveList,
        TextView liveTitle, RecyclerView liveTvRecycler, TextView liveTvTitle,
        RecyclerView mainList, FrameLayout nativeAdContainer, RecyclerView popularRecycler,
        TextView popularTitle, ProgressBar progressBar, TextView recentsHeader,
        LinearLayout recentsSection, RecyclerView recommendedRecycler, TextView recommendedTitle,
        RecyclerView relatedList, TextView relatedTitle, TextView thisWeekLabel,
        RecyclerView thisWeekList) {
        // 1 asks the base class to reserve one observable local field slot for change listeners.
        super(_bindingComponent, _root, 1);
        // Assignments only store references; no view is configured or given listeners here.
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.posterImage = posterImage;
        this.headerLayout = headerLayout;
        this.searchIcon = searchIcon;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.menuIcon = menuIcon;
        this.drawerLayout = drawerLayout;
        this.notificationIcon = notificationIcon;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.pageIndicator = pageIndicator;
        this.bannerImage = bannerImage;
        this.genresLayout = genresLayout;
        this.castLayout = castLayout;
        this.trailerLayout = trailerLayout;
        this.reviewsLayout = reviewsLayout;
        this.similarLayout = similarLayout;
        this.favoritesLayout = favoritesLayout;
        this.shareIcon = shareIcon;
        this.ratingText = ratingText;
        this.playerContainer = playerContainer;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.navigationView = navigationView;
        this.closeIcon = closeIcon;
        this.downloadLayout = downloadLayout;
        this.offlineLayout = offlineLayout;
        this.detailImage = detailImage;
        this.loadingBar = loadingBar;
        this.thumbnailImage = thumbnailImage;
        this.retryButton = retryButton;
        this.episodesList = episodesList;
        this.seasonLayout = seasonLayout;
        this.castList = castList;
        this.genreList = genreList;
        this.similarList = similarList;
        this.reviewsList = reviewsList;
        this.trailerList = trailerList;
        this.peopleLayout = peopleLayout;
        this.peopleList = peopleList;
        this.moviesList = moviesList;
        this.seriesList = seriesList;
        this.topList = topList;
        this.newList = newList;
        this.emptyLayout = emptyLayout;
        this.popularList = popularList;
        this.progressLayout = progressLayout;
        this.historyList = historyList;
        this.errorLayout = errorLayout;
        this.favList = favList;
        this.searchLayout = searchLayout;
        this.resultsList = resultsList;
        this.footerLayout = footerLayout;
        this.suggestionList = suggestionList;
        this.scrollView = scrollView;
        this.fabIcon = fabIcon;
        this.swipeRefresh = swipeRefresh;
        this.headerImage = headerImage;
        this.navHeader = navHeader;
        this.avatarIcon = avatarIcon;
        this.avatarImage = avatarImage;
        this.overlayFrame = overlayFrame;
        this.dialogFrame = dialogFrame;
        this.continueWatchingDivider = continueWatchingDivider;
        this.continueWatchingHeader = continueWatchingHeader;
        this.continueWatchingLayout = continueWatchingLayout;
        this.continueWatchingList = continueWatchingList;
        this.continueWatchingRecycler = continueWatchingRecycler;
        this.continueWatchingSection = continueWatchingSection;
        this.continueWatchingTitle = continueWatchingTitle;
        this.featuredLayout = featuredLayout;
        this.genreHeader = genreHeader;
        this.latestAnimeEpisodesRecycler = latestAnimeEpisodesRecycler;
        this.latestAnimeEpisodesTitle = latestAnimeEpisodesTitle;
        this.latestEpisodesRecycler = latestEpisodesRecycler;
        this.latestEpisodesTitle = latestEpisodesTitle;
        this.latestRecycler = latestRecycler;
        this.latestTitle = latestTitle;
        this.liveList = liveList;
        this.liveTitle = liveTitle;
        this.liveTvRecycler = liveTvRecycler;
        this.liveTvTitle = liveTvTitle;
        this.mainList = mainList;
        this.nativeAdContainer = nativeAdContainer;
        this.popularRecycler = popularRecycler;
        this.popularTitle = popularTitle;
        this.progressBar = progressBar;
        this.recentsHeader = recentsHeader;
        this.recentsSection = recentsSection;
        this.recommendedRecycler = recommendedRecycler;
        this.recommendedTitle = recommendedTitle;
        this.relatedList = relatedList;
        this.relatedTitle = relatedTitle;
        this.thisWeekLabel = thisWeekLabel;
        this.thisWeekList = thisWeekList;
    }

}
