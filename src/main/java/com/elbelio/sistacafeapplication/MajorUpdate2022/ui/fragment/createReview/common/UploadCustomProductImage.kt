/*
 * Uploads the images at the given local paths and links each one to an article. For each path, the
 * fragment's view model compresses the file. The result is sent as a multipart `image` part, next
 * to the article id as a text part. `UploadCustomProductImageCollector` collects the upload flow
 * and stores the returned URLs in the fragment.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import com.elbelio.sistacafeapplication.Auth.LoginUtil

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class UploadCustomProductImage(
    private val imageList: List<String>,
    private val fragment: CreateReviewPreviewFragment,
    private val articleId: String
) {
    suspend fun upload(){
        // Each image is compressed and uploaded before the next one is handled
        imageList.forEach {
            // `requireContext` throws if the fragment is no longer attached, so `upload` must run
            // while it is.
            val image = fragment.viewModel.compressImage(
                fragment.requireContext(),
                File(it)
            )
            val requestFile = image.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("image", image.name, requestFile)
            val articleIdRequestBody =
                articleId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // A bearer token is read again for every image.
            val token = "Bearer ${LoginUtil.getAccessToken("Create Article Upload Photo")}"
            fragment.viewModel.uploadCustomProductImage(token, body, articleIdRequestBody).collect(
                UploadCustomProductImageCollector(fragment)
            )
        }
    }
}
