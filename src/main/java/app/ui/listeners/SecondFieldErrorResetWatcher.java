/*
 * Clears any error on the download dialog's name field layout on every text change, so a
 * validation message vanishes as soon as the user edits that field.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public final class SecondFieldErrorResetWatcher implements TextWatcher {
    public final AddDownloadDialog fragment;

    public SecondFieldErrorResetWatcher(AddDownloadDialog element) {
        fragment = element;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        fragment.binding.nameLayout.setErrorEnabled(false);
        fragment.binding.nameLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
