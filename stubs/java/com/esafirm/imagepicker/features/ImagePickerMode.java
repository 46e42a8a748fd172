// Stand-in (stubs/): esafirm imagepicker's pick modes (see ImagePickerLauncher.kt).
package com.esafirm.imagepicker.features;

public enum ImagePickerMode {
    SINGLE,
    MULTIPLE
}
