package la;

/**
 * Holds the load callback (b_3): b() is called when the content behind it is to be (re)loaded,
 * as r_2 does for the episodes of a season.
 */
public final class b_2 {

    private b_2() {
    }

    public interface b_3 {
        void b();
    }
}
