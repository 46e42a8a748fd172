package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import android.view.View
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.kaopiz.kprogresshud.KProgressHUD
import java.io.File
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Suppress("DEPRECATION")
class CreateReviewPreviewFragment : Fragment() {

    private var hud: KProgressHUD? = null

    private fun reportProgress(progress: Int) {
        uploadProgressBar.progress = progress
        // A whole-number percent, e.g. 42 shows as "42%".
        uploadProgressTextView.text = progress.toString() + "%"
    }

    private fun hideProgress() {
        // Reset as well as hidden, so the bar never reappears showing an old value.
        uploadProgressBar.progress = 0
        uploadProgressBar.visibility = View.GONE
    }

    private fun showProgress() {
        uploadProgressBar.progress = 0
        uploadProgressBar.visibility = View.VISIBLE
    }

    private fun showHud() {
        // Built once and reused on later calls; the user cannot dismiss it.
        if (hud == null) {
            hud = KProgressHUD.create(requireContext())
                .setStyle(
                    KProgressHUD.Style.SPIN_INDETERMINATE
                )
                .setLabel("กรุณารอสักครู่...")
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
                .setCancellable(false)
        }
        hud?.show()
    }

    /**
     * Images upload one at a time in list order: collect suspends until each upload's flow
     * completes, so the next image is compressed and sent only afterwards.
     */
    private suspend fun uploadImageSingleThread(imageList: List<String>, articleId: String) {
        coroutineScope {
            for ((index, imageUrl) in imageList.withIndex()) {
                // The compressed file is what gets sent, not the file at the given path.
                val imageFile = getViewModel().compressImage(requireContext(), File(imageUrl))
                val requestBody = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val image = MultipartBody.Part.createFormData(
                    "image",
                    imageFile.name,
                    requestBody
                )
                val articleIdRequest =
                    articleId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The access token is read again for every image.
                getViewModel().uploadArticleImage(
                    "Bearer ${LoginUtil.getAccessToken("Create Article Upload Photo")}",
                    image,
                    articleIdRequest
                )
                    .collect(
                        ImageUploadCollector(
                            fragment = this@CreateReviewPreviewFragment,
                            currentIndex = index
                        )
                    )
            }
        }
    }

}
