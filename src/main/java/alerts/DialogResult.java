package alerts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A plain alert dialog (title, message, an optional layout, positive and negative buttons) that
 * reports what happens to it as events: shown, positive click, negative click. The events go
 * through the activity's EventViewModel, tagged with the tag the dialog was shown under, so the
 * screen that opened it can tell its dialogs apart and can still get them after a rotation.
 */
public class DialogResult extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_LAYOUT = "layout";
    private static final String KEY_POSITIVE = "positive_text";
    private static final String KEY_NEGATIVE = "negative_text";
    private static final String KEY_CANCELABLE = "cancelable";

    public enum DialogButton {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    /** What happened to the dialog shown under dialogTag. */
    public static final class Event {
        public final String dialogTag;
        public final DialogButton button;

        public Event(String dialogTag, DialogButton button) {
            this.dialogTag = dialogTag;
            this.button = button;
        }
    }

    /** Carries the dialogs' events to the screens of one activity. */
    public static final class EventViewModel extends ViewModel {
        private final PublishSubject<Event> events = PublishSubject.create();

        public void sendEvent(Event event) {
            events.onNext(event);
        }

        public Observable<Event> observeEvents() {
            return events;
        }
    }

    /**
     * layoutId 0 shows no custom view; a null text leaves its button out.
     */
    public static DialogResult newInstance(String title, String message, int layoutId,
                                           String positiveText, String negativeText,
                                           boolean cancelable) {
        DialogResult dialog = new DialogResult();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        args.putInt(KEY_LAYOUT, layoutId);
        args.putString(KEY_POSITIVE, positiveText);
        args.putString(KEY_NEGATIVE, negativeText);
        args.putBoolean(KEY_CANCELABLE, cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean cancelable = args.getBoolean(KEY_CANCELABLE);
        setCancelable(cancelable);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        String title = args.getString(KEY_TITLE);
        if (title != null) {
            builder.setTitle(title);
        }
        String message = args.getString(KEY_MESSAGE);
        if (message != null) {
            builder.setMessage(message);
        }
        int layoutId = args.getInt(KEY_LAYOUT);
        if (layoutId != 0) {
            View view = LayoutInflater.from(requireActivity()).inflate(layoutId, null);
            builder.setView(view);
        }
        String positiveText = args.getString(KEY_POSITIVE);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText,
                    (d, which) -> sendEvent(DialogButton.POSITIVE_BUTTON_CLICKED));
        }
        String negativeText = args.getString(KEY_NEGATIVE);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText,
                    (d, which) -> sendEvent(DialogButton.NEGATIVE_BUTTON_CLICKED));
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(cancelable);
        alertDialog.setOnShowListener(d -> sendEvent(DialogButton.DIALOG_SHOWN));
        return alertDialog;
    }

    private void sendEvent(DialogButton button) {
        if (getActivity() == null) {
            return;
        }
        new ViewModelProvider(requireActivity()).get(EventViewModel.class)
                .sendEvent(new Event(getTag(), button));
    }
}
