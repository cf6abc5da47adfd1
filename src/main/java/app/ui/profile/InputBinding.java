/*
 * Abstract data-binding base for a text input, holding the edit field and its Material
 * TextInputLayout and exposing a SearchViewModel2 variable.
 */
package app.ui.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnodex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import search.SearchViewModel2;

public abstract class InputBinding extends ViewDataBinding {

    @NonNull
    public final FixHintTextInputEditText inputText;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * Public and not final; it starts null and nothing here assigns it, with setViewModel left
     * abstract for subclasses.
     */
    public SearchViewModel2 viewModel;

    public InputBinding(Object _bindingComponent, View _root, FixHintTextInputEditText inputText,
        TextInputLayout inputLayout) {
        // 2 reserves two observable local field slots in the base class.
        super(_bindingComponent, _root, 2);
        this.inputText = inputText;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(@Nullable SearchViewModel2 viewModel);

}
