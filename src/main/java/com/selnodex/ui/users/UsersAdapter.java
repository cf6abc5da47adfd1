package com.selnodex.ui.users;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.managers.ProfilePreferences;

/**
 * The profiles adapter the profiles screen uses: its tiles are {@link UserViewHolder}s, the holder
 * type that the delete button's case (ActionClickListener3 kind 14) and UserActionObserver take.
 */
public class UsersAdapter extends UserProfilesAdapter {

    public UsersAdapter(Context context, UserManager viewModel, ProfilePreferences preferences, ApiClient apiClient) {
        super(context, viewModel, preferences, apiClient);
    }

    @NonNull
    @Override
    public ProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(inflate(parent));
    }

    public final class UserViewHolder extends ProfileHolder {
        public UserViewHolder(View itemView) {
            super(itemView);
        }
    }
}
