package com.selnodex.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.users.UserProfiles;

import app.api.ApiClient;
import app.dialogs.NavigationClickListener;
import app.listeners.ViewActionClickListener;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.ui.AppConfig;
import app.ui.DialogHelper;
import app.ui.listeners.ViewClickHandler;
import core.AppContext;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import listeners.LoginSubscriber;
import listeners.ObserverDispatcher;
import timber.log.Timber;

/**
 * Sign-in: an access-code form when the settings ask for one (a code stored earlier is checked
 * again at each start, and a code the server refuses brings the form back), the email and password
 * form, Google sign-in, "forgot password" and "skip". A successful login is stored by the login
 * store (authManager), the user is read back into the user store, and the app opens on the
 * profiles screen when profiles are enabled, else on the main screen.
 */
public class LoginActivity extends AppCompatActivity {

    /** Request codes of the screen: its own, and Google sign-in's (ViewClickHandler kind 4). */
    public static final int REQUEST_CODE = 1;
    public static final int LOGIN_REQUEST = 9002;

    // Set by the app component (AppComponent.injectLoginActivity).
    public DownloadManager authManager;
    public ApiClient authRepository;
    public ProfilePreferences userStore;
    public AppContext settingsManager;
    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;
    public Binding binding;
    public AccessCodeViewModel viewModel;
    public GoogleSignInClient googleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        binding = new Binding(findViewById(R.id.login_root));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AccessCodeViewModel(authRepository);
            }
        }).get(AccessCodeViewModel.class);
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        binding.accessCodeButton.setOnClickListener(new ViewActionClickListener(this, 5));
        binding.loginButton.setOnClickListener(v -> login());
        binding.googleButton.setOnClickListener(new ViewClickHandler(this, 4));
        binding.forgotPassword.setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        binding.skipButton.setOnClickListener(new NavigationClickListener(this, 3));

        String storedCode = preferences.getString(AppConfig.ACCESS_CODE_KEY, null);
        if (storedCode != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.loginLayout.setVisibility(View.GONE);
            viewModel.submitEmail(storedCode);
            viewModel.emailResult.observe(this, new ObserverDispatcher(0, this, storedCode));
        } else if (settingsManager.getSettings().getAccessCodeEnabled() == 1) {
            // The settings ask for the app's access code: the code form (ViewActionClickListener
            // kind 5) comes first and stores the code the server accepts.
            binding.accessCodeLayout.setVisibility(View.VISIBLE);
            binding.loginLayout.setVisibility(View.GONE);
        } else {
            binding.accessCodeLayout.setVisibility(View.GONE);
            binding.loginLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Sends the email and password; LoginSubscriber stores the answer or shows the error. */
    public void login() {
        String email = text(binding.loginEmailLayout).trim();
        String password = text(binding.passwordLayout);
        binding.loginEmailLayout.setError(null);
        binding.passwordLayout.setError(null);
        if (email.isEmpty()) {
            binding.loginEmailLayout.setError(getString(R.string.login_email_required));
            return;
        }
        if (password.isEmpty()) {
            binding.passwordLayout.setError(getString(R.string.login_password_required));
            return;
        }
        binding.loginLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        authRepository.api.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this));
    }

    /** The login is stored: the user is read back, then the app opens. */
    public void onLoginSuccess() {
        binding.progressBar.setVisibility(View.VISIBLE);
        authRepository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    userStore.save(user);
                    openApp();
                }, error -> {
                    Timber.i("In onError()%s", error.getMessage());
                    openApp();
                });
    }

    private void openApp() {
        boolean profiles = settingsManager.getSettings().getEnableProfiles() == 1;
        Intent intent = new Intent(this, profiles ? UserProfiles.class : BaseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST) {
            // Google sign-in hands back no account here, so the form comes back with the error.
            binding.progressBar.setVisibility(View.GONE);
            binding.loginLayout.setVisibility(View.VISIBLE);
            DialogHelper.showLoginError(this);
        }
    }

    private static String text(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        return editText == null ? "" : editText.getText().toString();
    }

    /**
     * Receives a picked credential for this screen (com.applovin.exoplayer2.a.o_2, which signs in
     * with it through {@code this$0.authRepository}).
     */
    public static final class LoginListener {
        public final LoginActivity this$0;

        public LoginListener(LoginActivity activity) {
            this.this$0 = activity;
        }
    }

    /** The views of activity_login. */
    public static final class Binding {
        public final View root;
        public final View progressBar;
        public final View accessCodeLayout;
        /** The access-code field (the code form's only field). */
        public final TextInputLayout emailLayout;
        public final View accessCodeButton;
        public final View loginLayout;
        public final TextInputLayout loginEmailLayout;
        public final TextInputLayout passwordLayout;
        public final View loginButton;
        public final View googleButton;
        public final View forgotPassword;
        public final View skipButton;

        public Binding(View root) {
            this.root = root;
            progressBar = root.findViewById(R.id.progress_bar);
            accessCodeLayout = root.findViewById(R.id.access_code_layout);
            emailLayout = root.findViewById(R.id.email_layout);
            accessCodeButton = root.findViewById(R.id.access_code_button);
            loginLayout = root.findViewById(R.id.login_layout);
            loginEmailLayout = root.findViewById(R.id.login_email_layout);
            passwordLayout = root.findViewById(R.id.password_layout);
            loginButton = root.findViewById(R.id.login_button);
            googleButton = root.findViewById(R.id.google_sign_in);
            forgotPassword = root.findViewById(R.id.forgot_password);
            skipButton = root.findViewById(R.id.skip_button);
        }
    }
}
