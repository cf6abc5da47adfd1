package transcode;

import options.Options;

import resource.Resource;

/**
 * Converts a resource of type Z into a resource of type R, using per-call options.
 */
public abstract interface ResourceTranscoder<Z, R>
{
  public abstract Resource<R> transcode(Resource<Z> paramResource, Options paramOptions);
}
