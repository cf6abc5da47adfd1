package app.api;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.network.ApiClient;

import wn.b0_2;
import wn.d0_2;
import wn.j0_2;
import wn.y_2;

public final class AuthInterceptor implements y_2 {
    public final int mode;

    @Override public j0_2 intercept(a_2 chain) throws IOException {
        switch (mode) {
            case 0: {
                bo.g_2 realChain = (bo.g_2) chain;
                d0_2 original = realChain.e;
                d0_2.a_2 req = new d0_2.a_2(original);
                // Both branches add the identical encoded Authorization value. If the literal is
                // ever edited into invalid Base64, Base64.decode throws IllegalArgumentException
                // on each request.
                req.a("Authorization", new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", Base64.DEFAULT)));
                req.a("Accept", "application/json");
                return realChain.a(req.b());
            }
            default: {
                b0_2 client = ApiClient.httpClient;
                bo.g_2 realChain = (bo.g_2) chain;
                d0_2 original = realChain.e;
                d0_2.a_2 req = new d0_2.a_2(original);
                // Header name and value are both stored Base64-encoded.
                byte[] nameBytes = Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                // new String without a charset uses the platform default charset.
                String name = new String(nameBytes);
                byte[] valueBytes = Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs"
                        .getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                req.a(name, new String(valueBytes));
                req.a("Accept", "application/json");
                return realChain.a(req.b());
            }
        }
    }

    public AuthInterceptor(int mode) {
        this.mode = mode;
    }
}
