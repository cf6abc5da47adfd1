package app.api;

import java.io.IOException;

import wn.d0_2;
import wn.j0_2;
import wn.y_2;

/** Adds `Accept: application/json` to every request. */
public final class AcceptJsonInterceptor implements y_2 {
    @Override public j0_2 intercept(a_2 chain) throws IOException {
        // The cast assumes every chain is a bo.g_2. Any other chain type throws ClassCastException
        // here.
        bo.g_2 realChain = (bo.g_2) chain;
        d0_2 original = realChain.e;
        d0_2.a_2 request = new d0_2.a_2(original);
        request.a("Accept", "application/json");
        return realChain.a(request.b());
    }
}
