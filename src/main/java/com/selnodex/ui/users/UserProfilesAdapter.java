/*
 * Binds the account's profiles to grid tiles and sends their taps on to the shared listeners.
 * setProfiles copies the given list into the adapter's own list and rebinds every tile. Each bind
 * sets the name and picture and stores the tapped profile's id in the shared UserManager before
 * delegating the tap. It also shows the delete button only while editMode is true. Every holder
 * keeps a reference to its adapter, which lets UserActionObserver refresh the list through
 * holder.outer.
 */
package com.selnodex.ui.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.dialogs.ActionClickListener3;
import app.managers.ProfilePreferences;
import app.model4.UserProfile;
import app.stream.ActionClickListener2;
import app.ui.AppUtils;

/**
 * The profiles of the account, one tile each (picture and name). A tap chooses the profile, or in
 * edit mode picks its picture (ActionClickListener2 kind 15); in edit mode the tile's delete button
 * is ActionClickListener3 kind 14.
 */
public class UserProfilesAdapter extends RecyclerView.Adapter<UserProfilesAdapter.ProfileHolder> {

    /** Marks an object that follows the profiles list. */
    public interface Callback {
    }

    public final Context context;
    public final UserManager viewModel;
    public final ProfilePreferences preferences;
    public final ApiClient apiClient;
    /**
     * The adapter owns this list. setProfiles copies entries in, so later changes to the caller's
     * list do not show here.
     */
    public final List<UserProfile> profiles = new ArrayList<>();

    public UserProfilesAdapter(Context context, UserManager viewModel, ProfilePreferences preferences, ApiClient apiClient) {
        this.context = context;
        this.viewModel = viewModel;
        this.preferences = preferences;
        this.apiClient = apiClient;
    }

    /**
     * Clearing and refilling, then notifyDataSetChanged, rebinds every tile. The order of the
     * given list is kept.
     */
    public void setProfiles(List<UserProfile> list) {
        profiles.clear();
        profiles.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @NonNull
    @Override
    public ProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileHolder(inflate(parent));
    }

    /**
     * attachToRoot is false because the RecyclerView adds the tile itself. The method is static
     * and protected so UsersAdapter can reuse it.
     */
    protected static View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileHolder holder, int position) {
        UserProfile profile = profiles.get(position);
        holder.name.setText(profile.getName());
        AppUtils.loadImage(context, holder.avatar, profile.getAvatar());
        // Built on each bind with the current holder and profile, so a recycled tile never keeps
        // an older profile.
        ActionClickListener2 choose = new ActionClickListener2(15, holder, profile);
        holder.itemView.setOnClickListener(v -> {
            // The id is stored on every tap, in edit mode or not, before the tap is handed on.
            // UserProfiles.onActivityResult reads it later, so tapping the profile with id 7 makes
            // 7 the upload target.
            viewModel.pickingProfileId = profile.getId();
            choose.onClick(v);
        });
        // A null editMode counts as not editing, which hides the delete button.
        boolean editing = Boolean.TRUE.equals(viewModel.editMode.getValue());
        holder.deleteButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        // The listener is set even while the button is hidden, so switching modes only needs a
        // rebind to make it work.
        holder.deleteButton.setOnClickListener(new ActionClickListener3(14, holder, profile));
    }

    public class ProfileHolder extends RecyclerView.ViewHolder {
        /**
         * Gives tile listeners a way back to the adapter. UserActionObserver calls setProfiles
         * through it.
         */
        public final UserProfilesAdapter outer = UserProfilesAdapter.this;
        public final ImageView avatar;
        public final TextView name;
        public final View deleteButton;

        public ProfileHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.profile_avatar);
            name = itemView.findViewById(R.id.profile_name);
            deleteButton = itemView.findViewById(R.id.profile_delete);
        }
    }
}
