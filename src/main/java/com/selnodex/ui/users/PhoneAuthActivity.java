/*
 * Lets a signed-in flow confirm a phone number by SMS code through Firebase phone auth. sendCode
 * checks the typed number, shows the spinner and asks Firebase for a code. The shared callbacks
 * then either sign in at once, hide the spinner and report a failure, or store the verification id
 * and resend token, reveal the code field and start the countdown. The verify and resend buttons
 * build a new dispatcher on every click with the text read at that moment. The one timer field is
 * shared by startCountdown, its own onFinish and onDestroy, which all cancel or clear it.
 */
package com.selnodex.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.selnodex.R;

import java.util.concurrent.TimeUnit;

import app.api.ApiClient;
import app.dialogs.ClickDispatcher;
import app.dialogs.ItemClickListener2;
import auth.SignInCompleteListener;

/**
 * Phone number check: the number gets a code by SMS (Firebase phone auth), the code typed back
 * signs the number in (ClickDispatcher kind 19, answered by SignInCompleteListener, which stores
 * the number on the account), and the code can be sent again once the 60 s countdown is over
 * (ItemClickListener2 kind 16).
 */
public class PhoneAuthActivity extends AppCompatActivity {

    /**
     * With the 1000 ms tick this gives a countdown from about 60 down to 0 seconds. The 60 s
     * Firebase timeout in sendCode is its own literal and does not read this constant.
     */
    public static final long COUNTDOWN_MS = 60_000L;

    // Set by the app component (AppComponent.injectPhoneAuthActivity).
    public ApiClient apiClient;

    /**
     * The single FirebaseAuth instance that both sendCode and the sign-in in
     * onVerificationCompleted use.
     */
    public final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    public Binding binding;
    /**
     * verificationId and resendToken stay null until Firebase calls onCodeSent, and each later
     * onCodeSent overwrites them.
     */
    public String verificationId;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    /** Runs while a code was sent less than 60 s ago; null otherwise. */
    public CountDownTimer timer;

    /**
     * Built once per activity. It uses binding, which onCreate sets before any button can start a
     * request.
     */
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    // Firebase can call this without the user typing anything, when it verifies
                    // the number on its own. The credential is signed in directly with a
                    // SignInCompleteListener, and the spinner is left for that listener's path.
                    firebaseAuth.signInWithCredential(credential)
                            .addOnCompleteListener(new SignInCompleteListener(PhoneAuthActivity.this));
                }

                @Override
                public void onVerificationFailed(FirebaseException exception) {
                    // Hiding the spinner lets the user correct the number and press send again.
                    // The toast shows Firebase's own message text.
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(PhoneAuthActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                    // Both values are stored before the code field is shown, so they are already
                    // set by the time the user can press verify.
                    verificationId = id;
                    resendToken = token;
                    binding.progress.setVisibility(View.GONE);
                    binding.codeLayout.setVisibility(View.VISIBLE);
                    // Every sent code restarts the countdown, including codes sent again through
                    // the resend button.
                    startCountdown();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth);
        // This must follow setContentView. Before it, findViewById finds no views and every
        // Binding field would be null.
        binding = new Binding(findViewById(R.id.phone_auth_root));
        binding.sendButton.setOnClickListener(v -> sendCode());
        // getText is read inside the lambda, so each click passes the code as typed at that
        // moment, not the empty text from onCreate.
        binding.verifyButton.setOnClickListener(v ->
                new ClickDispatcher(19, this, binding.codeInput.getText().toString()).onClick(v));
        // phoneNumber() is also read on each click, so a number edited after the first send is the
        // one passed on.
        binding.resendButton.setOnClickListener(v ->
                new ItemClickListener2(16, this, phoneNumber()).onClick(v));
    }

    public String phoneNumber() {
        // Trimming means a number of spaces only counts as empty in sendCode.
        return binding.phoneInput.getText().toString().trim();
    }

    /** Sends the first code to the number typed. */
    public void sendCode() {
        // An empty number shows a toast and sends no request. The spinner stays hidden.
        if (phoneNumber().isEmpty()) {
            Toast.makeText(this, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        binding.progress.setVisibility(View.VISIBLE);
        PhoneAuthProvider.verifyPhoneNumber(new PhoneAuthOptions.Builder(firebaseAuth)
                .setPhoneNumber(phoneNumber())
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(callbacks)
                .build());
    }

    private void startCountdown() {
        // Cancelling first keeps two timers from writing the countdown text at once, for example
        // after a resend within the 60 s.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(COUNTDOWN_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the seconds, so a tick with 42 700 ms left shows 42.
                binding.countdown.setText(getString(R.string.phone_resend_in, millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                // Clearing the field marks the countdown as over, so onDestroy and the next
                // startCountdown find nothing to cancel.
                binding.countdown.setText(null);
                timer = null;
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from writing to the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /** The views of activity_phone_auth. */
    public static final class Binding {
        public final View root;
        public final EditText phoneInput;
        public final View sendButton;
        public final View codeLayout;
        public final EditText codeInput;
        public final View verifyButton;
        public final View resendButton;
        public final TextView countdown;
        public final View progress;

        /**
         * Each lookup is under root, the view with id phone_auth_root. An id that is not in that
         * layout leaves its field null.
         */
        public Binding(View root) {
            this.root = root;
            phoneInput = root.findViewById(R.id.phone_input);
            sendButton = root.findViewById(R.id.phone_send);
            codeLayout = root.findViewById(R.id.code_layout);
            codeInput = root.findViewById(R.id.code_input);
            verifyButton = root.findViewById(R.id.code_verify);
            resendButton = root.findViewById(R.id.code_resend);
            countdown = root.findViewById(R.id.code_countdown);
            progress = root.findViewById(R.id.phone_progress);
        }
    }
}
