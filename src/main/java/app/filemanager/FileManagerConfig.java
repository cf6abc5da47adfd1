package app.filemanager;

import java.io.Serializable;

/**
 * How the file manager is opened: the folder it starts in and whether it picks a file
 * (showMode 0) or a folder (showMode 1).
 */
public class FileManagerConfig implements Serializable {
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;

    public final String path;
    public final int showMode;

    public FileManagerConfig(String path, int showMode) {
        this.path = path;
        this.showMode = showMode;
    }
}
