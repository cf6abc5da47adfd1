/*
 * Acts on a pick from a list of stream sources for an anime episode. The picked index selects a
 * link from the first episode of the response, and that link's resolve type decides the path. Type
 * 1 links go through CastStreamHelper with an AnimeResolverCallback. Other links play in the
 * default player, unless external players are enabled, in which case a bottom dialog offers three
 * player rows whose listeners carry the same index.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.animes.AnimeResolverCallback;

import app.helpers.DialogHelper2;
import streaming.CastStreamHelper;
import api.model.HomeResponse;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
	public final AnimeDetailsActivity.SourcesCallback holder;
	public final HomeResponse sourceList;
	public final h9.AnimeItem group;
	public final media.Movie movie;

	public StreamChoiceClickListener(h9.AnimeItem group, media.Movie movie, HomeResponse sourceList,
	                                 AnimeDetailsActivity.SourcesCallback holder) {
		this.holder = holder;
		this.sourceList = sourceList;
		this.group = group;
		this.movie = movie;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		h9.AnimeItem group = this.group;
		media.Movie movie = this.movie;
		AnimeDetailsActivity.SourcesCallback holder = this.holder;
		HomeResponse sourceList = this.sourceList;

		// Only episode 0 is read, and which indexes its links, so which 2 selects the third link.
		// An empty episodes list or an index past the links throws.
		int streamType = ((episodes.MediaLink) ((episodes.Episode) sourceList.getEpisodes().get(0)).getLinks().get(which)).getResolveType();

		AnimeDetailsActivity activity = holder.activity;
		if (streamType == 1) {
			// The link has to be resolved before it can be played
			CastStreamHelper helper = new CastStreamHelper(activity);
			helper.listener = new AnimeResolverCallback(group, movie, sourceList, holder);

			String url = ((episodes.MediaLink) ((episodes.Episode) sourceList.getEpisodes().get(0)).getLinks().get(which)).getUrl();
			helper.resolve(url);
			return;
		}

		// Any setting other than 1, not only 0, skips the dialog and uses the default player.
		if (activity.settingsManager.getSettings().getExternalPlayerEnabled() != 1) {
			AnimeDetailsActivity.playWithDefaultPlayer(activity, group, sourceList, movie);
			return;
		}

		Dialog dg_option = new Dialog(activity);
		// Feature 1 removes the title. The sizes of -1 (MATCH_PARENT) and bottom gravity make the
		// dialog fill the window from the bottom.
		dg_option.requestWindowFeature(1);
		dg_option.setContentView(R.layout.dialog_bottom_stream);
		dg_option.setCancelable(false);

		WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0, dg_option.getWindow());
		androidx.datastore.preferences.protobuf.q0_2.i(dg_option, layoutParams);
		layoutParams.gravity = Gravity.BOTTOM;
		layoutParams.width = -1;
		layoutParams.height = -1;

		LinearLayout vlc = dg_option.findViewById(R.id.vlc);
		LinearLayout mx = dg_option.findViewById(R.id.mxPlayer);
		LinearLayout easy = dg_option.findViewById(R.id.easyplexPlayer);

		PlayerChoiceListener vlcListener = new PlayerChoiceListener(holder, sourceList, which, dg_option, 0);
		vlc.setOnClickListener(vlcListener);

		// The MX row and the built-in player row get separate listeners, and only the built-in one
		// also receives the anime item and the movie.
		mx.setOnClickListener(new ExternalPlayerClickListener(holder, sourceList, which, dg_option, 0));
		easy.setOnClickListener(new DialogClickListener2(holder, group, sourceList, movie, dg_option, 0));

		dg_option.show();
		dg_option.getWindow().setAttributes(layoutParams);
		DialogHelper2.showWithCloseButton(dg_option, 0, dg_option.findViewById(R.id.bt_close), layoutParams);
	}
}
