/*
 * Implements VastCallback with no behaviour: every notification is ignored and getVastXml always
 * returns null.
 */
package app.di;

import vast.VastCallback;

public final class EmptyVastCallback implements VastCallback {

    @Override
    public void notifyVideoEnd() {
    }

    @Override
    public void init() {
    }

    @Override
    public String getVastXml() {
        return null;
    }

    @Override
    public void notifyAdError(int i, String str) {
    }
}
