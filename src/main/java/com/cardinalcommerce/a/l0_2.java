package com.cardinalcommerce.a;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import transcode.ResourceTranscoder;

/**
 * The unit transcoder, which the shrinker placed in this package (it holds no Cardinal code):
 * used when the source already is of the target type, it hands the resource back unchanged.
 */
public final class l0_2 {

    public static final ResourceTranscoder h = new ResourceTranscoder() {
        @Override
        public Resource transcode(Resource resource, Options options) {
            return resource;
        }
    };

    private l0_2() {
    }
}
