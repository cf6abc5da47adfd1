package com.selnodex.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selnodex.R;

import app.api.Resource;
import observers.DispatchObserver;

/**
 * PayPal payment of a plan (the plan comes from PaymentDetails in the intent). The PayPal checkout
 * is not part of this build, so no PayPal order is ever approved: the payment ends as not made,
 * and DispatchObserver kind 12 shows that outcome (the payment error).
 */
public class PaymentPaypal extends AppCompatActivity {

    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_paypal);
        binding = new Binding(findViewById(R.id.payment_paypal_root));
        binding.planName.setText(getIntent().getStringExtra(PaymentDetails.EXTRA_NAME));
        binding.planPrice.setText(getIntent().getStringExtra(PaymentDetails.EXTRA_PRICE));
        binding.paypalButton.setOnClickListener(v -> pay());
    }

    /** No PayPal checkout can approve an order here, so the outcome is "not paid". */
    public void pay() {
        binding.progressBar.setVisibility(View.VISIBLE);
        new DispatchObserver(this, 12).onChanged(Resource.error(null));
    }

    /** The views of activity_payment_paypal. */
    public static final class Binding {
        public final View root;
        public final TextView planName;
        public final TextView planPrice;
        public final View paypalButton;
        public final View progressBar;

        public Binding(View root) {
            this.root = root;
            planName = root.findViewById(R.id.plan_name);
            planPrice = root.findViewById(R.id.plan_price);
            paypalButton = root.findViewById(R.id.paypal_button);
            progressBar = root.findViewById(R.id.progress_bar);
        }
    }
}
