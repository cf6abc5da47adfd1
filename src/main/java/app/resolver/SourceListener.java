package app.resolver;

/**
 * A listener for loaded pages of sources (see SourceResolver.Listener).
 */
public interface SourceListener extends SourceResolver.Listener {
}
