// Stand-in for AndroidX MediaRouter's MediaRouteButton (androidx.mediarouter:mediarouter is not
// served by Maven Central): the cast button that CastButtonFactory sets up. With no cast device
// there are no routes, so it is a plain View that draws nothing and offers no chooser.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {

    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
