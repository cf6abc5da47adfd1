/*
 * Converts a Drawable resource to bytes according to its runtime class. The bitmap of a
 * BitmapDrawable is wrapped in a pooled BitmapResource and handed to bitmapTranscoder. A
 * GifDrawable resource is handed unchanged to vectorTranscoder. Any other Drawable gives null.
 * Options pass through unchanged to whichever delegate runs.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder
  implements ResourceTranscoder<Drawable, byte[]>
{
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> vectorTranscoder;
  
  public DrawableBytesTranscoder(BitmapPool paramBitmapPool, BitmapBytesTranscoder paramBitmapBytesTranscoder, ResourceTranscoder<GifDrawable, byte[]> paramTranscoder)
  {
    this.bitmapPool = paramBitmapPool;
    this.bitmapTranscoder = paramBitmapBytesTranscoder;
    this.vectorTranscoder = paramTranscoder;
  }
  
  @Override
  public final Resource<byte[]> transcode(Resource<Drawable> paramResource, Options paramOptions)
  {
    Drawable localDrawable = paramResource.get();
    if ((localDrawable instanceof BitmapDrawable))
    {
      // Wrapping the bitmap with bitmapPool means that when the BitmapBytesTranscoder given to the
      // constructor recycles this resource, Glide returns the bitmap to that pool.
      BitmapResource localBitmapResource = BitmapResource.obtain(((BitmapDrawable)localDrawable).getBitmap(), this.bitmapPool);
      return this.bitmapTranscoder.transcode(localBitmapResource, paramOptions);
    }
    if ((localDrawable instanceof GifDrawable)) {
      // The double cast relies on the instanceof check above; the same resource object is passed
      // on unchanged.
      return this.vectorTranscoder.transcode((Resource<GifDrawable>)(Resource)paramResource, paramOptions);
    }
    // A Drawable of any other class, such as a ColorDrawable, reaches this line, so callers must
    // handle a null result.
    return null;
  }
}
