package commentlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ItemClickListener2;
import app.managers.AccountStore;
import comments.Comment;
import repository.ApiService;

/**
 * The list of a comments sheet (movie, series, anime or episode). Each row shows the writer, the
 * text and the date; its menu offers delete to the comment's writer, and after a delete the
 * listener the sheet installed loads the comments again.
 */
public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Called after a comment was deleted, to load the sheet's comments again. */
    public interface MenuActionListener {
        void loadMovieDetails();
    }

    public final List<Comment> comments = new ArrayList<>();
    public Context context;
    /** The signed-in account: its user id decides whether a row offers delete. */
    public AccountStore authManager;
    /** The repository whose routes delete a comment. */
    public ApiService apiService;

    /** The reload listener, under the three names the sheets set it by. */
    public MenuActionListener listener;
    public MenuActionListener commentListener;
    public MenuActionListener clickListener;

    /**
     * Replaces the rows. The last two arguments are the account store and the repository in the
     * order each sheet passes them (or the screen's settings in place of one of them).
     */
    public void setComments(List<Comment> list, Context context, Object first, Object second) {
        this.comments.clear();
        addComments(list, context, first, second);
    }

    /** Appends rows, with the same arguments as {@link #setComments}. */
    public void addComments(List<Comment> list, Context context, Object first, Object second) {
        this.context = context;
        take(first);
        take(second);
        if (list != null) {
            this.comments.addAll(list);
        }
        notifyDataSetChanged();
    }

    private void take(Object value) {
        if (value instanceof AccountStore) {
            this.authManager = (AccountStore) value;
        } else if (value instanceof ApiService) {
            this.apiService = (ApiService) value;
            if (this.authManager == null) {
                this.authManager = ((ApiService) value).authManager;
            }
        }
    }

    /** Runs the listener the sheet installed, whichever name it used. */
    public void reload() {
        MenuActionListener reloader = listener != null ? listener : commentListener != null ? commentListener : clickListener;
        if (reloader != null) {
            reloader.loadMovieDetails();
        }
    }

    /** Takes a deleted comment off the list. */
    public void remove(Comment comment) {
        int position = comments.indexOf(comment);
        if (position >= 0) {
            comments.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder row = (CommentViewHolder) holder;
        Comment comment = comments.get(position);
        row.userName.setText(comment.getUserName());
        row.message.setText(comment.getMessage());
        row.date.setText(comment.getCreatedAt());
        // The menu offers delete only to the writer; a signed-out user gets no menu.
        boolean signedIn = authManager != null && authManager.getUser() != null && authManager.getUser().getId() != null;
        row.more.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        row.more.setOnClickListener(new ItemClickListener2(1, row, comment));
    }

    /** The holder as the comment menu sees it: the adapter whose repository deletes. */
    public class MenuClickListener extends RecyclerView.ViewHolder {
        public final CommentsAdapter outer = CommentsAdapter.this;

        public MenuClickListener(View itemView) {
            super(itemView);
        }
    }

    /** One comment row. */
    public class CommentViewHolder extends MenuClickListener {
        public static final int VIEW_TYPE = 0;

        public final CommentsAdapter adapter = CommentsAdapter.this;
        public final TextView userName;
        public final TextView message;
        public final TextView date;
        public final ImageView more;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.userName = itemView.findViewById(R.id.comment_user);
            this.message = itemView.findViewById(R.id.comment_text);
            this.date = itemView.findViewById(R.id.comment_date);
            this.more = itemView.findViewById(R.id.comment_more);
        }
    }
}
