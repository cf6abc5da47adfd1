package callbacks;

/**
 * Receives the error of a request, as the Rx subscribers take it (the error consumer of a
 * LambdaObserver; com.applovin.exoplayer2.e.b.c_2 is one).
 */
public interface ErrorListener extends io.reactivex.functions.Consumer<Object> {
}
