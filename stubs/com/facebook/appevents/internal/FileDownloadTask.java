// Stand-in for the Facebook SDK's FileDownloadTask (the SDK is not rebuilt here). Only its Callback
// is named, implemented by a library-internal case merged into the app's dispatchers; nothing
// downloads.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {

    public interface Callback {
        void onComplete(File file);
    }
}
