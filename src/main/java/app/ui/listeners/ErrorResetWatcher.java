/*
 * Clears any error on the download dialog's URL field layout whenever that text changes, so a
 * validation message disappears as soon as the user edits the input.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public final class ErrorResetWatcher implements TextWatcher {
    public final AddDownloadDialog fragment;

    public ErrorResetWatcher(AddDownloadDialog element) {
        fragment = element;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        fragment.binding.urlLayout.setErrorEnabled(false);
        fragment.binding.urlLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
