package app.options;

import useragents.UserAgentEntry;

/**
 * An item of the user-agent spinner as the list observer sees it: name is the user agent, custom
 * marks the stored choice that is not in the list and was appended to keep it selectable.
 */
public class OptionItem extends UserAgentEntry {
    public final String name;
    public boolean custom;

    public OptionItem(String name) {
        super(name);
        this.name = name;
    }
}
