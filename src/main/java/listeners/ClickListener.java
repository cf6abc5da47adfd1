package listeners;

/**
 * Takes the outcome of a step, as the Rx subscribers use it (com.applovin.exoplayer2.e.b.d_2 logs
 * a failed lookup of a download's info with it).
 */
public interface ClickListener extends io.reactivex.functions.Consumer<Object> {
}
