package com.selnodex.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.selnodex.R;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.CardInputWidget;

import app.api.Resource;
import app.dialogs.ResultRouter;
import app.listeners.ViewActionClickListener;
import app.ui.DialogHelper;

/**
 * Card payment of a plan (the plan comes from PaymentDetails in the intent): the card becomes a
 * Stripe payment method (ViewActionClickListener kind 6), whose id subscribes the account to the
 * plan (addPlanToUser); ResultRouter kind 5 shows the outcome. Billing answers unpaid here: the
 * Stripe stand-in declines the card unless a test lets it through, and the server refuses to
 * verify the payment.
 */
public class Payment extends AppCompatActivity {

    public static int stateFlag;

    // Set by the app component (AppComponent.injectPayment).
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel viewModel;
    public Stripe stripe;
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        binding = new Binding(findViewById(R.id.payment_root));
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        stripe = new Stripe(getApplicationContext(), publishableKey());
        binding.planName.setText(getIntent().getStringExtra(PaymentDetails.EXTRA_NAME));
        binding.planPrice.setText(getIntent().getStringExtra(PaymentDetails.EXTRA_PRICE));
        binding.payButton.setOnClickListener(new ViewActionClickListener(this, 6));
    }

    /** The Stripe key the app configured (PaymentConfiguration), or none. */
    private String publishableKey() {
        try {
            return PaymentConfiguration.getInstance(this).getPublishableKey();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** Subscribes the account to the plan with the card's payment method. */
    public void subscribe(String paymentMethodId) {
        LiveData answer = viewModel.registerUser(paymentMethodId,
                getIntent().getStringExtra(PaymentDetails.EXTRA_STRIPE_PLAN_ID),
                getIntent().getStringExtra(PaymentDetails.EXTRA_PRICE),
                getIntent().getStringExtra(PaymentDetails.EXTRA_NAME),
                getIntent().getStringExtra(PaymentDetails.EXTRA_DURATION));
        // The view model answers with the updated account, or null when the server refused.
        LiveData<Resource> result = Transformations.map(answer,
                account -> account != null ? Resource.success(account) : Resource.error(null));
        result.observe(this, resultObserver());
    }

    /** Shows the outcome of the subscription. */
    protected Observer resultObserver() {
        return new ResultRouter(this, 5);
    }

    /** The card was declined: the form comes back with the payment error. */
    public void onCardDeclined() {
        binding.progressBar.setVisibility(View.GONE);
        binding.payButton.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.VISIBLE);
        DialogHelper.showPaymentError(this);
    }

    /** Answer of Stripe to the card (ViewActionClickListener kind 6). */
    public static final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        public final Payment activity;

        public PaymentMethodCallback(Payment activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(PaymentMethod result) {
            activity.subscribe(result.id);
        }

        @Override
        public void onError(Exception e) {
            activity.onCardDeclined();
        }
    }

    /** The views of activity_payment. */
    public static final class Binding {
        public final View root;
        public final View content;
        public final View paymentLayout;
        public final TextView planName;
        public final TextView planPrice;
        public final CardInputWidget cardInputWidget;
        public final View payButton;
        public final View errorLayout;
        public final View progressBar;
        public final View loading;

        public Binding(View root) {
            this.root = root;
            content = root.findViewById(R.id.content);
            paymentLayout = root.findViewById(R.id.payment_layout);
            planName = root.findViewById(R.id.plan_name);
            planPrice = root.findViewById(R.id.plan_price);
            cardInputWidget = root.findViewById(R.id.card_input_widget);
            payButton = root.findViewById(R.id.pay_button);
            errorLayout = root.findViewById(R.id.error_layout);
            progressBar = root.findViewById(R.id.progress_bar);
            // The spinner under the name one of the result cases uses.
            loading = progressBar;
        }
    }
}
