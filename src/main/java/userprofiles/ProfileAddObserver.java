package userprofiles;

import android.widget.EditText;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.users.UserProfiles;

import app.data.ContinueItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Answer of adding a profile (ViewActionClickListener kind 8): the account with the new profile,
 * whose profiles fill the screen's list; the name field is emptied.
 */
public final class ProfileAddObserver implements Observer<ContinueItem> {

    public final UserProfiles activity;

    public ProfileAddObserver(UserProfiles activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ContinueItem user) {
        activity.showProfiles(user);
        EditText input = activity.binding.profileNameInput.getEditText();
        if (input != null) {
            input.setText("");
        }
    }

    @Override
    public void onError(Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
        Toast.makeText(activity, R.string.profiles_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
