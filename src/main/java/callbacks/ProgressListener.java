package callbacks;

/**
 * Receives how a download's info lookup went, as the Rx subscribers take it
 * (com.applovin.exoplayer2.e.b.d_2 logs a failed lookup).
 */
public interface ProgressListener extends io.reactivex.functions.Consumer<Object> {
}
