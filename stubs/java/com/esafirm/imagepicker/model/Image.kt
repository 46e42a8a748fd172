// Stand-in (stubs/): esafirm imagepicker's picked image (see ImagePickerLauncher.kt): path is a local file.
package com.esafirm.imagepicker.model

data class Image(val id: Long, val name: String, val path: String)
