// Stand-in for the Downloader library's download task (Justson Downloader is not served on Maven
// Central) under the shrunk name dd.s_2, with the fields app/ads/DownloadClickListener sets:
// y context, z target file, C expected MD5 ("" for none), H file chosen by the caller, I force the
// download, d show a notification, B an extra hook the app hands over (kept, never called),
// i URL; h(boolean) asks for a unique file name.
package dd;

import android.content.Context;

import java.io.File;

public class s_2 implements Cloneable {
    public Context y;
    public File z;
    public String C = "";
    public boolean H;
    public boolean I;
    public boolean d = true;
    public Object B;
    public String i;
    public boolean uniquePath;

    public void h(boolean uniquePath) {
        this.uniquePath = uniquePath;
    }

    @Override
    public s_2 clone() {
        try {
            return (s_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
