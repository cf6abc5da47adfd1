// Stand-in for the Facebook SDK's ModelManager (the SDK is not rebuilt here). Only
// TaskHandler.Companion.a is called, by a library-internal case merged into the app's dispatchers;
// it does nothing.
package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

public class ModelManager {

    public static final class TaskHandler {

        public static final class Companion {

            public static void a(List<?> slaves, File file) {
            }
        }
    }
}
