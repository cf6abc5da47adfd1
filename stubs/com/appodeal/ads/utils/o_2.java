// Stand-in for an Appodeal SDK internal (obfuscated com.appodeal.ads.utils.o, not served here):
// only its nested callback type b_2, which a merged dispatcher (g_2) implements; a receives an ad
// request's result.
package com.appodeal.ads.utils;

public final class o_2 {

    private o_2() {
    }

    public interface b_2 {
        void a(com.appodeal.ads.l_2 result);
    }
}
