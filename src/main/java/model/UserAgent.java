package model;

/**
 * One user agent the downloads can be sent with (the add-download dialog's spinner).
 */
public class UserAgent {
    public final String userAgent;
    /** A user agent the user added (stored), as opposed to one built in. */
    public boolean readOnly;

    public UserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String toString() {
        return userAgent;
    }
}
