// Stand-in (stubs/): esafirm imagepicker's folder name for picked images (see ImagePickerLauncher.kt).
package com.esafirm.imagepicker.features;

public class ImagePickerSavePath {
    private final String path;

    public ImagePickerSavePath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
