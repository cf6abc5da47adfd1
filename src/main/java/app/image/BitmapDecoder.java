package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.androidnetworking.error.ANError;

import e7.d_2;

import f7.b_2;

import java.io.IOException;

import ko.y_2;

import wn.j0_2;

public final class BitmapDecoder {

    public static void schedule(long downloadStart, long downloadEnd, long decodeStart) {
        b_2.a().a.c.execute(new TimingsRunnable(downloadStart, downloadEnd, decodeStart));
    }

    public static d_2 decodeBitmap(j0_2 response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        byte[] bytes = new byte[0];
        try {
            bytes = y_2.c(response.i.source()).j0();
        } catch (IOException e) {
            e.printStackTrace();
        }
        options.inPreferredConfig = null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return (bitmap != null)
                ? new d_2(bitmap)
                : new d_2(new ANError(response));
    }
}
