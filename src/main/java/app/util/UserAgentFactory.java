package app.util;

/**
 * The User-Agent the app's API requests carry: the platform's HTTP agent (for example
 * "Dalvik/2.1.0 (Linux; U; Android 14; ...)"), or OkHttp's when the platform names none.
 */
public final class UserAgentFactory {

    private UserAgentFactory() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null || agent.isEmpty() ? "okhttp/3.14.9" : agent;
    }
}
