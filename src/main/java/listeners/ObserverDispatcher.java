/*
 * Lifecycle observer that, like ActivityEventObserver, uses one class for several callbacks, with
 * kind picking the body. Kind 0 checks an access-code result on a LoginActivity, kind 1 loads a
 * list into a HistoryAdapter on a ListFragment, kind 2 forwards to PaymentOptionsActivity.F, and
 * any other kind forwards a List and a PaymentState to PaymentFlowActivity.n. Target and payload
 * are fixed at construction and the observed value arrives in onChanged.
 */
package listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.favourites.HistoryAdapter;
import app.favourites.ListFragment;
import app.ui.AppConfig;

import com.selnodex.ui.login.LoginActivity;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import payment.PaymentState;

import java.util.List;

import model.FavoriteResult;

public final class ObserverDispatcher implements Observer {
    /**
     * 0 for access-code check, 1 for list binding, 2 for payment options; any other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    // kind selects which of the bound observer bodies runs
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
			case 0: {
                LoginActivity activity = (LoginActivity) target;
                String code = (String) payload;
                FavoriteResult result = (FavoriteResult) value;

                // A null result or a status other than "match" skips to the fallback at the end of
                // this case.
                if (result != null) {
                    int requestCode = LoginActivity.REQUEST_CODE;
                    activity.getClass();

                    if (result.getStatus().equals("match")) {
                        // With a stored token, a match goes straight to onLoginSuccess and the
                        // code is not written to preferences.
                        if (activity.authManager.getLogin().getToken() != null) {
                            activity.binding.accessCodeLayout.setVisibility(8);
                            activity.onLoginSuccess();
                            return;
                        }

                        // With no token, the code is saved and the login form shown so the user
                        // can sign in.
                        activity.editor = activity.preferences.edit();
                        activity.editor.putString(AppConfig.ACCESS_CODE_KEY, code);
                        activity.editor.apply();

                        activity.binding.accessCodeLayout.setVisibility(8);
                        activity.binding.loginLayout.setVisibility(0);
                        return;
                    }
                }

                // Fallback: progress bar GONE, access-code form VISIBLE and login form GONE,
                // asking for the code again.
                activity.binding.progressBar.setVisibility(8);
                activity.binding.accessCodeLayout.setVisibility(0);
                activity.binding.loginLayout.setVisibility(8);
            } break;

            case 1: {
                ListFragment fragment = (ListFragment) target;
                HistoryAdapter adapter = (HistoryAdapter) payload;
                List items = (List) value;

                int listMode = ListFragment.LIST_MODE;
                FragmentActivity activity = fragment.requireActivity();
                // The adapter's list is replaced, not merged, and it is given the fragment's
                // activity before the refresh.
                adapter.items = items;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();

                fragment.binding.listView.setAdapter(adapter);
                // The empty view is shown in place of the list when the adapter has no items.
                fragment.binding.listView.setEmptyView(fragment.binding.emptyView);
            } break;

            case 2: {
                PaymentOptionsActivity.F((PaymentOptionsActivity) target,
                        (PaymentOptionContract.Args) payload,
                        (BaseSheetViewModel.Event) value);
            } break;

            default: {
                PaymentFlowActivity.n((PaymentFlowActivity) target,
                        (List) payload,
                        (PaymentState) value);
            } break;
        }
    }

    /**
     * Argument order is kind, target, payload, unlike ActivityEventObserver.
     */
    public ObserverDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
