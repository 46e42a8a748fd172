// Stand-in (stubs/): esafirm imagepicker, which no registry serves. A plain stand-in for the device's
// image picker: it opens the system's content picker for images (several at once in MULTIPLE mode, at
// most `limit`), copies each picked image into a folder named by savePath under the app's cache, and
// hands the callback those files as Images; a cancelled pick gives an empty list.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image
import java.io.File

/** Builds a config: `ImagePickerConfig { mode = ImagePickerMode.SINGLE; limit = 1 }`. */
fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig = ImagePickerConfig().apply(builder)

class ImagePickerLauncher internal constructor() {
    internal lateinit var resultLauncher: ActivityResultLauncher<Intent>
    internal var config = ImagePickerConfig()

    fun launch(config: ImagePickerConfig = ImagePickerConfig()) {
        this.config = config
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode == ImagePickerMode.MULTIPLE)
        resultLauncher.launch(Intent.createChooser(pick, config.imageTitle))
    }

    internal fun images(context: Context, result: ActivityResult): List<Image> {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return emptyList()
        val clip = data.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        val max = if (config.mode == ImagePickerMode.SINGLE) 1 else config.limit
        val dir = File(context.cacheDir, config.savePath?.path ?: "Camera").apply { mkdirs() }
        return uris.take(max).mapIndexedNotNull { index, uri -> copy(context, uri, dir, index) }
    }

    private fun copy(context: Context, uri: Uri, dir: File, index: Int): Image? {
        val name = "${System.currentTimeMillis()}_$index.jpg"
        val file = File(dir, name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { ins -> file.outputStream().use { ins.copyTo(it) } }
        return Image(index.toLong(), name, file.path)
    }
}

fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    val launcher = ImagePickerLauncher()
    launcher.resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback(launcher.images(requireContext(), result))
    }
    return launcher
}
