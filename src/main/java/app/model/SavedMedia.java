package app.model;

import androidx.annotation.NonNull;

import model.WatchItem;

/**
 * The series of the details screen as it is kept in the local "My List": a {@link WatchItem} built
 * from the series' id (twice: id and TMDb id), poster and name, in that argument order.
 */
public class SavedMedia extends WatchItem {

    public SavedMedia(@NonNull String id, String tmdbId, String posterPath, String name) {
        super(id, tmdbId, name, posterPath);
        setType("serie");
    }
}
