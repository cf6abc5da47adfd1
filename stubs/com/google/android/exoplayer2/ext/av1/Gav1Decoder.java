// Stand-in for ExoPlayer's AV1 extension decoder (com.google.android.exoplayer2.ext.av1.Gav1Decoder,
// the native libgav1 extension, which is not published as a library and not served here): only the
// output-buffer release (obfuscated l) that a merged dispatcher (e.b.c_2) calls. There is no native
// decoder behind it, so no frame is held and releasing one has nothing to free.
package com.google.android.exoplayer2.ext.av1;

import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

public class Gav1Decoder {

    public void l(VideoDecoderOutputBuffer outputBuffer) {
    }
}
