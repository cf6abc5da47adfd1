// Stand-in for Appodeal's S2SAdTask (the Appodeal SDK is not served here): a server-to-server ad
// request whose resolved result merged library code hands to notifySuccess. Like a test ad, a
// resolved result always counts as a success.
package com.appodeal.ads.unified.tasks;

public class S2SAdTask {

    /** The last result handed to notifySuccess, or null. */
    public Object result;
    public boolean succeeded;

    public void notifySuccess(Object result) {
        this.result = result;
        this.succeeded = true;
    }
}
