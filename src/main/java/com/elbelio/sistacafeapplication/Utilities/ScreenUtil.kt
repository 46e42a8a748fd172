/*
 * Screen helpers: alert dialogs and toasts, a grid column count, a dark-theme check, dp/px
 * conversion and a screenshot pipeline. ScreenShot draws a view into a bitmap, and pasetoUri
 * writes that bitmap as a JPEG in a "screenShot" folder on external storage and returns its
 * absolute path. That path is then passed to SaveScreenShot or deleteTemp, which both report it to
 * the media scanner, or to shareScreenShot, which wraps it in a send intent.
 */
package com.elbelio.sistacafeapplication.Utilities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

object ScreenUtil {

    fun showFetchApiErrorDialog(context: Context, message: String) {
        val dialog = SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
        dialog.titleText = "เกิดข้อผิดพลาด"
        dialog.contentText = message
        dialog.show()
    }

    fun showNotLoginDialog(context: Context) {
        val dialog = SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
        dialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
        dialog.contentText = "กรุณา login ก่อนค่ะ"
        dialog.show()
    }
    fun calculateNoOfColumns(context: Context, columnWidthDp: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        // Rounds to the nearest whole column: a 411dp wide screen with 120dp columns gives 3.425 +
        // 0.5 = 3.925, which truncates to 3.
        return (screenWidthDp / columnWidthDp + 0.5).toInt()
    }

    /**
     * A null context shows nothing and raises no error.
     */
    fun showToast(context: Context?, text: String) {
        context?.let {
            Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
        }
    }

    fun isDarkTheme(context: Context): Boolean {
        // Only the night bits of uiMode are compared, so an undefined night mode counts as not
        // dark.
        return context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
    /**
     * The view must already be laid out: a width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    fun ScreenShot(view: View): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(

            view.width,
            view.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Paints the view and its children, in their current state, onto the bitmap.
        view.draw(canvas)
        return bitmap
    }
    fun SaveScreenShot(filePath: String?, context: Context) {
        mediaScan(filePath, context)
        Toast.makeText(context, "บันทึกภาพหน้าจอแล้ว", Toast.LENGTH_SHORT).show()
    }
    fun deleteTemp(filePath: String?, context: Context) {
        val file = File(filePath)
        // The media scanner is only told about the path when the file existed and its delete
        // succeeded, so its index can drop the entry.
        if (file.exists()) {
            if (file.delete()) {
                mediaScan(filePath, context)
            }
        }
    }
    fun mediaScan(file: String?, context: Context) {
        // The scan runs asynchronously, and its completion callback does nothing.
        MediaScannerConnection.scanFile(
            context, arrayOf(file), null
        ) { path, uri -> }
    }
    fun pasetoUri(bitmap: Bitmap?, context: Context): String? {
        val root: String = Environment.getExternalStorageDirectory().toString()
        val myDir = File("$root/screenShot")
        myDir.mkdirs()
        // The file name comes from the current time in milliseconds, so two saves in the same
        // millisecond share one name.
        val fname: String = Date().time.toString()
        val file = File(myDir, "ScreenShot-$fname" + ".jpg")
        // A file left with the same name is removed before it is written again.
        if (file.exists()) {
            file.delete()
        }
        try {
            val out = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // On an IOException the method returns null instead of a path.
            return null
        }
        return file.absolutePath
    }

    fun shareScreenShot(filePath: String?, context: Context): Intent {
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException when no FileProvider with that authority covers the file.
        val uri: Uri = FileProvider.getUriForFile(
            context, context.packageName
                    + ".provider", File(filePath)
        )
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // The intent is only built and returned here; the caller decides how to start it.
        return share
    }
    fun dpToPx(dp:Int):Int {
        // Uses the system display density and truncates: 10dp at density 2.625 gives 26.25, so the
        // result is 26px.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun pxToDp(px:Int):Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }
}
