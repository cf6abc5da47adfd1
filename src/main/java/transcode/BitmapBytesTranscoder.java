/*
 * Turns a Glide Bitmap resource into a byte array by compressing it in memory as JPEG at quality
 * 100, then recycles the source resource.
 */
package transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class BitmapBytesTranscoder
  implements ResourceTranscoder<Bitmap, byte[]>
{
  public final Bitmap.CompressFormat compressFormat;
  public final int quality;
  
  public BitmapBytesTranscoder()
  {
    Bitmap.CompressFormat localCompressFormat = Bitmap.CompressFormat.JPEG;
    this.compressFormat = localCompressFormat;
    // 100 is the top of Bitmap.compress's 0 to 100 quality range.
    this.quality = 100;
  }
  
  @Override
  public final Resource<byte[]> transcode(Resource<Bitmap> paramResource, Options paramOptions)
  {
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    paramResource.get().compress(this.compressFormat, this.quality, localByteArrayOutputStream);
    // The compressed bytes are already in the stream at this point, so the returned BytesResource
    // does not depend on the recycled bitmap.
    paramResource.recycle();
    return new BytesResource(localByteArrayOutputStream.toByteArray());
  }
}
