package lb;

import android.view.View;
import android.widget.AdapterView;

/** The genre spinner's selection listener of a {@link DialogHolder} (DispatchObserver kind 5). */
public final class StateBinderNullable implements AdapterView.OnItemSelectedListener {

    public final DialogHolder holder;

    public StateBinderNullable(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
