/*
 * Serves three unrelated bindings selected by index. Index 0 scans the network interfaces for
 * tunnel-style names. Index 1 returns the default Firebase Remote Config instance after scheduling
 * a settings task on its executor. Any other index wraps the provided map in a ProviderMapFactory.
 */
package app.di;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import dagger.internal.Factory;
import javax.inject.Provider;
import registry.ProviderMapFactory;

public final class MiscFactory implements Factory {

    public final int index;
    /**
     * Its type depends on index: an AppModule for 0 and 1, otherwise a Provider whose get()
     * returns a Map. A mismatch fails with ClassCastException.
     */
    public final Object value;

    @Override
    public Object get() {
        Object result;
        int index = this.index;
        Object value = this.value;
        switch (index) {
            case 0:
                ((AppModule) value).getClass();
                // true when an interface with a tunnel-style name is up
                result = Boolean.FALSE;
                try {
                    String addr = "";
                    // Interfaces are checked in enumeration order, and the loop stops at the first
                    // match; with no match, result stays FALSE.
                    for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                        if (networkInterface.isUp()) addr = networkInterface.getName();
                        // The test is a substring match, so names such as "tun0" or "ppp1" count
                        // as matches.
                        if (addr.contains("tun") || addr.contains("ppp") || addr.contains("pptp")) {
                            result = true;
                            break;
                        }
                    }
                    return result;
                } catch (SocketException e) {
                    // When the interfaces cannot be listed, the exception is only printed and the
                    // binding reports false.
                    e.printStackTrace();
                    return false;
                }
            case 1:
                ((AppModule) value).getClass();
                // FirebaseApp.getInstance() throws IllegalStateException if Firebase has not been
                // initialised in this process.
                FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
                FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                builder.a(1000L);
                builder.a = 10L;
                FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder);
                Executor executor = config.c;
                Callable task = new com.google.firebase.remoteconfig.a_2(0, config, settings);
                // The Task that Tasks.call returns is discarded, so get() returns the config
                // without waiting for the task; any failure of the task is not seen here.
                Tasks.call(executor, task);
                return config;
            default:
                // The provider is queried on every get(), so each new ProviderMapFactory wraps
                // whatever map the provider returns at that moment.
                Map map = (Map) ((Provider) value).get();
                return new ProviderMapFactory(map);
        }
    }

    public MiscFactory(Object value, int index) {
        this.index = index;
        this.value = value;
    }
}
