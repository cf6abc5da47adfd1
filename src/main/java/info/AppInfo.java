package info;

/**
 * The app's build mode flag; the about screens read it before they look up the installed version.
 */
public final class AppInfo {

    public static int mode;

    private AppInfo() {
    }
}
