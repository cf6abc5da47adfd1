/*
 * Wraps a Bitmap resource in a lazily built BitmapDrawable resource bound to Android Resources,
 * and passes a null input through as null.
 */
package transcode;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class ResourcesDrawableTranscoder
  implements ResourceTranscoder
{
  /**
   * Typed Object, so the Object constructor accepts any value; transcode casts it to Resources and
   * throws ClassCastException when it is a non-null value of another type.
   */
  public Object resources;
  
  public ResourcesDrawableTranscoder(Object paramObject)
  {
    this.resources = paramObject;
  }
  
  @Override
  public final Resource transcode(Resource paramResource, Options paramOptions)
  {
    Resources localResources = (Resources)this.resources;
    Resource localResource;
    // A null input gives a null result, and obtain is not called for it.
    if (paramResource == null) {
      localResource = null;
    } else {
      localResource = LazyBitmapDrawableResource.obtain(localResources, paramResource);
    }
    return localResource;
  }
  
  public ResourcesDrawableTranscoder(Resources paramResources)
  {
    this.resources = paramResources;
  }
}
