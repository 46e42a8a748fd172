/*
 * Shows a preview of the saved review draft and publishes it as an article. On view creation it
 * loads the beauty and lifestyle drafts and the user's profile from WriteReviewViewModel and
 * pushes whatever arrives into an Epoxy controller that draws the preview. Submitting first
 * creates an empty article to obtain its id, then uploads the draft's photos one at a time, then
 * updates the article with text, ordered image URLs and categories. For a beauty review with new
 * products, that product's photos are also uploaded and custom products are created and linked.
 * The lists beautyContent, lifeStyleContent, imageData and customProductImageUrl gather results
 * across one submit and are reset by submitFailed.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.PreviewReviewArticleController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.WriteReviewViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.MyProfileResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentCreateReviewPreviewBinding
import com.elbelio.sistacafeapplication.type.ArticleContentInput
import com.elbelio.sistacafeapplication.type.ArticleContentType
import com.elbelio.sistacafeapplication.type.CreateCustomProductInput
import com.elbelio.sistacafeapplication.type.CustomProductStatus
import com.kaopiz.kprogresshud.KProgressHUD
import com.stfalcon.imageviewer.StfalconImageViewer
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Response

/**
 * Silences deprecation warnings, such as those for the onBackPressed calls used for the edit
 * button and the toolbar's up arrow.
 */
@Suppress("DEPRECATION")
class CreateReviewPreviewFragment : Fragment() {

    /**
     * Hold the most recent non-null draft emitted by the view model, so one or both can be set
     * depending on which drafts exist.
     */
    var beautyModel: WriteReviewModel? = null
    var lifeStyleModel: LifeStyleWriteReviewModel? = null
    private var _binding: FragmentCreateReviewPreviewBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    internal val binding get() = _binding!!
    internal val viewModel: WriteReviewViewModel by viewModel()
    /**
     * Uploaded custom-product image URLs, consumed by createCustomProduct in product order.
     */
    var customProductImageUrl = ArrayList<String>()
    /**
     * Uploaded article image URLs paired with their position in the draft's image list, so they
     * can be put back in order after uploading.
     */
    val imageData = ArrayList<ImageUrlData>()
    private var hashTagList:List<String>? = null

    /**
     * index is the position of the source image in the draft's image list, not an upload order.
     */
    data class ImageUrlData(val imageUrl: String, val index: Int)

    /**
     * Article content blocks for the update call: the body text first, then one IMAGE block per
     * uploaded URL.
     */
    var beautyContent = ArrayList<ArticleContentInput>()
    var lifeStyleContent = ArrayList<ArticleContentInput>()
    /** Any step of a submit that throws ends it through submitFailed. */
    private val submitFailure = CoroutineExceptionHandler { _, _ -> submitFailed() }
    /**
     * Built on first use in onViewCreated, and the callback it receives holds this fragment.
     */
    private val epoxyController : PreviewReviewArticleController by lazy {
        PreviewReviewArticleController(PreviewArticleCallback(this))
    }

    private var hud: KProgressHUD? = null
    // No view in fragment_create_review_preview carries these; the progress helpers below that
    // use them have no caller.
    private lateinit var uploadProgressBar: ProgressBar
    private lateinit var uploadProgressTextView: TextView

    private fun reportProgress(progress: Int) {
        uploadProgressBar.progress = progress
        uploadProgressTextView.text = progress.toString() + "%"
    }

    private fun hideProgress() {
        uploadProgressBar.progress = 0
        uploadProgressBar.visibility = View.GONE
    }

    private fun showProgress() {
        uploadProgressBar.progress = 0
        uploadProgressBar.visibility = View.VISIBLE
    }

    /**
     * Creates the dimmed, non-cancellable spinner once and reuses the same instance on later
     * calls.
     */
    private fun showHud() {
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

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(requireActivity(),"PG35_Android","PG35_Android")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding has to exist before handleMenuBar, which installs binding.toolbar as the action
        // bar.
        _binding = FragmentCreateReviewPreviewBinding.inflate(inflater,container,false)
        handleMenuBar()
        // The profile result arrives later through viewModel.myProfile, which is observed in
        // onViewCreated.
        viewModel.callMyProfileApi()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getBeautyDraft()
        // Both drafts feed the same controller fields, so if both exist the one emitted last
        // decides imageList and hashtagList.
        viewModel.draftBeauty.observe(viewLifecycleOwner) { beauty ->
            if (beauty != null) {
                epoxyController.imageList = beauty.image
                epoxyController.content = beauty
                epoxyController.hashtagList = beauty.hashTag
                beautyModel = beauty
                hashTagList = beauty.hashTag
            }
        }
        viewModel.getLifeStyleDraft()
        viewModel.draftLifeStyle.observe(viewLifecycleOwner) { lifeStyle ->
            if (lifeStyle != null) {
                epoxyController.imageList = lifeStyle.image
                epoxyController.lifeStyle = lifeStyle
                epoxyController.hashtagList = lifeStyle.hashTag
                lifeStyleModel = lifeStyle
                hashTagList = lifeStyle.hashTag
            }
        }
        viewModel.myProfile.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    // Unchecked cast of the success value, and a missing response or null body
                    // leaves the controller without a profile.
                    val response = viewState.value as Response<MyProfileResultModel?>?
                    val data = response?.body()
                    if (data != null) {
                        epoxyController.myProfile = data
                    }
                }
                else -> {}
            }
        }
        // Attaches the controller to the RecyclerView and builds its models from whatever
        // properties are set at this point.
        binding.rvArticlePreview.setControllerAndBuildModels(epoxyController)

        binding.btnEditReview.setOnClickListener {
            Utils.firebaseLogEvent(requireContext(),"PG35_FE11_edit_Android")
            // Editing goes back to the previous screen, where the draft can be changed.
            requireActivity().onBackPressed()
        }
        binding.btnSubmit.setOnClickListener {
            Utils.firebaseLogEvent(requireContext(),"PG35_FE11_create_Android")
            // Loading stays until the submit ends: a success finishes the screen, and a failure or
            // a refusal clears it through submitFailed.
            binding.layoutContainer.showLoading()
            // Runs in the fragment's lifecycleScope, so the submit is cancelled if the fragment is
            // destroyed.
            lifecycleScope.launch {
                ArticlesSubmitAction(this@CreateReviewPreviewFragment).run()
            }
        }
        // The same observer handles both results: success removes the drafts and closes the
        // activity, while an error keeps the drafts and leaves the screen open.
        viewModel.createProductComment.observe(viewLifecycleOwner){
            when(it){
                is ViewState.Success -> {
                    // Drafts are removed only on success, so a failed submit still has its draft
                    // to retry with.
                    viewModel.deleteAllDraft()
                    binding.layoutContainer.showContent()
                    // Finishing the host activity ends the whole create-review flow rather than
                    // only this screen.
                    requireActivity().finish()
                }
                is ViewState.Error -> submitFailed()
                else -> return@observe
            }
        }
    }

    /**
     * A failed or refused submit: what it gathered is dropped, so the kept draft is sent afresh on
     * the next try, and the screen comes back with a failure message.
     */
    private fun submitFailed() {
        beautyContent.clear()
        lifeStyleContent.clear()
        imageData.clear()
        customProductImageUrl.clear()
        binding.layoutContainer.showContent()
        // The user sees only this toast, because the cause of the failure is not shown.
        Toast.makeText(requireContext(), "รีวิว ไม่สำเร็จ", Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns as soon as the inner coroutine is launched, so when it returns the article is not
     * yet created or updated.
     */
    suspend fun createBeautyArticle(beauty: WriteReviewModel){

        // The body is added before the launch, so it is always the first content block ahead of
        // every image.
        beautyContent.add(ArticleContentInput(
            type = ArticleContentType.TEXT,
            data =  beauty.body)
        )

        // Own products come first and new products follow, and duplicates are kept: for example,
        // two own products plus one new product give three category ids even if all share one
        // category.
        val mainCatId = (beauty.ownProduct.map { it.main_category._id } + beauty.newProduct.map { it.mainCategory._id } )
        val subCatId = (beauty.ownProduct.map { it.sub_category._id } + beauty.newProduct.map { it.subCategory._id })
        // Only existing products are sent here, while new products are linked later through
        // custom_product_ids.
        val productId = beauty.ownProduct.map { it._id }

        // Filled in by the setup callback, and steps 2 and 3 read it once step 1's withContext has
        // returned.
        var articleId = ""
        // This launches a separate coroutine and returns at once, so the caller does not wait for
        // the upload or update. Inside it the steps run in order, each finishing before the next
        // starts; a step that throws, or an update the server refuses, ends it in submitFailed.
        lifecycleScope.launch(submitFailure) {
            // STEP 1 : create article for get article_Id
            withContext(lifecycleScope.coroutineContext){
                createBeautyArticleSetup(this@CreateReviewPreviewFragment,beauty) { article_id_data ->
                    articleId = article_id_data
                }
            }

            // STEP 2 : upload image -> imageData
            uploadImageSingleThread(imageList = beauty.image, articleId = articleId)

            // Restores the draft's photo order whatever order the upload results were recorded in:
            // entries (b,1) and (a,0) give [a, b].
            val imageSortedList : List<String> = imageData.sortedBy { it.index }.map { it.imageUrl }
            imageSortedList.forEach {
                beautyContent.add( ArticleContentInput(
                    type = ArticleContentType.IMAGE,
                    data =  it
                ))
            }


            // STEP 3 : update body , image and attach with above data
            if (beauty.newProduct.isNotEmpty()){
                // New products require extra uploads and a create call before the article can
                // reference their ids.
                updateBeautyArticleWithCustomProduct(beauty,articleId,mainCatId,subCatId,productId,imageSortedList)
            }else {
                updateBeautyArticleWithOutCustomProduct(beauty,articleId,mainCatId,subCatId,productId,imageSortedList)
            }
        }
    }

    private suspend fun updateBeautyArticleWithCustomProduct(
        beauty: WriteReviewModel,
        articleId: String,
        mainCatId: List<String>,
        subCatId: List<String>,
        productId: List<String>,
        imageSortedList: List<String>,
    ) {
        // STEP 4 : upload custom product images -> customProductImageUrl -> create custom product
        beauty.newProduct.forEach { c ->
            uploadCustomProductImage(c.images!!,articleId)
        }
        val customProductIds : List<String> = createCustomProduct(beauty,articleId)

        // og_image uses the first image in draft order, and first() throws on an empty list, which
        // ends the launch through submitFailure.
        viewModel.updateArticle(
            id =  Input.optional(articleId),
            title = Input.optional(beauty.subject),
            contents = Input.optional(beautyContent),
            mainCategory_ids = Input.optional(mainCatId),
            subCategory_ids = Input.optional(subCatId),
            product_ids = Input.optional(productId),
            custom_product_ids = Input.optional(customProductIds),
            og_image = Input.optional(imageSortedList.first())
        ).onEmpty { submitFailed() }.collect(UpdateBeautyArticleWithCustomProductCollector(beauty,this@CreateReviewPreviewFragment,articleId))
    }

    /**
     * Returns the ids only after collect has finished, because the collector fills returnList
     * during collection.
     */
    private suspend fun createCustomProduct(beautyArticle: WriteReviewModel, article_Id: String) : ArrayList<String> = withContext(lifecycleScope.coroutineContext){
        val returnList = ArrayList<String>()
        // Uploaded URLs follow the new products in order, so each product takes the next run of
        // URLs matching its own image count, and all products are created in a single call.
        var offset = 0
        run {
            val customProductInputList = beautyArticle.newProduct.map { customProduct ->
                val count = customProduct.images!!.size
                // Slicing example: with five URLs and products holding two and three images, the
                // first gets URLs 0–1 and the second gets URLs 2–4. If fewer URLs were uploaded,
                // take yields a shorter list.
                val urls = customProductImageUrl.drop(offset).take(count)
                offset += count
                CreateCustomProductInput(
                    product_name = customProduct.name_en!!,
                    product_id = Input.optional(""),
                    article_id = Input.optional(article_Id),
                    brand_name = customProduct.productBrand,
                    status = CustomProductStatus.SENT,
                    rating = Input.optional(customProduct.rating),
                    images = Input.optional(urls),
                    main_category_id = customProduct.mainCategory._id,
                    sub_category_id = customProduct.subCategory._id
                )
            }
            // The collector appends the created ids to returnList.
            viewModel.createCustomProduct(customProductInputList,Input.optional(article_Id)).collect(
                CustomProductIdCollector(returnList)
            )
        }
        returnList
    }

    private suspend fun updateBeautyArticleWithOutCustomProduct(
        beauty: WriteReviewModel,
        articleId: String,
        mainCatId: List<String>,
        subCatId: List<String>,
        productId: List<String>,
        imageSortedList: List<String>,
    ) {
        // Input.absent() leaves custom_product_ids out of the request entirely, rather than
        // sending it as null.
        viewModel.updateArticle(
            id =  Input.optional(articleId),
            title = Input.optional(beauty.subject),
            contents = Input.optional(beautyContent),
            mainCategory_ids = Input.optional(mainCatId),
            subCategory_ids = Input.optional(subCatId),
            product_ids = Input.optional(productId),
            custom_product_ids = Input.absent(),
            og_image = Input.optional(imageSortedList.first())
        ).onEmpty { submitFailed() }.collect(UpdateBeautyArticleWithOutCustomProductCollector(beauty,this@CreateReviewPreviewFragment,articleId))
    }

    /**
     * Follows the same create, upload and update sequence as the beauty path, but with a single
     * main category and no products.
     */
    suspend fun createLifeStyleArticle(lifeStyle: LifeStyleWriteReviewModel){

        lifeStyleContent.add( ArticleContentInput(
            type = ArticleContentType.TEXT,
            data =  lifeStyle.body)
        )

        var articleId = ""
        lifecycleScope.launch(submitFailure) {
            // STEP 1 : create article for get article_Id
            withContext(lifecycleScope.coroutineContext){
                createLifeStyleArticleSetup(this@CreateReviewPreviewFragment,lifeStyle) { article_id_data ->
                    articleId = article_id_data
                }
            }
            // STEP 2 : upload image -> imageData
            uploadImageSingleThread(imageList = lifeStyle.image, articleId = articleId)

            val imageSortedList : List<String> = imageData.sortedBy { it.index }.map { it.imageUrl }
            imageSortedList.forEach {
                lifeStyleContent.add( ArticleContentInput(
                    type = ArticleContentType.IMAGE,
                    data =  it
                ))
            }
            // STEP 3 : update body , image and attach with above data
            viewModel.updateArticle(
                id =  Input.optional(articleId),
                title = Input.optional(lifeStyle.subject),
                contents = Input.optional(lifeStyleContent),
                mainCategory_ids = Input.optional(listOf(lifeStyle.mainCategory._id)),
                subCategory_ids = Input.absent(),
                product_ids = Input.absent(),
                custom_product_ids = Input.absent(),
                og_image = Input.optional(imageSortedList.first())
            ).onEmpty { submitFailed() }.collect(LifeStyleArticleUpdateCollector(this@CreateReviewPreviewFragment))
        }
    }

    /**
     * Uploads run strictly one after another: each collect suspends until that upload's flow
     * completes before the next file is compressed.
     */
    private suspend fun uploadImageSingleThread(imageList: List<String>, articleId: String) {
        coroutineScope {
            for ((index, imageUrl) in imageList.withIndex()) {
                // Each draft path is read as a local file and compressed before upload.
                val imageFile = viewModel.compressImage(requireContext(), File(imageUrl))
                val requestBody = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val image = MultipartBody.Part.createFormData(
                    "image",
                    imageFile.name,
                    requestBody
                )
                // The article id goes in as a separate multipart part next to the image part.
                val articleIdRequest =
                    articleId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                viewModel.uploadArticleImage(
                    "Bearer ${LoginUtil.getAccessToken("Create Article Upload Photo")}",
                    image,
                    articleIdRequest
                )
                    .collect(
                        UploadImageSingleThreadCollector(
                            fragment = this@CreateReviewPreviewFragment,
                            index = index
                        )
                    )
            }
        }
    }

    /**
     * Step 4 calls this once per new product in product order, and that order is what
     * createCustomProduct's slicing relies on.
     */
    private suspend fun uploadCustomProductImage(imageList : List<String>,articleId : String){
        withContext(lifecycleScope.coroutineContext){
            UploadCustomProductImage(imageList,this@CreateReviewPreviewFragment,articleId).upload()
        }
    }


    fun onPhotoClick(imageList:List<String>,index: Int){
        // Coil loads each picture into the viewer's view only when that page is displayed.
        val dialog = StfalconImageViewer.Builder(requireContext(),imageList) { view, image ->
            Coil.imageLoader(view.context)
                .enqueue(
                    ImageRequest.Builder(view.context)
                        .data(image)
                        .target(view)
                        .build()
                )
        }
        // Opens at the tapped photo and allows swiping between the rest of the list.
        dialog.withStartPosition(index)
        dialog.withBackgroundColorResource(R.color.colorBlackAndStillBlackInDarkMode)
        dialog.withImagesMargin(R.dimen.imageViewDimen)
        dialog.withContainerPadding(R.dimen.imageViewDimen)
        dialog.allowSwipeToDismiss(true)
        dialog.show()
    }

    /**
     * Installs the fragment's toolbar with an up arrow and no title, and routes the up arrow to a
     * back press.
     */
    private fun handleMenuBar(){
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        // Tied to viewLifecycleOwner and RESUMED, so the provider is active only while the view is
        // resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    requireActivity().onBackPressed()
                    return true
                }
                // Returning false leaves every other menu item to other handlers.
                return false
            }
        },viewLifecycleOwner,
            Lifecycle.State.RESUMED)
    }

    /**
     * Opens the published article by id. FLAG_ACTIVITY_CLEAR_TOP brings an existing
     * SuggestDetailActivity in the task to the front and clears the activities above it.
     */
    fun goToReviewArticlePage(articleId : String){
        val intent = Intent(context, SuggestDetailActivity::class.java)
        intent.putExtra("suggest_id", articleId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be released, and any later binding access
        // then throws.
        _binding = null
    }
}
