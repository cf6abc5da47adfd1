package app.callback;

/**
 * The details screens' side of a rewarded ad or a resolved link: once it is done, the screen loads
 * its title's details again (CallbackDispatcher kind 6, for the movie details screen).
 */
public final class RewardAdHost {

    private RewardAdHost() {
    }

    /** Loads the screen's details again. */
    public interface ResolverPresenter {
        void loadMovieDetails();
    }
}
