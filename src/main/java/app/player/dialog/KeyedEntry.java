package app.player.dialog;

import media.MediaEntry;

/** Copy of an entry that compares by its descriptor's id. */
public final class KeyedEntry extends MediaEntry {

    public KeyedEntry(MediaEntry source) {
        // The fields are assigned, not copied, so both entries share the same descriptor and
        // payload objects.
        this.descriptor = source.descriptor;
        this.payload = source.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other MediaEntry subclasses compare unequal. A null descriptor or id throws
        // NullPointerException.
        if (!(obj instanceof KeyedEntry)) return false;
        if (obj == this) return true;

        return descriptor.id.equals(((KeyedEntry) obj).descriptor.id);
    }

    /** Equality as defined by the base class. */
    public final boolean superEquals(KeyedEntry obj) {
        return super.equals(obj);
    }

}
