package app.filemanager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The file manager's state: the folder shown (currentDirectory) and its listing (files, sent again
 * on every move or refresh). Folders come first, then files, each by name; ".." leads up while
 * there is a readable parent.
 */
public class FileManagerPresenter {
    public final FileManagerConfig config;
    public final Directory currentDirectory = new Directory();
    public final BehaviorSubject<List<FileEntry>> files = BehaviorSubject.create();

    /** The folder shown; path is null until one is opened. */
    public static final class Directory {
        public String path;
    }

    public FileManagerPresenter(FileManagerConfig config) {
        this.config = config;
        jumpToDirectory(config.path);
    }

    /** Shows the folder at path. */
    public void jumpToDirectory(String path) {
        File dir = new File(path);
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        currentDirectory.path = dir.getAbsolutePath();
        files.onNext(listFiles());
    }

    /** Opens the sub-folder name of the folder shown. */
    public void openDirectory(String name) throws IOException {
        File dir = new File(currentDirectory.path, name);
        if (!dir.isDirectory()) {
            throw new IOException(dir + " is not a folder");
        }
        jumpToDirectory(dir.getCanonicalPath());
    }

    /** Makes the sub-folder name in the folder shown and lists again. */
    public void createDirectory(String name) throws IOException {
        File dir = new File(currentDirectory.path, name);
        if (!dir.mkdir() && !dir.isDirectory()) {
            throw new IOException("Cannot create " + dir);
        }
        files.onNext(listFiles());
    }

    /** The listing of the folder shown. */
    public ArrayList<FileEntry> listFiles() {
        ArrayList<FileEntry> entries = new ArrayList<>();
        if (currentDirectory.path == null) {
            return entries;
        }
        File dir = new File(currentDirectory.path);
        File parent = dir.getParentFile();
        if (parent != null && parent.canRead()) {
            entries.add(new FileEntry("..", FileEntry.TYPE_DIRECTORY));
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return entries;
        }
        Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        for (File child : children) {
            if (child.isDirectory()) {
                entries.add(new FileEntry(child.getName(), FileEntry.TYPE_DIRECTORY));
            } else if (config.showMode == FileManagerConfig.FILE_CHOOSER_MODE) {
                entries.add(new FileEntry(child.getName(), FileEntry.TYPE_FILE));
            }
        }
        return entries;
    }
}
