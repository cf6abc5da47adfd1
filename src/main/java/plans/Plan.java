package plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan from the plans route, with the values the payment routes send back when the
 * user buys it (plan id, price, pack name and duration).
 */
public final class Plan {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("pack_duration")
    @Expose
    private String packDuration;

    @SerializedName("stripe_plan_id")
    @Expose
    private String stripePlanId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }
}
