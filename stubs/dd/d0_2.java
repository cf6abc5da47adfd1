// Stand-in for the Downloader library's defaults holder (Justson Downloader is not served on Maven
// Central) under the shrunk name dd.d0_2: h is the shared instance, a the default task that each
// new request clones, b() builds that default task.
package dd;

public final class d0_2 {
    public static final d0_2 h = new d0_2();

    public s_2 a;

    public void b() {
        a = new s_2();
    }
}
