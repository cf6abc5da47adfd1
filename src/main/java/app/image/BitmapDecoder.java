/*
 * Decodes a network response body into a bitmap result and posts download and decode timestamps to
 * an executor.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.androidnetworking.error.ANError;

import e7.d_2;

import f7.b_2;

import java.io.IOException;

import okio.Okio;

import okhttp3.Response;

public final class BitmapDecoder {

    public static void schedule(long downloadStart, long downloadEnd, long decodeStart) {
        // The three timestamps go to a TimingsRunnable run on the executor reached through
        // b_2.a(), not on the caller's thread.
        b_2.a().a.c.execute(new TimingsRunnable(downloadStart, downloadEnd, decodeStart));
    }

    public static d_2 decodeBitmap(Response response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        byte[] bytes = new byte[0];
        try {
            bytes = Okio.buffer(response.body().source()).readByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null preferred config lets BitmapFactory choose the bitmap config itself.
        options.inPreferredConfig = null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return (bitmap != null)
                ? new d_2(bitmap)
                : new d_2(new ANError(response));
    }
}
