/*
 * Declares one conversion step, from a Glide resource of type Z to one of type R with Options as
 * extra input; the transcoders in this package implement it.
 */
package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public abstract interface ResourceTranscoder<Z, R>
{
  public abstract Resource<R> transcode(Resource<Z> paramResource, Options paramOptions);
}
