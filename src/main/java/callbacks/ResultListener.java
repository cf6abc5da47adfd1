package callbacks;

/**
 * Receives the result of a request, as the Rx subscribers take it (the value consumer of a
 * LambdaObserver; com.applovin.exoplayer2.e.b.c_2 is one).
 */
public interface ResultListener extends io.reactivex.functions.Consumer<Object> {
}
