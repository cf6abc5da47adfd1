/*
 * Accepts Vungle ad load results and errors and does nothing with them.
 */
package app.dialogs;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(final String s) {
    }
    
    @Override
    public final void onError(final String s, final VungleException ex) {
    }
}
