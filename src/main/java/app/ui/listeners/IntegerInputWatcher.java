/*
 * Copies the count input field into the download count held in the view model's params, parsing
 * each edit as an integer.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class IntegerInputWatcher implements TextWatcher {
    public final AddDownloadDialog fragment;

    public IntegerInputWatcher(AddDownloadDialog element) {
        fragment = element;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        AddDownloadDialog fragment = this.fragment;
        // Empty text is ignored, so the field can be cleared while typing without touching the
        // stored count.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        int insertIndex;
        try {
            insertIndex = Integer.parseInt(s.toString());
        } catch (NumberFormatException e2) {
            // Text that does not parse, such as "abc" or a number past the int range, is replaced
            // by the initial count; setText fires this watcher again.
            fragment.binding.countInput.setText(String.valueOf(fragment.viewModel.initialCount));
            return;
        }
        fragment.viewModel.params.count = insertIndex;
        fragment.viewModel.params.notifyPropertyChanged(16);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
