package app.player.controller;

/**
 * What the player's server and resume pickers ask of the player's state: the media now playing.
 * {@link player.PlayerActivityContract} is the one implementation.
 */
public interface PlayerController {

    String getMediaId();

    String getMediaName();

    String getMediaType();

    Integer getEpisodeNumber();

    String getPosterPath();
}
