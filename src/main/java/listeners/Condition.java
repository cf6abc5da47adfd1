package listeners;

/**
 * A test on one value, as the Rx filters use it (com.applovin.exoplayer2.e.b.d_2 is one, and
 * SearchFragment filters its queries with it).
 */
public interface Condition extends io.reactivex.functions.Predicate<Object> {
}
