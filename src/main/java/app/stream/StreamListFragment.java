package app.stream;

/**
 * The paged grid of title cards ({@link StreamSettings}) under the name the search screen's genre
 * dialog delivers its pages to.
 */
public class StreamListFragment extends StreamSettings {
}
