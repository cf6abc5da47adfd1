// Stand-in for Appodeal's ApdInitializationCallback (the Appodeal SDK is not served here): the
// stand-in Appodeal.initialize calls onInitializationFinished with an empty list (no errors).
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {

    void onInitializationFinished(List<?> errors);
}
