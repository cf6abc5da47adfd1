/*
 * One click listener shared by many screens: the action code given at construction picks a branch
 * in onClick, and target is cast to the type that branch expects. Branches open the add user agent
 * dialog, forward a click to a bound action button, start, finish or go back from activities,
 * drive a cast media queue, reset the search screen, or hand the view to a static method of the
 * target's class. Action and target must be paired correctly, since a mismatch throws
 * ClassCastException on click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d1_2;

import com.selnodex.R;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.login.PasswordForget;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.cast.ExpandedControlsActivity;
import com.selnodex.ui.profile.EditProfileActivity;
import com.selnodex.ui.splash.SplashActivity;
import com.facebook.FacebookButtonBase;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastAdapter;
import app.cast.CastListFragment;
import app.observers.FragmentObserver;
import app.player.listeners.EasyPlexPlayerHost;
import alerts.DialogResult;
import timber.log.Timber;
import pages.ActionDetailPage;
import pages.ActionListPage;
import pages.ActionPage;
import castqueue.CastQueueState;
import search.SearchFragment;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch; codes 0 to 16 have their own cases and any other value,
     * negatives included, runs the default.
     */
    public final int action;

    /**
     * Receiver of the click, cast without a prior check to the type the chosen branch expects.
     */
    public final Object target;

    public ViewClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The dialog is shown only while the fragment is attached, since
                // getChildFragmentManager throws for a fragment that is not attached.
                if (((AddDownloadDialog) this.target).isAdded()) {
                    FragmentManager childFragmentManager = ((AddDownloadDialog) this.target).getChildFragmentManager();
                    // The tag lookup stops a second quick tap from stacking another copy; the new
                    // dialog is also kept in the fragment's addUserAgentDialog field.
                    if (childFragmentManager.findFragmentByTag("add_user_agent_dialog") == null) {
                        ((AddDownloadDialog) this.target).addUserAgentDialog = DialogResult.newInstance(((AddDownloadDialog) this.target).getString(R.string.dialog_add_user_agent_title), null, R.layout.dialog_text_input, ((AddDownloadDialog) this.target).getString(R.string.ok), ((AddDownloadDialog) this.target).getString(R.string.cancel), false);
                        ((AddDownloadDialog) this.target).addUserAgentDialog.show(childFragmentManager, "add_user_agent_dialog");
                        return;
                    }
                    return;
                }
                return;
            // Cases 1, 2, 3 and 7 simulate a tap on the bound action button, so whatever listener
            // that button has does the work.
            case 1:
                ((ActionPage) this.target).binding.actionButton.performClick();
                return;
            case 2:
                ((ActionListPage) this.target).binding.actionButton.performClick();
                return;
            case 3:
                ((ActionDetailPage) this.target).binding.actionButton.performClick();
                return;
            // The sign-in result comes back to this activity under request code 9002.
            case 4:
                ((LoginActivity) this.target).startActivityForResult(((LoginActivity) this.target).googleSignInClient.getSignInIntent(), 9002);
                return;
            // Opens the login screen and finishes PasswordForget so it is not left on the back
            // stack.
            case 5:
                ((PasswordForget) this.target).startActivity(new Intent((PasswordForget) this.target, LoginActivity.class));
                ((PasswordForget) this.target).finish();
                return;
            // overridePendingTransition must follow the call that starts the transition, here the
            // back navigation, to replace its animations.
            case 6:
                ((MovieDetailsActivity) this.target).onBackPressed();
                ((MovieDetailsActivity) this.target).overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 7:
                ((EasyPlexMainPlayer) this.target).binding.actionButton.performClick();
                return;
            case 8:
                ((EasyPlexPlayerHost) this.target).onBackPressed();
                return;
            // Cast queue row click: the row holds its MediaQueueItem as a view tag under
            // queue_tag_item, and the clicked view's id picks the action.
            case 9:
                if (view.getTag(R.string.queue_tag_item) != null) {
                    Timber.d(String.valueOf(((MediaQueueItem) view.getTag(R.string.queue_tag_item)).getItemId()), new Object[0]);
                }
                // Nothing happens without an item click listener; the fragment owning the queue is
                // obtained from that listener by a cast.
                if (((CastAdapter) this.target).itemViewClickListener != null) {
                    CastListFragment castListFragment = (CastListFragment) ((d1_2) ((CastAdapter) this.target).itemViewClickListener).d;
                    // A tap on the row container plays that item; without a remote media client it
                    // does nothing.
                    if (view.getId() == R.id.container) {
                        Timber.d("onItemViewClicked() container %s", new Object[]{view.getTag(R.string.queue_tag_item)});
                        RemoteMediaClient remoteMediaClient = castListFragment.getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            MediaQueueItem mediaQueueItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                            // While the local queue is detached from the receiver, the whole queue
                            // is reloaded starting at the tapped item.
                            if (castListFragment.queueManager.detached) {
                                Timber.d("Is detached: itemId = %s", new Object[]{mediaQueueItem.getItemId()});
                                // The start index is the tapped item's position in the local list,
                                // for example 2 for the third item.
                                int e2 = castListFragment.queueManager.indexOfItemId(mediaQueueItem.getItemId());
                                MediaQueueItem[] mediaQueueItemArr = null;
                                CopyOnWriteArrayList copyOnWriteArrayList = castListFragment.queueManager.items;
                                if (copyOnWriteArrayList != null && !copyOnWriteArrayList.isEmpty()) {
                                    mediaQueueItemArr = new MediaQueueItem[copyOnWriteArrayList.size()];
                                    for (int i2 = 0; i2 < copyOnWriteArrayList.size(); i2++) {
                                        // Each copy is rebuilt with its id cleared, as queueLoad
                                        // takes items without receiver item ids.
                                        mediaQueueItemArr[i2] = new MediaQueueItem.Builder((MediaQueueItem) copyOnWriteArrayList.get(i2)).clearItemId().build();
                                    }
                                }
                                // Arguments are the items, the start index, repeat mode 0 (repeat
                                // off) and no custom data.
                                remoteMediaClient.queueLoad(mediaQueueItemArr, e2, 0, null);
                                return;
                            } else if (castListFragment.queueManager.getCurrentItemId() == mediaQueueItem.getItemId()) {
                                if (CastContext.getSharedInstance(castListFragment.getContext().getApplicationContext()).getSessionManager().getCurrentCastSession() != null) {
                                    castListFragment.startActivity(new Intent(castListFragment.getActivity(), ExpandedControlsActivity.class));
                                    return;
                                }
                                return;
                            } else {
                                remoteMediaClient.queueJumpToItem(mediaQueueItem.getItemId(), null);
                                return;
                            }
                        }
                        return;
                    } else if (view.getId() == R.id.play_pause) {
                        Timber.d("onItemViewClicked() play-pause %s", new Object[]{view.getTag(R.string.queue_tag_item)});
                        RemoteMediaClient remoteMediaClient2 = castListFragment.getRemoteMediaClient();
                        if (remoteMediaClient2 != null) {
                            remoteMediaClient2.togglePlayback();
                            return;
                        }
                        return;
                    } else if (view.getId() == R.id.play_upcoming) {
                        CastQueueState queueState = castListFragment.queueManager;
                        MediaQueueItem upcomingItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                        RemoteMediaClient remoteMediaClient3 = queueState.getRemoteMediaClient();
                        if (remoteMediaClient3 != null) {
                            remoteMediaClient3.queueJumpToItem(upcomingItem.getItemId(), null);
                        }
                        return;
                    } else if (view.getId() == R.id.stop_upcoming) {
                        CastQueueState queueState = castListFragment.queueManager;
                        MediaQueueItem upcomingItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                        RemoteMediaClient remoteMediaClient4 = queueState.getRemoteMediaClient();
                        if (remoteMediaClient4 != null) {
                            // Remove the tapped item and every item after it
                            int startIndex = queueState.indexOfItemId(upcomingItem.getItemId());
                            // With 5 items and the tapped one at index 2, removeCount is 3, so the
                            // ids at indexes 2, 3 and 4 are removed in one call.
                            int removeCount = queueState.getCount() - startIndex;
                            int[] itemIds = new int[removeCount];
                            for (int i = 0; i < removeCount; i++) {
                                itemIds[i] = ((MediaQueueItem) queueState.items.get(i + startIndex)).getItemId();
                            }
                            remoteMediaClient4.queueRemoveItems(itemIds, null);
                        }
                        return;
                    } else {
                        // Clicks on any other view in the row are ignored.
                        return;
                    }
                }
                return;
            case 10:
                ((EditProfileActivity) this.target).finish();
                return;
            // Resets search to its idle state and refreshes the view model; the items LiveData
            // loses its view lifecycle observers before a new FragmentObserver is added, so only
            // one stays attached.
            case 11:
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the clear button is hidden
                // only if shown.
                if (((SearchFragment) this.target).binding.clearButton.getVisibility() == 0) {
                    ((SearchFragment) this.target).binding.clearButton.setVisibility(8);
                }
                ((SearchFragment) this.target).binding.resultsList.setVisibility(8);
                ((SearchFragment) this.target).binding.searchInput.setText("");
                ((SearchFragment) this.target).binding.emptyLayout.setVisibility(0);
                ((SearchFragment) this.target).binding.noResultsLayout.setVisibility(8);
                ((SearchFragment) this.target).binding.suggestionsLayout.setVisibility(0);
                ((SearchFragment) this.target).binding.searchProgress.setVisibility(8);
                ((SearchFragment) this.target).binding.filterBar.setVisibility(8);
                ((SearchFragment) this.target).searchViewModel.refresh();
                ((SearchFragment) this.target).searchViewModel.items.removeObservers(((SearchFragment) this.target).getViewLifecycleOwner());
                ((SearchFragment) this.target).searchViewModel.items.observe(((SearchFragment) this.target).getViewLifecycleOwner(), new FragmentObserver((SearchFragment) this.target, 6));
                return;
            // Finishes the splash activity together with the activities below it in the task that
            // share its affinity.
            case 12:
                ((SplashActivity) this.target).finishAffinity();
                return;
            // Cases 13 to 16 and the default pass the target and the clicked view to a static
            // method on the target's own class.
            case 13:
                FacebookButtonBase.a((FacebookButtonBase) this.target, view);
                return;
            case 14:
                OtpPhoneFragment.o((OtpPhoneFragment) this.target, view);
                return;
            case 15:
                PaymentButton.d((PaymentButton) this.target, view);
                return;
            case 16:
                PayPalCountryPickerHeader.a((PayPalCountryPickerHeader) this.target, view);
                return;
            default:
                PaymentSheetActivity.E((PaymentSheetActivity) this.target, view);
                return;
        }
    }
}
