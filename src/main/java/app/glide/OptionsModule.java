package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/** A Glide module that sets Glide's options (cache sizes, default request options ...) at start. */
public interface OptionsModule {

    void applyOptions(Context context, GlideBuilder builder);
}
