/*
 * Sets up Volley networking. The constructor stores the context in a static field. It builds a
 * request queue over a disk cache in the app's cache directory and a HurlStack network, then
 * starts the queue. Last, it wraps the queue in an ImageLoader with a small in-memory bitmap
 * cache.
 */
package app.volley;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.ImageLoader;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import androidx.collection.LruCache;

import java.io.File;

public final class VolleyManager {
    @SuppressLint("StaticFieldLeak")
    public static VolleyManager mInstance;
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;
    public RequestQueue mRequestQueue;
    public final ImageLoader mImageLoader;

    public VolleyManager(Context context) {
        mCtx = context;
        if (mRequestQueue == null) {
            DiskBasedCache cache = new DiskBasedCache(new File(context.getCacheDir(), "volley"));
            com.android.volley.toolbox.BasicNetwork network = new com.android.volley.toolbox.BasicNetwork(new HurlStack());
            mRequestQueue = new RequestQueue(cache, network);
            // start() launches the queue's dispatcher threads; requests added to a queue not yet
            // started would wait unprocessed.
            mRequestQueue.start();
        }
        this.mImageLoader = new ImageLoader(mRequestQueue, new BitmapLruCache());
    }

    public static final class BitmapLruCache implements ImageLoader.ImageCache {
        /**
         * The default sizeOf counts each entry as 1, so the cache holds at most 20 bitmaps
         * whatever their byte size; a 21st URL evicts the least recently used one.
         */
        public final LruCache<String, Bitmap> cache = new LruCache<>(20);

        @Override
        public Bitmap getBitmap(String url) {
            return cache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
        }
    }
}
