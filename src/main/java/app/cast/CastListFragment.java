/*
 * Shows the cast queue in a RecyclerView and turns taps on a row into commands for the connected
 * Cast receiver. onCreateView inflates the layout, then onViewCreated takes the shared
 * CastQueueState, builds a CastAdapter that reports back through this fragment, and attaches an
 * ItemTouchHelper driven by a TouchCallback on that same adapter. Each tap looks up the
 * RemoteMediaClient again through getRemoteMediaClient, so taps made while no session is connected
 * do nothing.
 */
package app.cast;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import castqueue.CastQueueState;

public class CastListFragment extends Fragment implements CastAdapter.AdapterCallbacks {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Set in onViewCreated; the click handler reads the current index and the queue items from it,
     * so it is null until the view has been created.
     */
    public  CastQueueState queueManager;

    /**
     * Created and attached to the list in onViewCreated; null before that.
     */
    public ItemTouchHelper touchHelper;


    /**
     * Asks the shared CastContext's SessionManager for the current session on every call. It
     * returns that session's client only when a session exists and is connected, and null
     * otherwise, so callers must check for null.
     */
    @Nullable
    public final RemoteMediaClient getRemoteMediaClient() {
        CastContext castContext = CastContext.getSharedInstance(this.getContext());
        //The remoteMediaClient is returned by the current cast session
        //this session is kept current through the SessionManager
        SessionManager sessionManager = castContext.getSessionManager();
        CastSession castSession = sessionManager.getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            return castSession.getRemoteMediaClient();
        }
        return null;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is the view just passed in, so the recycler comes from the layout that
        // onCreateView inflated.
        RecyclerView recyclerView = getView().findViewById(R.id.recycler_view);

        queueManager = CastQueueState.getInstance(getContext());

        CastAdapter adapter = new CastAdapter(getActivity(),this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The touch callback wraps the same adapter, so swipes and moves act on the rows that
        // adapter shows.
        TouchCallback touchHelperCallback = new TouchCallback(adapter);
        touchHelper = new ItemTouchHelper(touchHelperCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        // Only taps on the row layout do anything. The four branches make a toggle: if paused on
        // the current item, playback resumes; a tap on any other item jumps to it by its queue
        // item id; if playing on the current item, playback pauses. Example: with current index 2,
        // tapping row 2 while playing pauses, and tapping row 4 jumps to queue[4].
        adapter.onRecyclerViewItemClickListener = (clickedView, position) -> {
            int clickedId = clickedView.getId();

            if (clickedId == R.id.item_layout) {
                RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
                if (remoteMediaClient == null) {
                    return;
                }
                if (!remoteMediaClient.isPlaying() && position == queueManager.getCurrentIndex()) {
                    remoteMediaClient.play();

                } else if (!remoteMediaClient.isPlaying() && position != queueManager.getCurrentIndex()) {
                    // position indexes queueManager.queue directly, so the adapter's rows must be
                    // in the same order as that array.
                    remoteMediaClient.queueJumpToItem(queueManager.queue[position].getItemId(), null);

                } else if (remoteMediaClient.isPlaying() && position != queueManager.getCurrentIndex()) {
                    remoteMediaClient.queueJumpToItem(queueManager.queue[position].getItemId(), null);

                } else {
                    remoteMediaClient.pause();
                }
            }
        };

    }
    @Override
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recycler_list_view, container, false);
    }
}
