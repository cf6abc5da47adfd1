package app.resolver;

import java.util.List;

import app.model.MediaSource;

/**
 * Names the parts of a paged source load: the reference to the index of the page just asked
 * for, and the listener that receives a loaded page with the index of the next one.
 */
public final class SourceResolver {

    private SourceResolver() {
    }

    /** The index (page key) a load was made for. */
    public static final class IndexRef {
        public Object value;

        public IndexRef(Object value) {
            this.value = value;
        }
    }

    /** Receives a loaded page of sources and the index of the page after it. */
    public interface Listener {
        void onSourcesLoaded(Integer nextIndex, List<MediaSource> sources);
    }
}
