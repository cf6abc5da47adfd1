package com.applovin.exoplayer2.a;

import com.selnodex.ui.animes.AnimeDetailsActivity;

import api.model.HomeResponse;
import app.dialogs.AdRewardHandler;
import commentlist.CommentsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The comments list's listener of the app, kept by kind (the shrinker merged it into this package;
 * no ExoPlayer code). After a comment was deleted, the open comments sheet loads its comments
 * again. The callers construct:
 * 1, an anime's comments: the view model loads them again and the sheet's observer shows them;
 * 2, an episode's comments: they are requested again and handed to the sheet's adapter.
 */
public final class s_2 implements CommentsAdapter.MenuActionListener {

    public final int kind;
    public final Object owner;
    public final Object id;

    public s_2(int kind, Object owner, Object id) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void loadMovieDetails() {
        switch (kind) {
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                // The id must be a decimal integer string, as when the sheet was opened.
                activity.viewModel.loadComments(Integer.parseInt((String) id));
                break;
            }
            default: {
                final AdRewardHandler.EpisodeViewHolder holder = (AdRewardHandler.EpisodeViewHolder) owner;
                final AdRewardHandler handler = holder.owner;
                handler.repository.apiService.getEpisodeComments((Integer) id, handler.userAccount.getUser().id)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<HomeResponse>() {
                            @Override
                            public void accept(HomeResponse response) {
                                handler.commentsAdapter.setComments(response.getComments(), handler.context, holder, handler.repository);
                                handler.commentsAdapter.notifyDataSetChanged();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                // The list keeps what it showed; a failed reload changes nothing.
                            }
                        });
                break;
            }
        }
    }
}
