/*
 * Shows the account's profiles in a three-column grid and keeps it in step with the server.
 * onCreate builds the adapter from the injected edit-mode state, preferences and API client. It
 * observes editMode to relabel the edit button and rebind every tile, then loads the account with
 * getUser. showProfiles replaces the grid from any account answer, whether from the first load or
 * from a picture upload in onActivityResult. That upload targets the profile id the adapter stored
 * in viewModel.pickingProfileId when the tile was tapped. Every request is held in disposables,
 * which onDestroy clears.
 */
package com.selnodex.ui.users;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.selnodex.R;
import com.selnodex.ui.profile.EditProfileActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.data.ContinueItem;
import app.dialogs.NavigationClickListener;
import app.listeners.ViewActionClickListener;
import app.managers.ProfilePreferences;
import app.model4.UserProfile;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import timber.log.Timber;

/**
 * "Who is watching": the account's profiles. A tap chooses one and opens the main screen; "edit"
 * switches to edit mode, where a tap picks the profile's picture and each tile can be deleted; a
 * profile is added by name (ViewActionClickListener kind 8); "continue" opens the main screen
 * without choosing (NavigationClickListener kind 9).
 */
public class UserProfiles extends AppCompatActivity {

    public static final int REQUEST_CODE = 4;

    /**
     * One Gson shared by all calls of the static profilesOf, including those from
     * UserActionObserver.
     */
    private static final Gson GSON = new Gson();

    // Set by the app component (AppComponent.injectUserProfiles).
    public ApiClient apiClient;
    public ProfilePreferences preferences;

    /** Set by the app component (ProviderFactory kind 0). */
    public UserManager viewModel;
    /**
     * Built in onCreate as a UsersAdapter, so its tiles are UserViewHolders.
     */
    public UsersAdapter adapter;
    public Binding binding;
    /**
     * Holds the account load and every picture upload, so onDestroy can dispose whichever are
     * still running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profiles);
        binding = new Binding(findViewById(R.id.user_profiles_root));
        // The injector must have set viewModel, preferences and apiClient before this point. A
        // null viewModel would fail at the observe call below.
        adapter = new UsersAdapter(this, viewModel, preferences, apiClient);
        // Three tiles per row, so seven profiles take three rows (3, 3, 1).
        binding.profilesList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.profilesList.setAdapter(adapter);
        // LiveData hands over its current value once the screen starts, so the first label comes
        // from the initial false. notifyDataSetChanged rebinds every tile, which shows or hides
        // each delete button for the new mode.
        viewModel.editMode.observe(this, editing -> {
            binding.editButton.setText(Boolean.TRUE.equals(editing) ? R.string.profiles_done : R.string.profiles_edit);
            adapter.notifyDataSetChanged();
        });

        // A null value counts as not editing, so the first press turns edit mode on.
        binding.editButton.setOnClickListener(v ->
                viewModel.editMode.setValue(!Boolean.TRUE.equals(viewModel.editMode.getValue())));
        binding.addButton.setOnClickListener(new ViewActionClickListener(this, 8));
        binding.continueButton.setOnClickListener(new NavigationClickListener(this, 9));

        // The spinner stays until showProfiles or the error handler hides it.
        binding.progress.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler. Results come back on the main thread because both
        // handlers touch views.
        disposables.add(apiClient.service.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProfiles, error -> {
                    Timber.i("In onError()%s", error.getMessage());
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.profiles_error, Toast.LENGTH_SHORT).show();
                }));
    }

    /** Fills the list with the profiles of the account. */
    public void showProfiles(ContinueItem user) {
        binding.progress.setVisibility(View.GONE);
        // Each answer replaces the whole list rather than merging into it.
        adapter.setProfiles(profilesOf(user));
    }

    /** The profiles the user route sent with the account. */
    public static List<UserProfile> profilesOf(ContinueItem user) {
        List<UserProfile> profiles = new ArrayList<>();
        // Each element is turned into a JSON tree and read back as a UserProfile, whatever type
        // the account holds it as. An empty profiles list gives an empty grid.
        for (Object profile : user.getProfiles()) {
            profiles.add(GSON.fromJson(GSON.toJsonTree(profile), UserProfile.class));
        }
        return profiles;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The only result this screen waits for is the picture picked for a profile in edit mode.
        Integer profileId = viewModel.pickingProfileId;
        // A cancelled pick, a result without a URI, or no stored profile id ends here with no
        // request and no message.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || profileId == null) {
            return;
        }
        // If avatarPart returns null, the user gets the error toast and nothing is sent.
        MultipartBody.Part part = EditProfileActivity.avatarPart(this, data.getData());
        if (part == null) {
            Toast.makeText(this, R.string.profiles_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The profile id goes as a plain-text body, for example 12 becomes "12". The same body is
        // passed as both the second and third arguments.
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(profileId));
        binding.progress.setVisibility(View.VISIBLE);
        // The answer is the account again, so showProfiles redraws the grid with the new picture.
        disposables.add(apiClient.service.updateAvatarProfile(part, id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProfiles, error -> {
                    Timber.i("In onError()%s", error.getMessage());
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.profiles_error, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any pending request, so a late answer never reaches this screen's
        // views.
        disposables.clear();
        super.onDestroy();
    }

    /** The views of activity_user_profiles. */
    public static final class Binding {
        public final View root;
        public final RecyclerView profilesList;
        public final View progress;
        public final TextInputLayout profileNameInput;
        public final View addButton;
        public final android.widget.Button editButton;
        public final View continueButton;

        public Binding(View root) {
            this.root = root;
            profilesList = root.findViewById(R.id.profiles_list);
            progress = root.findViewById(R.id.profiles_progress);
            profileNameInput = root.findViewById(R.id.profile_name_input);
            addButton = root.findViewById(R.id.profile_add);
            editButton = root.findViewById(R.id.profiles_edit);
            continueButton = root.findViewById(R.id.profiles_continue);
        }
    }
}
