/*
 * An AdHandler for an AdSession whose prepare step does nothing; all other behaviour comes from
 * AdHandler.
 */
package app.di;

import adhandler.AdHandler;
import adsession.AdSession;

public final class PrerollAdListener extends AdHandler {
    public PrerollAdListener(AdSession session) {
        super(session);
    }

    @Override
    public void prepare() {

    }
}
