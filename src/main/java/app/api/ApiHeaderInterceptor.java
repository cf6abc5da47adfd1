package app.api;

import java.io.IOException;

import app.network.ApiClient;
import app.ui.AppConfig;
import app.util.UserAgentFactory;

import wn.b0_2;
import wn.d0_2;
import wn.j0_2;
import wn.y_2;

public final class ApiHeaderInterceptor implements y_2 {
    public final int mode;

    @Override public j0_2 intercept(a_2 chain) throws IOException {
        // Mode 0 adds the full API headers; any other mode only asks for JSON.
        switch (mode) {
            case 0: {
                bo.g_2 realChain = (bo.g_2) chain;
                d0_2 original = realChain.e;
                d0_2.a_2 req = new d0_2.a_2(original);
                req.a("Accept", "application/json");
                req.a("packagename", "com.selnodex");
                // AppConfig.token is read on every request, so a changed token applies from the
                // next call onward. While the token is null, the header value becomes "Bearer
                // null".
                req.a("Authorization", "Bearer " + AppConfig.token);
                req.a("User-Agent", UserAgentFactory.getUserAgent());
                return realChain.a(req.b());
            }
            // Every mode other than 0 ends up in this branch.
            default: {
                b0_2 client = ApiClient.httpClient;
                bo.g_2 realChain = (bo.g_2) chain;
                d0_2 original = realChain.e;
                d0_2.a_2 req = new d0_2.a_2(original);
                req.a("Accept", "application/json");
                return realChain.a(req.b());
            }
        }
    }

    public ApiHeaderInterceptor(int mode) {
        this.mode = mode;
    }
}
