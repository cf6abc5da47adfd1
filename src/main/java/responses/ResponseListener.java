package responses;

/**
 * Receives one response or result (CallbackDispatcher: a download info failure, a Sentry hint).
 */
public interface ResponseListener {

    void accept(Object response);
}
