package app.glide;

import android.content.Context;

import com.selnodex.util.EasyPlexAppGlideModule;

public abstract class AbstractGlideModule extends com.bumptech.glide.module.AppGlideModule implements OptionsModule {
    /**
     * Registers nothing by default; subclasses override to add components.
     */
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder glide) {
    }

    // The app's own module is the only one that is not treated as a library module.
    public boolean isLibraryModule() {
        return !(this instanceof EasyPlexAppGlideModule);
    }
}
