/*
 * Validates the download dialog's checksum field on each edit, showing an error on its layout for
 * a malformed value and clearing the error otherwise.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selnodex.R;

import java.util.regex.Pattern;

public final class ChecksumTextWatcher implements TextWatcher {
    public final AddDownloadDialog fragment;

    public ChecksumTextWatcher(AddDownloadDialog element) {
        fragment = element;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Empty text skips the check and falls through to clearing the error, so leaving the field
        // blank is allowed.
        if (!TextUtils.isEmpty(s)) {
            String checksum = s.toString();
            // A checksum is accepted as 32 or 64 hex digits
            if (!Pattern.compile("[A-Fa-f0-9]{32}").matcher(checksum).matches()
                    && !Pattern.compile("[A-Fa-f0-9]{64}").matcher(checksum).matches()) {
                // Each pattern must match the whole string, so 40 hex digits, or 32 digits
                // followed by a space, fail both; focus then moves to the field's layout.
                fragment.binding.checksumLayout.setErrorEnabled(true);
                fragment.binding.checksumLayout.setError(fragment.getString(R.string.error_invalid_checksum));
                fragment.binding.checksumLayout.requestFocus();
                // Returning here keeps the error just set from being cleared below.
                return;
            }
        }
        fragment.binding.checksumLayout.setErrorEnabled(false);
        fragment.binding.checksumLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
