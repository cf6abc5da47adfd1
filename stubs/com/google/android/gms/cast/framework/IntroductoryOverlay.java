// Stand-in for Google Cast's IntroductoryOverlay (the SDK is not served here): the overlay that
// introduces the cast button. With no cast device found, show() has nothing to point at.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.View;

public interface IntroductoryOverlay {

    void show();

    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    class Builder {
        public Builder(Activity activity, View view) {
        }

        public Builder setTitleText(String title) {
            return this;
        }

        public Builder setOverlayColor(int color) {
            return this;
        }

        public Builder setSingleTime() {
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            return this;
        }

        public IntroductoryOverlay build() {
            return () -> { };
        }
    }
}
