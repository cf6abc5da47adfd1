// Stand-in for ImagePicker.Builder of the Dhaval2404 ImagePicker library
// (com.github.dhaval2404:imagepicker), which is not served here, under the invented name the app
// uses: the settings of one pick (source, mime types, crop ratio, largest size) and the start of
// the pick. This stand-in opens the system picker (ACTION_GET_CONTENT) for the mime types; the
// activity gets the picked image's Uri in onActivityResult. It does no cropping or resizing.
package imagepicker;

import android.app.Activity;
import android.content.Intent;

import imageprovider.ImagePickerSource;

public class ImagePickerBuilder {

    /** The request code the picker's result comes back with (the library's own value). */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public boolean crop;
    public ImagePickerSource source = ImagePickerSource.GALLERY;
    public String[] mimeTypes = new String[0];
    public int maxWidth;
    public int maxHeight;
    public float cropX;
    public float cropY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Opens the system picker for the mime types (any image when none is set). */
    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (mimeTypes != null && mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Same as {@link #start()}. */
    public void launch() {
        start();
    }
}
