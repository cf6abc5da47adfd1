package app.stream;

/**
 * The series row of the details list, as the listeners of its stream dialogs reach it: this$1 is
 * the row, and through it this$0 the details adapter with the context, settings and the request
 * being played.
 */
public class SeriesHolder {

    public final DetailsFragment.DetailsPresenter this$1;

    public SeriesHolder(DetailsFragment.DetailsPresenter row) {
        this.this$1 = row;
    }
}
