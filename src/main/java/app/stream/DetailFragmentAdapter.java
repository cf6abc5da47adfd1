package app.stream;

/**
 * The detail fragment's ad state. The shrunk build kept only this static of the fragment's holder;
 * app.dialogs.AdOpenedListener (kind 1) reads it when an Appnext ad opens.
 */
public final class DetailFragmentAdapter {

    public static final class DetailFragmentHolder {
        public static int adState;
    }
}
