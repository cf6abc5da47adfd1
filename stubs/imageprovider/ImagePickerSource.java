// Stand-in for com.github.dhaval2404.imagepicker.constant.ImageProvider of the Dhaval2404
// ImagePicker library (com.github.dhaval2404:imagepicker), which is not served here, under the
// invented name the app uses: where the picture comes from. Only the value the app uses.
package imageprovider;

public enum ImagePickerSource {
    /** Pick from the device's pictures (no camera). */
    GALLERY
}
