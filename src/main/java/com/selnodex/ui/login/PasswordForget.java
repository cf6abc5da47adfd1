package com.selnodex.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.selnodex.R;
import com.selnodex.ui.viewmodels.LoginViewModel;

import app.dialogs.NavigationClickListener;
import app.managers.DownloadManager;
import app.ui.listeners.ViewClickHandler;
import network.AuthCallback;
import observers.DispatchObserver;

/**
 * "Forgot password": first the email, to which the server sends a reset token (DispatchObserver
 * kind 8 shows the reset form when it was sent); then the token and the new password twice
 * (NavigationClickListener kind 4, answered by login.PasswordForgetObserver). "Back to login"
 * is ViewClickHandler kind 5.
 */
public class PasswordForget extends AppCompatActivity {

    // Set by the app component (AppComponent.injectPasswordForget).
    public ViewModelProvider.Factory viewModelFactory;
    /** The login store, cleared before a reset. */
    public DownloadManager sessionStore;

    /** Holds the API client the reset goes through. */
    public LoginViewModel apiHolder;
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        binding = new Binding(findViewById(R.id.password_forget_root));
        apiHolder = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        binding.sendButton.setOnClickListener(v -> sendToken());
        binding.resetButton.setOnClickListener(new NavigationClickListener(this, 4));
        binding.backToLogin.setOnClickListener(new ViewClickHandler(this, 5));
    }

    /** Asks the server to mail a reset token to the email typed in the first form. */
    public void sendToken() {
        EditText emailInput = binding.emailLayout.getEditText();
        String email = emailInput == null ? "" : emailInput.getText().toString().trim();
        binding.emailLayout.setError(null);
        if (email.isEmpty()) {
            binding.emailLayout.setError(getString(R.string.login_email_required));
            return;
        }
        binding.formView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        MutableLiveData liveData = new MutableLiveData<>();
        apiHolder.apiClient.apiService.sendPasswordEmail(email).enqueue(new AuthCallback(liveData));
        liveData.observe(this, new DispatchObserver(this, 8));
    }

    /** The views of activity_password_forget. */
    public static final class Binding {
        public final View root;
        /** First form: the email (kept for the reset, which sends it again). */
        public final View formView;
        public final TextInputLayout emailLayout;
        public final TextInputLayout phoneLayout;
        public final View sendButton;
        public final View loadingView;
        /** Second form: token and new password. */
        public final View successView;
        public final View form;
        public final TextInputLayout tokenLayout;
        public final TextInputLayout newPasswordLayout;
        public final TextInputLayout confirmPasswordLayout;
        public final View resetButton;
        public final View progress;
        public final View backToLogin;

        public Binding(View root) {
            this.root = root;
            formView = root.findViewById(R.id.form_view);
            emailLayout = root.findViewById(R.id.email_layout);
            phoneLayout = root.findViewById(R.id.phone_layout);
            sendButton = root.findViewById(R.id.send_button);
            loadingView = root.findViewById(R.id.loading_view);
            successView = root.findViewById(R.id.success_view);
            form = root.findViewById(R.id.form);
            tokenLayout = root.findViewById(R.id.token_layout);
            newPasswordLayout = root.findViewById(R.id.new_password_layout);
            confirmPasswordLayout = root.findViewById(R.id.confirm_password_layout);
            resetButton = root.findViewById(R.id.reset_button);
            progress = root.findViewById(R.id.progress);
            backToLogin = root.findViewById(R.id.back_to_login);
        }
    }
}
