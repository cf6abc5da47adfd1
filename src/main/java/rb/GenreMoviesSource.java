package rb;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.channels.ChannelAdapter;

import media.Movie;

import sources.RouteSourceFactory;

/**
 * The switch-map step of the networks row: each selected network id becomes a new paged list of
 * that network's titles (networks/media/show/{id}), 12 to a page.
 */
public final class GenreMoviesSource implements Function<String, LiveData<PagedList<Movie>>> {

    public final ChannelAdapter adapter;

    public GenreMoviesSource(ChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final LiveData<PagedList<Movie>> apply(String networkId) {
        RouteSourceFactory factory = new RouteSourceFactory(this.adapter.repository.api, this.adapter.repository.settingsManager,
                (service, code, page) -> service.getNetworkMediaShow(networkId, code, page));
        return new LivePagedListBuilder<>(factory, ChannelAdapter.PAGING).build();
    }
}
