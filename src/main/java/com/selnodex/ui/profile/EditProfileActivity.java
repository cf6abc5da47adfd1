/*
 * Edits the signed-in account: onCreate builds a Binding over the layout root, fills the name and
 * email fields from the stored user and wires the three buttons. save checks the fields, swaps the
 * form for the loading view and sends one of two update calls, whose answer reaches the screen
 * through a LiveData that AuthCallback fills. A picked avatar returns through onActivityResult, is
 * read whole into memory by avatarPart and sent as a multipart upload. apiClient and userStore
 * must be set before onCreate runs, since both are read there or later without checks.
 */
package com.selnodex.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.selnodex.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.api.ApiClient;
import app.data.ContinueItem;
import app.dialogs.NavigationClickListener;
import app.dialogs.ResultRouter;
import app.dialogs.UiUpdateObserver;
import app.managers.ProfilePreferences;
import app.ui.listeners.ViewClickHandler;
import network.AuthCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import timber.log.Timber;

/**
 * Edit the account: name, email and, when typed, a new password (UiUpdateObserver kind 7 answers:
 * back to settings on success), and the avatar, picked from the gallery (NavigationClickListener
 * kind 6) and uploaded at once (ResultRouter kind 7 answers with a toast). Back is ViewClickHandler
 * kind 10.
 */
public class EditProfileActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 3;
    public static int stateFlag;

    // Set by the app component (AppComponent.injectEditProfileActivity).
    public ApiClient apiClient;
    public ProfilePreferences userStore;

    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Every view is looked up once here; the rest of the class reaches views only through
        // binding.
        binding = new Binding(findViewById(R.id.edit_profile_root));

        // Fields are filled only when a stored user exists, and setText also skips null values, so
        // a missing name leaves its field empty.
        ContinueItem user = userStore.getUser().getUser();
        if (user != null) {
            setText(binding.nameLayout, user.getName());
            setText(binding.emailLayout, user.getEmail());
        }
        binding.backButton.setOnClickListener(new ViewClickHandler(this, 10));
        binding.avatarButton.setOnClickListener(new NavigationClickListener(this, 6));
        binding.saveButton.setOnClickListener(v -> save());
    }

    /** Sends the name and email, and the password only when one was typed. */
    public void save() {
        // Name and email are trimmed but the password is not, so "  Ann " is sent as "Ann" while a
        // password of spaces is sent as typed.
        String name = text(binding.nameLayout).trim();
        String email = text(binding.emailLayout).trim();
        String password = text(binding.passwordLayout);
        // Old errors are cleared first; the checks stop at the first empty field, so an empty name
        // hides any email error until the name is filled.
        binding.nameLayout.setError(null);
        binding.emailLayout.setError(null);
        if (name.isEmpty()) {
            binding.nameLayout.setError(getString(R.string.profile_name_required));
            return;
        }
        if (email.isEmpty()) {
            binding.emailLayout.setError(getString(R.string.login_email_required));
            return;
        }
        // Hiding the form keeps the save button out of reach while the request is pending.
        binding.form.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
        MutableLiveData liveData = new MutableLiveData<>();
        // Only an empty string picks the basic call; a password of spaces is not empty and goes
        // through updateAccount.
        if (password.isEmpty()) {
            apiClient.api.updateAccountBasic(name, email).enqueue(new AuthCallback(liveData));
        } else {
            apiClient.api.updateAccount(name, email, password).enqueue(new AuthCallback(liveData));
        }
        // LiveData hands its latest value to an observer added later, so registering after enqueue
        // does not lose the answer; the observer lives only as long as this activity's lifecycle.
        liveData.observe(this, new UiUpdateObserver(this, 7));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The only result this screen waits for is the picked avatar.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A cancelled pick or a result without a Uri does nothing, and requestCode is not
            // compared, so any OK result with data is taken as an avatar.
            uploadAvatar(data.getData());
        }
    }

    /** Uploads the picked image as the account's avatar. */
    public void uploadAvatar(Uri uri) {
        // avatarPart reads the whole image on the calling thread, here the main thread.
        MultipartBody.Part part = avatarPart(this, uri);
        if (part == null) {
            Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
            return;
        }
        MutableLiveData liveData = new MutableLiveData<>();
        apiClient.api.updateAvatar(part).enqueue(new AuthCallback(liveData));
        liveData.observe(this, new ResultRouter(this, 7));
    }

    /** The picked image as the "avatar" file part, or null when it cannot be read. */
    public static MultipartBody.Part avatarPart(Context context, Uri uri) {
        byte[] bytes;
        // try-with-resources closes the stream on every exit, including the early null return and
        // the IOException path.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1; a 20000-byte image takes
            // reads of 8192, 8192 and 3616 bytes.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            Timber.e("Error reading the avatar : %s", e.getMessage());
            return null;
        }
        String type = context.getContentResolver().getType(uri);
        // When the resolver reports no type the part is sent as image/jpeg; the file name is
        // always avatar.jpg whatever the type.
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/jpeg"), bytes);
        return MultipartBody.Part.createFormData("avatar", "avatar.jpg", body);
    }

    private static String text(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        // A layout without an EditText reads as empty, so save reports that field as required.
        return editText == null ? "" : editText.getText().toString();
    }

    private static void setText(TextInputLayout layout, String value) {
        EditText editText = layout.getEditText();
        if (editText != null && value != null) {
            editText.setText(value);
        }
    }

    /** The views of activity_edit_profile. */
    public static final class Binding {
        public final View root;
        public final View form;
        public final View loading;
        public final View backButton;
        public final View avatarButton;
        public final TextInputLayout nameLayout;
        public final TextInputLayout emailLayout;
        public final TextInputLayout passwordLayout;
        public final View saveButton;

        public Binding(View root) {
            this.root = root;
            form = root.findViewById(R.id.form);
            loading = root.findViewById(R.id.loading);
            backButton = root.findViewById(R.id.back_button);
            avatarButton = root.findViewById(R.id.avatar_button);
            nameLayout = root.findViewById(R.id.name_layout);
            emailLayout = root.findViewById(R.id.email_layout);
            passwordLayout = root.findViewById(R.id.password_layout);
            saveButton = root.findViewById(R.id.save_button);
        }
    }
}
