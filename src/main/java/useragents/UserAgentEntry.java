package useragents;

import model.UserAgent;

/**
 * A row of the user-agent spinner; value is the user agent text the delete button compares with
 * the one in use.
 */
public class UserAgentEntry extends UserAgent {
    public final String value;

    public UserAgentEntry(String value) {
        super(value);
        this.value = value;
    }
}
