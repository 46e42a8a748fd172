/*
 * Lets a user write a review for one product: text, a star rating, photos in three image slots and
 * optional hashtag chips loaded for the product's main category. The product id comes from the
 * intent and is passed to the Koin-created view model. The product query fills the header and then
 * starts the hashtag query. On send without photos the comment mutation runs at once; with photos
 * each one is compressed and uploaded on the IO dispatcher, and the mutation runs only once the
 * count of returned URLs equals the count of selected photos. The mutable lists imageUri, imageUrl
 * and tagList carry state between click handlers and LiveData observers, so instantiateVariable
 * must run before any of them is used.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.product.ProductViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.ActivityProductDetailCreateCommentBinding
import com.elbelio.sistacafeapplication.databinding.ProductDetailCreateCommentTagBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductTagByCategoryQuery
import com.google.android.material.chip.Chip
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

class ProductDetailCreateComment : AppCompatActivity() {

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(this, "PG26_Android", "PG26_Android")
    }

    private val binding by lazy { ActivityProductDetailCreateCommentBinding.inflate(layoutInflater) }
    private lateinit var productId: String
    /**
     * Created lazily with productId as its parameter, so productId must be set before the first
     * access at the product query in onCreate. If the "product_id" extra is missing, productId
     * stays uninitialized and that first access throws UninitializedPropertyAccessException.
     */
    private val viewModel: ProductViewModel by viewModel { parametersOf(productId) }

    /**
     * Overwritten for each photo in the upload loop; it only holds the file currently being
     * compressed.
     */
    private lateinit var mImageFile: File

    /**
     * Parallel slot lists: index i of imageUri is shown in ivList[i] and removed through
     * btnDelete[i].
     */
    private lateinit var ivList: MutableList<ImageView>
    private lateinit var btnDelete: MutableList<ImageButton>

    /**
     * imageUri holds the picked photos, imageUrl collects the URLs the uploads return, and tagList
     * holds the ids of checked hashtag chips.
     */
    private lateinit var imageUri: MutableList<Uri>
    private lateinit var tagList: MutableList<String>
    private lateinit var imageUrl: MutableList<String>

    private lateinit var discardDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent.getStringExtra("product_id")?.let { productId = it }

        // Must come before the product query and the observers, because the observers and click
        // handlers read these lateinit lists.
        instantiateVariable()
        viewModel.queryProductDetailById(productId, 100, 100)
        observeLiveData()

        binding.selectPhoto.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                selectImageFromGallery()
            } else {
                // The request code 3 is the one onRequestPermissionsResult checks before it opens
                // the gallery.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    3
                )
            }
        }

//        Filter Space
        binding.txtContent.filters =
            arrayOf(MajorUpdateConst.filterDisableFirstSpace(binding.txtContent))

//        Enable Btn if content not empty
        binding.txtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The send button is enabled exactly when there is text. For example, clearing the
                // field back to zero characters disables it again.
                binding.btnSendReview.isEnabled = binding.txtContent.length() > 0
            }
        })

        binding.btnSendReview.setOnClickListener {
            if (binding.txtContent.length() > 0) {
                if (imageUri.isNotEmpty()) {
                    // imageUrl is cleared so the imageUploadUrl observer counts this send's
                    // uploads from zero. With two photos, the comment is created after the second
                    // URL arrives.
                    imageUrl.clear()
                    uploadPhotos()
                    binding.layoutContainer.showLoading()
                } else {
                    val content = binding.txtContent.text.toString()
                    // An empty tag list is sent as Input.absent, so the tag field is left out of
                    // the mutation instead of being sent as an empty list.
                    if (tagList.isNotEmpty()) {
                        viewModel.mutateCreateComment(
                            content, binding.ratingBarReview.rating.toInt(),
                            productId, Input.optional(tagList), Input.absent()
                        )
                    } else {
                        viewModel.mutateCreateComment(
                            content, binding.ratingBarReview.rating.toInt(),
                            productId, Input.absent(), Input.absent()
                        )
                    }
                }
            }
        }

        binding.btnClose.setOnClickListener {
            onBackPressed()
        }


    }

    private fun uploadPhotos() {
        // Path lookup and compression touch files, so the loop runs off the main thread. Each
        // upload call reports back through viewModel.imageUploadUrl rather than returning a value
        // here.
        lifecycleScope.launch(context = Dispatchers.IO) {
            for (i in imageUri) {
                val realPath = Utils.getRealPathFromURI(this@ProductDetailCreateComment, i)
                mImageFile = File(realPath)
                // The constraints ask for at most 1280x720, JPEG at quality 80, and a size target
                // of 1,048,576 bytes.
                val uploadImageCompressed = Compressor.compress(
                    this@ProductDetailCreateComment,
                    mImageFile
                ) {
                    resolution(1280, 720)
                    quality(80)
                    format(Bitmap.CompressFormat.JPEG)
                    size(1_048_576) // 1 MB
                }
                val requestBody =
                    uploadImageCompressed
                        .asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The compressed file is sent as the multipart field "image", under the compressed
                // file's own name.
                val image = MultipartBody.Part.createFormData(
                    "image",
                    uploadImageCompressed.name,
                    requestBody
                )
                // productId is sent as a second multipart part alongside the image.
                val type = productId
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The access token from LoginUtil is sent as a Bearer authorization value.
                viewModel.uploadImageToRuby(
                    "Bearer ${LoginUtil.getAccessToken("Create Product Comment Upload Photo")}",
                    image,
                    type
                )
            }
        }
    }

    @SuppressLint("IntentReset")
    private fun selectImageFromGallery() {
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also {
            it.type = "image/*"
            startActivityForResult(it, MajorUpdateConst.REQUEST_CODE_GALLERY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a gallery result with RESULT_OK and a non-null intent is taken. A null data Uri
        // inside that intent makes the !! throw.
        if (requestCode == MajorUpdateConst.REQUEST_CODE_GALLERY && resultCode == RESULT_OK && data != null) {
            imageUri.add(data.data!!)
            if (imageUri.isNotEmpty()) {
                updatePhoto()
            }
        }
    }

    /**
     * Redraws every slot from imageUri on each call and binds a new delete listener to each slot.
     */
    private fun updatePhoto() {
        imageUri.forEachIndexed { i, u ->
            binding.clImv.visibility = View.VISIBLE
            ivList[i].visibility = View.VISIBLE
            btnDelete[i].visibility = View.VISIBLE
            binding.uploadRestrict.visibility = View.VISIBLE

            Glide.with(this)
                .load(u)
                .into(ivList[i])

            // Photo picking is disabled once three are selected. For example, adding the third
            // photo gives size 3, which is not below 3.
            binding.selectPhoto.isEnabled = imageUri.size < 3

            // The listener captures the Uri u and the index i as they were when the slot was
            // bound.
            btnDelete[i].setOnClickListener {
                imageUri.remove(u)
                binding.selectPhoto.isEnabled = true
                ivList[i].setImageDrawable(null)
                ivList[i].visibility = View.GONE
                btnDelete[i].visibility = View.GONE
                // The photo area is hidden only when the last selected photo is removed.
                if (imageUri.size == 0) {
                    binding.clImv.visibility = View.GONE
                }
            }
        }
    }

    private fun observeLiveData() {

        viewModel.productItem.observe(this) {
            // Only Success is handled here, so Loading and any other state leave the header
            // unchanged.
            if (it !is ViewState.Loading) {
                if (it is ViewState.Success) {
                    val productProductQuery = (it.value as Response<*>?)
                        ?.data as ProductProductQuery.Data?
                    val product = productProductQuery?.productProduct
                    // Every image is loaded into the same view, so Glide's later request for that
                    // target replaces the earlier one.
                    product?.images?.forEach { i ->
                        Glide
                            .with(this)
                            .load(i)
                            .into(binding.ivProductImage)
                    }
                    binding.txtBrandName.text = product?.productBrand?.name
                    binding.txtProductName.text = product?.name_en
                    // The hashtag query needs the product's main category id, so it only starts
                    // after the product has loaded.
                    product?.main_category?._id?.let { it1 ->
                        viewModel
                            .queryCreateCommentHashTag(
                                listOf(it1)
                            )
                    }
                }
            }
        }

        viewModel.tagProduct.observe(this) {
            if (it !is ViewState.Loading) {
                if (it is ViewState.Success) {
                    val queryTag = it.value as Response<ProductTagByCategoryQuery.Data?>?
                    val tag = queryTag?.data?.productTagsByCategory
                    if (tag != null) {
                        // If the chip group already has as many children as there are tags, the
                        // chips are not added a second time when the observer fires again.
                        if (binding.cgHashTag.childCount == tag.size) return@observe
                        tag.forEach { t ->
                            val chip = createChip(t.name!!)
                            // Every chip gets the same view id.
                            chip.id = R.id.filterChip_ID
                            // Checking a chip adds its tag id and unchecking removes it, so
                            // tagList follows the chips' checked state.
                            chip.setOnClickListener {
                                if (chip.isChecked) {
                                    tagList.add(t._id)
                                } else {
                                    tagList.remove(t._id)
                                }
                            }
                            binding.cgHashTag.addView(chip)
                        }
                    }
                }
            }
        }

        viewModel.imageUploadUrl.observe(this) {
            // A non-null value is one successful upload; null is handled as failure in the else
            // branch.
            if (it != null) {
                imageUrl.add(it.image)
                // Until every photo has a URL, only a toast with the running count is shown. With
                // three photos, toasts appear after the first and second uploads and the mutation
                // runs after the third.
                if (imageUrl.size != imageUri.size) {
                    showToast("AddImage ${imageUrl.size.toString()}")
                } else {
                    // The text is checked again, since the uploads finish after the send tap.
                    if (binding.txtContent.length() > 0) {
                        val content = binding.txtContent.text.toString()
                        if (tagList.isNotEmpty()) {
                            viewModel.mutateCreateComment(
                                content, binding.ratingBarReview.rating.toInt(),
                                productId, Input.optional(tagList), Input.optional(imageUrl)
                            )
                        } else {
                            viewModel.mutateCreateComment(
                                content, binding.ratingBarReview.rating.toInt(),
                                productId, Input.absent(), Input.optional(imageUrl)
                            )
                        }
                    }
                }
            } else {
                // A failed upload ends the send: the loading overlay goes so the review can be sent again.
                binding.layoutContainer.showContent()
                showToast("รีวิว ไม่สำเร็จ")
            }
        }

        // Success closes the screen; Error removes the loading overlay so the user can try again.
        viewModel.createComment.observe(this) {
            when (it) {
                is ViewState.Loading -> {}
                is ViewState.Success -> {
                    showToast("รีวิว สำเร็จ")
                    // Calls super directly, which skips this activity's discard dialog.
                    super.onBackPressed()
                    finish()
                }
                is ViewState.Error -> {
                    binding.layoutContainer.showContent()
                    showToast("รีวิว ไม่สำเร็จ")
                }
            }
        }

    }

    /**
     * The inflated tag layout's root is a Chip; only its label is set here.
     */
    private fun createChip(label: String): Chip {
        val binding = ProductDetailCreateCommentTagBinding.inflate(layoutInflater).root
        binding.text = label
        return binding

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBackPressed() {
        // With any text entered, leaving asks for confirmation; with no text, the screen closes at
        // once.
        if (binding.txtContent.length() > 0) {
            // The layout and listeners are set again on every back press, on the single dialog
            // from instantiateVariable.
            discardDialog.setContentView(R.layout.product_comment_alert_dialog_discard)
            discardDialog.setCancelable(false)
            discardDialog.findViewById<Button>(R.id.btn_keep)
                .setOnClickListener {
                    discardDialog.dismiss()
                }
            discardDialog.findViewById<Button>(R.id.btn_discard)
                .setOnClickListener {
                    // super is used so that leaving does not open the discard dialog again.
                    super.onBackPressed()
                    finish()
                    discardDialog.dismiss()
                }
            discardDialog.show()
            // The background is set after show() has been called.
            discardDialog.window?.setBackgroundDrawable(getDrawable(R.drawable.bg_white_radius))
        } else {
            super.onBackPressed()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button calls super directly, so it leaves without the discard
                // dialog even when text is entered.
                super.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun instantiateVariable() {
        ivList = mutableListOf(binding.ivPhoto1, binding.ivPhoto2, binding.ivPhoto3)
        btnDelete = mutableListOf(binding.btnDelete1, binding.btnDelete2, binding.btnDelete3)

        imageUri = mutableListOf()
        tagList = mutableListOf()
        imageUrl = mutableListOf()

        // One dialog instance is created here and reused for every back press.
        discardDialog = Dialog(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    private fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3) {
            // An empty grantResults array counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectImageFromGallery()
            } else {
                showToast("Permission Denied")
            }
        }
    }
}
