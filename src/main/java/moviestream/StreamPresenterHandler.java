package moviestream;

import search.CommentOwner;

/**
 * Base of the resolver callbacks of a movie row of the search results (val$b is the row, whose
 * screen gives the context and the settings).
 */
public abstract class StreamPresenterHandler {
    public final CommentOwner.MovieStreamPresenter val$b;

    protected StreamPresenterHandler(CommentOwner.MovieStreamPresenter row) {
        this.val$b = row;
    }
}
