// Stand-in for the object app/ads/DownloadClickListener hands to the Downloader task's B slot as
// new y6.c_2(7) (Justson Downloader is not served on Maven Central; what the shrunk y6.c_2 did
// there is not known from the app's code). The dd stand-in keeps it and never calls it.
package y6;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
