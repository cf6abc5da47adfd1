package app.stream;

/**
 * The paged grid of title cards ({@link StreamSettings}) under the name the home screen and the
 * networks row hold it by.
 */
public class MediaService extends StreamSettings {
}
