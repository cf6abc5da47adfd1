package ratedsource;

/**
 * Where the rated movies come from; the DI module hands it to
 * {@link rated.RatedMoviesRepository}.
 */
public interface RatedMoviesSource {
}
