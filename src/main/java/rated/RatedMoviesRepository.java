package rated;

import ratedsource.RatedMoviesSource;

/** The rated movies repository, over the source the DI module provides. */
public final class RatedMoviesRepository {

    public final RatedMoviesSource source;

    public RatedMoviesRepository(RatedMoviesSource source) {
        this.source = source;
    }
}
