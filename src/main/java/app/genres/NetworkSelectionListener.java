package app.genres;

/** Spinner listener of the networks screen: shows the titles of the picked network. */
public final class NetworkSelectionListener extends PagedItemsBinder {

    public NetworkSelectionListener(NetworksFragment fragment) {
        super(fragment);
    }
}
