/*
 * Loads the subscription plans from the plans route and shows one row per plan, each with a card
 * button and a PayPal button. The request starts in onCreate with the spinner showing, and either
 * showPlans or the error handler hides the spinner again. A tap starts the chosen payment screen,
 * with the plan's fields passed as intent extras under the keys declared here. The request's
 * subscription is kept in disposables and cleared in onDestroy.
 */
package com.selnodex.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selnodex.R;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import plans.Plan;
import repository.ApiService;
import timber.log.Timber;

/**
 * The subscription plans (plans route), each with its price and duration and a choice of payment:
 * by card (PaymentStripe) or with PayPal (PaymentPaypal); the plan goes along in the intent.
 */
public class PaymentDetails extends AppCompatActivity {

    /**
     * The payment screens read the plan back from the intent under these keys, so a key renamed
     * here must be renamed wherever the extras are read.
     */
    public static final String EXTRA_PLAN_ID = "plan_id";
    public static final String EXTRA_STRIPE_PLAN_ID = "stripe_plan_id";
    public static final String EXTRA_NAME = "pack_name";
    public static final String EXTRA_PRICE = "price";
    public static final String EXTRA_DURATION = "pack_duration";

    // Set by the app component (AppComponent.injectPaymentDetails).
    public ApiService repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        findViewById(R.id.plans_back).setOnClickListener(v -> finish());
        findViewById(R.id.plans_progress).setVisibility(View.VISIBLE);
        // repository must be injected before onCreate runs. The fetch runs on the io scheduler and
        // delivers its result on the main thread, because showPlans and the toast touch views.
        disposables.add(repository.api.getPlans(repository.code())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showPlans(response.getPlans()), error -> {
                    // On failure the spinner is hidden and a toast is shown. The list is left as
                    // it is.
                    Timber.i("In onError()%s", error.getMessage());
                    findViewById(R.id.plans_progress).setVisibility(View.GONE);
                    Toast.makeText(this, R.string.plans_error, Toast.LENGTH_SHORT).show();
                }));
    }

    /** One row per plan. */
    public void showPlans(List<Plan> plans) {
        findViewById(R.id.plans_progress).setVisibility(View.GONE);
        LinearLayout list = findViewById(R.id.plans_list);
        // The old rows are removed first, so calling showPlans a second time replaces the rows
        // instead of adding to them.
        list.removeAllViews();
        if (plans == null || plans.isEmpty()) {
            findViewById(R.id.plans_empty).setVisibility(View.VISIBLE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (Plan plan : plans) {
            View row = inflater.inflate(R.layout.item_plan, list, false);
            ((TextView) row.findViewById(R.id.plan_name)).setText(plan.getName());
            ((TextView) row.findViewById(R.id.plan_price)).setText(plan.getPrice());
            ((TextView) row.findViewById(R.id.plan_duration)).setText(plan.getPackDuration());
            // Each lambda captures its own loop's plan, so every row opens the payment for the
            // plan it shows.
            row.findViewById(R.id.plan_card).setOnClickListener(v -> pay(PaymentStripe.class, plan));
            row.findViewById(R.id.plan_paypal).setOnClickListener(v -> pay(PaymentPaypal.class, plan));
            list.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void pay(Class<?> screen, Plan plan) {
        Intent intent = new Intent(this, screen);
        // The null check matters because String.valueOf on a null Integer gives the text "null"; a
        // missing id must stay a null extra instead.
        intent.putExtra(EXTRA_PLAN_ID, plan.getId() != null ? String.valueOf(plan.getId()) : null);
        intent.putExtra(EXTRA_STRIPE_PLAN_ID, plan.getStripePlanId());
        intent.putExtra(EXTRA_NAME, plan.getName());
        intent.putExtra(EXTRA_PRICE, plan.getPrice());
        intent.putExtra(EXTRA_DURATION, plan.getPackDuration());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the plans request, so a late answer never reaches this destroyed
        // screen's views.
        disposables.clear();
        super.onDestroy();
    }
}
