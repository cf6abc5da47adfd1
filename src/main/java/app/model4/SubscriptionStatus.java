package app.model4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of account/isSubscribed: status 1 when the account holds an active subscription, anything
 * else when it does not.
 */
public final class SubscriptionStatus {

    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
