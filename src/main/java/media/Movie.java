package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model2.PersonInfo;
import genres.GenreItem;
import seasons.SeasonInfo;
import videos.EpisodeItem;

/**
 * One catalogue title as the server sends it: a movie, a serie, an anime or a live stream (type
 * says which). Home rows and paged lists carry the short form; the details routes add seasons,
 * videos, downloads, genres and casters. It travels between screens as a Parcelable extra
 * ("movie", "serieDetail"), written as its own JSON so that every field survives the trip.
 *
 * The callers read the same field under several getter names; each getter below says which
 * field it returns.
 */
public final class Movie implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("imdb_external_id")
    @Expose
    private String imdbExternalId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("original_name")
    @Expose
    private String originalName;
    /** Short line shown under the title in lists (quality, year...). */
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /** Text of the corner label in lists. */
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    /** Trailer preview (a YouTube id or a video url). */
    @SerializedName("preview_path")
    @Expose
    private String previewPath;
    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;
    @SerializedName("views")
    @Expose
    private String views;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    @SerializedName("first_air_date")
    @Expose
    private String firstAirDate;
    /** "movie", "serie", "anime" or "streaming". */
    @SerializedName("type")
    @Expose
    private String type;
    /** Name of the main genre, shown on cards that carry no genre list. */
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("quality")
    @Expose
    private String quality;
    /** Address of a live stream (type "streaming"), or the video an anime's play button opens. */
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("slug")
    @Expose
    private String slug;
    /** 1: only subscribers may play it. */
    @SerializedName("premuim")
    @Expose
    private int premuim;
    /** 1: playing is allowed at all. */
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;
    @SerializedName("enable_media_download")
    @Expose
    private int enableMediaDownload;
    /** 1: watching an ad unlocks playing. */
    @SerializedName("enable_ads_unlock")
    @Expose
    private int enableAdsUnlock;
    /** 1: a serie or anime with episodes added lately (badge on cards). */
    @SerializedName("newEpisodes")
    @Expose
    private int newEpisodes;
    /** 1: added lately ("new" badge on cards). */
    @SerializedName("new")
    @Expose
    private int newRelease;
    @SerializedName("is_anime")
    @Expose
    private int isAnime;
    @SerializedName("genres")
    @Expose
    private List<GenreItem> genres;
    @SerializedName("casterslist")
    @Expose
    private List<PersonInfo> casterslist;
    @SerializedName("seasons")
    @Expose
    private List<SeasonInfo> seasons;
    /** The links to play (servers), for a movie or a live stream. */
    @SerializedName("videos")
    @Expose
    private List<EpisodeItem> videos;
    /** The links offered for download; separate from videos. */
    @SerializedName("downloads")
    @Expose
    private List<EpisodeItem> downloads;
    /** The subtitles of a movie, as the catalogue lists them. */
    @SerializedName("substitles")
    @Expose
    private List<entries.SeasonEntry> substitles;

    public Movie() {
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    /** The IMDb id (also read as getImdb). */
    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getImdb() {
        return imdbExternalId;
    }

    public String getTitle() {
        return title;
    }

    /** The title again, for the long-press toast. */
    public String getInfo() {
        return title;
    }

    public String getName() {
        return name;
    }

    /** The name passed as the stream title (read as getMediaInfo, getStreamExtra, getLinkType, getPlaybackType). */
    public String getMediaInfo() {
        return name;
    }

    public String getStreamExtra() {
        return name;
    }

    public String getLinkType() {
        return name;
    }

    public String getPlaybackType() {
        return name;
    }

    /** The name shown with the trailer. */
    public String getDisplayName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOriginalTitle() {
        return originalName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCaption() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    /** The overview (also read as getExtraInfo). */
    public String getOverview() {
        return overview;
    }

    public String getExtraInfo() {
        return overview;
    }

    /** The poster (also read as getPoster, getPosterUrl, getImage). */
    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getImage() {
        return posterPath;
    }

    /** The backdrop (also read as getBackdrop, getBackdropUrl). */
    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getBackdropUrl() {
        return backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    /** The trailer (also read as getTrailer). */
    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailer() {
        return trailerUrl;
    }

    /** The average rating out of 10 (also read as getRating, getUserRating). */
    public float getVoteAverage() {
        return voteAverage;
    }

    public float getRating() {
        return voteAverage;
    }

    public float getUserRating() {
        return voteAverage;
    }

    public String getViews() {
        return views;
    }

    public String getReleaseDate() {
        return releaseDate != null ? releaseDate : firstAirDate;
    }

    public String getFirstAirDate() {
        return firstAirDate != null ? firstAirDate : releaseDate;
    }

    /** The year of the release date ("2021" from "2021-05-14"), or null without a date. */
    public String getYear() {
        String date = getReleaseDate();
        return date != null && date.length() >= 4 ? date.substring(0, 4) : null;
    }

    /** The kind of title (also read as getStreamType, getFormat). */
    public String getType() {
        return type;
    }

    public String getStreamType() {
        return type;
    }

    public String getFormat() {
        return type;
    }

    /** The main genre's name: the genre field, else the first of the genre list. */
    public String getGenre() {
        if (genre == null && genres != null && !genres.isEmpty()) {
            return genres.get(0).getName();
        }
        return genre;
    }

    /** The genre name passed to the player (read as getGenreId and getMediaType). */
    public String getGenreId() {
        return getGenre();
    }

    public String getMediaType() {
        return getGenre();
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return link;
    }

    public String getSlug() {
        return slug;
    }

    /** The premium flag (also read as getPremuim, getAccessLevel, getStreamingPremium, getStatus). */
    public int getPremium() {
        return premuim;
    }

    public int getPremuim() {
        return premuim;
    }

    public int getAccessLevel() {
        return premuim;
    }

    public int getStreamingPremium() {
        return premuim;
    }

    public int getStatus() {
        return premuim;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public int getAdsUnlock() {
        return enableAdsUnlock;
    }

    /** The new-episodes flag (also read as getBadge, getMarker). */
    public int getNewEpisodeFlag() {
        return newEpisodes;
    }

    public int getBadge() {
        return newEpisodes;
    }

    public int getMarker() {
        return newEpisodes;
    }

    /** The recently-added flag (also read as getIsNew, getNewFlag). */
    public int getNewReleaseFlag() {
        return newRelease;
    }

    public int getIsNew() {
        return newRelease;
    }

    public int getNewFlag() {
        return newRelease;
    }

    public int getAnime() {
        return isAnime;
    }

    public List<GenreItem> getGenres() {
        return genres;
    }

    /** The casters (also read as getCast). */
    public List<PersonInfo> getCasts() {
        return casterslist;
    }

    public List<PersonInfo> getCast() {
        return casterslist;
    }

    public List<SeasonInfo> getSeasons() {
        return seasons;
    }

    /**
     * The links to play. Callers read the list as getVideos, getStreams, getItems,
     * getStreamingLinks, getStreamVideos, getEpisodeItems and getLinks.
     */
    public List<EpisodeItem> getVideos() {
        return videos;
    }

    public List<EpisodeItem> getStreams() {
        return videos;
    }

    public List<EpisodeItem> getItems() {
        return videos;
    }

    public List<EpisodeItem> getStreamingLinks() {
        return videos;
    }

    public List<EpisodeItem> getStreamVideos() {
        return videos;
    }

    public List<EpisodeItem> getEpisodeItems() {
        return videos;
    }

    public List<EpisodeItem> getLinks() {
        return videos;
    }

    public List<entries.SeasonEntry> getSubstitles() {
        return substitles;
    }

    /** The link of the first subtitle listed, or null. */
    public String firstSubtitle() {
        return substitles == null || substitles.isEmpty() ? null : substitles.get(0).getDownloadUrl();
    }

    public List<EpisodeItem> getDownloads() {
        return downloads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole item goes into the parcel as one JSON string and comes back through Gson. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Movie> CREATOR = new Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Movie.class);
        }

        @Override
        public Movie[] newArray(int size) {
            return new Movie[size];
        }
    };
}
