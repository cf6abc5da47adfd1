package entries;

import entities.DownloadItem;

import java.util.Objects;

/**
 * One row of the download list: the download (descriptor) and what the row carries with it
 * (payload). Two entries are equal when they show the same thing: same download id, name, status
 * and progress, and equal payloads. The list's filters and mappers take it under this name.
 */
public class DownloadEntry {
    public DownloadItem descriptor;
    public Object payload;

    public DownloadEntry() {
    }

    public DownloadEntry(DownloadItem descriptor, Object payload) {
        this.descriptor = descriptor;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DownloadEntry)) return false;
        DownloadEntry other = (DownloadEntry) obj;
        if (descriptor == null || other.descriptor == null) {
            return descriptor == other.descriptor && Objects.equals(payload, other.payload);
        }
        DownloadItem a = descriptor;
        DownloadItem b = other.descriptor;
        return Objects.equals(a.id, b.id)
                && Objects.equals(a.fileName, b.fileName)
                && Objects.equals(a.description, b.description)
                && Objects.equals(a.statusMsg, b.statusMsg)
                && a.statusCode == b.statusCode
                && a.totalBytes == b.totalBytes
                && a.downloadedBytes == b.downloadedBytes
                && Objects.equals(payload, other.payload);
    }

    @Override
    public int hashCode() {
        return descriptor == null || descriptor.id == null ? 0 : descriptor.id.hashCode();
    }
}
