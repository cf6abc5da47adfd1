package app.volley;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import c7.k_2;

import com.android.volley.toolbox.c_2;

import d7.e_2;
import d7.h_2;

import t.f_2;

public final class VolleyManager {
    /**
     * Both fields are static. Each new VolleyManager replaces mCtx, which keeps the last context
     * passed in reachable.
     */
    @SuppressLint("StaticFieldLeak")
    public static VolleyManager mInstance;
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;
    public k_2 mRequestQueue;
    public final c_2 mImageLoader;

    public VolleyManager(Context context) {
        mCtx = context;
        if (mRequestQueue == null) {
            // The cache lives under the app's cache directory.
            e_2 cache = new e_2(context.getCacheDir());
            d7.b_2 network = new d7.b_2(new h_2());
            mRequestQueue = new k_2(cache, network);
            mRequestQueue.c();
        }
        this.mImageLoader = new c_2(mRequestQueue, new BitmapLruCache());
    }

    public static final class BitmapLruCache implements c_2.b_2 {
        public final f_2<String, Bitmap> cache = new f_2<>(20);
    }
}
