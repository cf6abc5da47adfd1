package adrequest;

import app.api.ApiClients;

import okhttp3.OkHttpClient;
import remote.RemoteClient;

/** Client of the key lookups (AppModule, NetworkClientFactory) and the status-check flag's key. */
public final class KeyClient {
    public static final OkHttpClient httpClient = ApiClients.newClientBuilder().build();

    /** The preference key of the status-check flag, as {@link RemoteClient#getKey()}. */
    public static String getKey() {
        return RemoteClient.getKey();
    }

    private KeyClient() {
    }
}
