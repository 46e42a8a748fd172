/*
 * A fragment for writing a beauty review with a subject, a body, photos and hashtags, plus product
 * lists that arrive as arguments or from a saved draft. Hashtags pass through the activity-scoped
 * HashTagSharedViewModel: restoring a draft or removing a chip changes that list, and its observer
 * rebuilds the chips and the local hashTagList. A photo tap first asks for storage permission,
 * then opens the image picker, and the chosen paths go into imageList and the Epoxy controller.
 * The form is saved as a draft before it opens the hashtag or preview screen and when the user
 * picks save on exit. When the view is created over an empty form, the saved draft is loaded back
 * in.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createBeauty

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.ArrowKeyMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedNewProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedOwnProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty.WriteReviewAddPhotoController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common.AddReviewHashTagFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common.CreateReviewPreviewFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.HashTagSharedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.WriteReviewViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.AddHyperlinkBottomDialogBinding
import com.elbelio.sistacafeapplication.databinding.FragmentBeautyWriteReviewBinding
import com.elbelio.sistacafeapplication.databinding.SaveDraftDialogBinding
import com.elbelio.sistacafeapplication.databinding.SaveDraftSucessfullyDialogBinding
import com.elbelio.sistacafeapplication.databinding.WriteReviewHashtagChipBinding
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.registerImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.stfalcon.imageviewer.StfalconImageViewer

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class BeautyWriteReviewFragment : Fragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so binding may only be read while the view exists.
     */
    private var _binding: FragmentBeautyWriteReviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Koin view model scoped to this fragment. It reads, writes and deletes the beauty drafts.
     */
    private val viewModel: WriteReviewViewModel by viewModel()
    /**
     * Scoped to the activity, so the hashtag list outlives this fragment's view while another
     * fragment replaces it in the same container.
     */
    private val sharedViewModel: HashTagSharedViewModel by activityViewModels()

    /**
     * Local paths of the chosen photos. This same list is handed to the Epoxy controller after
     * every change.
     */
    private var imageList = mutableListOf<String>()
    /**
     * Replaced whole by addChip on each emission from the shared hashtag list. It already holds
     * the distinct tags.
     */
    private var hashTagList: List<String> = listOf()
    private var ownProductList: ArrayList<AddedOwnProduct> = arrayListOf()
    private var customProductList: ArrayList<AddedNewProduct> = arrayListOf()
    /**
     * Lazy, so the controller is built on first use, with the add, delete and preview callbacks
     * bound to this fragment.
     */
    private val epoxyController by lazy {
        WriteReviewAddPhotoController(
            ::onAddImageClick,
            ::onDeleteImageClick,
            ::onPhotoClick
        )
    }

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(
            requireActivity(),
            "PG34_Android",
            "PG34_Android"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBeautyWriteReviewBinding.inflate(
            inflater,
            container,
            false
        )
        handleMenuBar()
        // The freshly inflated edit texts are still empty here, so this check mostly rests on
        // hashTagList. That field stays on the fragment instance when the view is rebuilt after a
        // back-stack return, so a rebuilt view with tags does not reload the draft.
        if (binding.edtReviewBody.text.isEmpty() && binding.edtReviewSubject.text.isEmpty() && hashTagList.isEmpty()){
            checkDraft()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing argument falls back to an empty list. A draft loaded by checkDraft may
            // overwrite these lists later.
            ownProductList = it.getParcelableArrayList("own_product") ?: arrayListOf()
            customProductList = it.getParcelableArrayList("custom_product") ?: arrayListOf()
        }

        binding.rvAddPhoto.setControllerAndBuildModels(epoxyController)

        // distinct drops repeated tags before display, for example ["a","b","a"] becomes
        // ["a","b"]. A null emission leaves the chips as they are.
        sharedViewModel.hashTagList.observe(viewLifecycleOwner) { stringList ->
            if (stringList != null) {
                addChip(stringList.distinct())
            }
        }

        binding.btnHashtag.setOnClickListener {
            // The draft is saved first because replacing the fragment destroys this view and its
            // field contents.
            saveDraft()
            // Replaces the activity's container and adds the change to the back stack, so pressing
            // back recreates this view.
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.addToBackStack("AddHashTagFragment")
            transaction.replace(
                R.id.create_suggest_container,
                AddReviewHashTagFragment::class.java,
                null
            )
            transaction.commit()
            Utils.firebaseLogEvent(
                requireContext(),
                "PG34_FE11_hashTag_Android"
            )
        }

        binding.txtCancel.setOnClickListener {
            Utils.firebaseLogEvent(
                requireContext(),
                "PG34_FE11_abort_Android"
            )
            handleSaveDraftDialog()
        }

        binding.btnPreview.isEnabled = true
        binding.btnPreview.setOnClickListener {
            val subject = binding.edtReviewSubject.text.toString()
            val body = binding.edtReviewBody.text.toString()
            // All four parts are required. For example, a subject, a body and one photo with no
            // hashtags shows the toast and does not navigate. The analytics event below is logged
            // in both cases.
            if (
                subject.isNotEmpty()
                &&
                body.isNotEmpty()
                &&
                imageList.isNotEmpty()
                &&
                hashTagList.isNotEmpty()
            ) {
                saveDraft()
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.addToBackStack("toPreviewFragment")
                transaction.replace(R.id.create_suggest_container, CreateReviewPreviewFragment())
                transaction.commit()
            } else {
                Toast.makeText(
                    requireContext(),
                    "ข้อมูลไม่ครบ กรุณากรอกข้อมูลให้ครบถ้วน",
                    Toast.LENGTH_SHORT
                ).show()
            }
            Utils.firebaseLogEvent(
                requireContext(),
                "PG34_FE11_preview_Android"
            )
        }

        // Assigning filters replaces any set in the layout. Each edit passes through both
        // MajorUpdateConst filters in array order.
        binding.edtReviewBody.filters = arrayOf(
            MajorUpdateConst.filterDisableFirstSpace(binding.edtReviewBody),
            MajorUpdateConst.filterMaxLength2500
        )

        binding.edtReviewSubject.filters = arrayOf(
            MajorUpdateConst.filterDisableFirstSpace(binding.edtReviewSubject),
            MajorUpdateConst.filterMaxLength150
        )

        // The arrow-key movement method keeps normal caret navigation in the editable body. The
        // auto-link mask turns web URLs into link spans when the text is set.
        binding.edtReviewBody.movementMethod = ArrowKeyMovementMethod.getInstance()
        binding.edtReviewBody.setAutoLinkMask(Linkify.WEB_URLS)

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Created enabled,
        // so it catches every back press while registered and opens the save-or-discard dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleSaveDraftDialog()
                }
            }
        )
    }

    /**
     * Takes a snapshot of the form as a WriteReviewModel. Tags are deduplicated, and imageList is
     * passed as the live list.
     */
    private fun saveDraft() {
        val subject = binding.edtReviewSubject.text.toString()
        val body = binding.edtReviewBody.text.toString()
        viewModel.saveBeautyDraft(
            WriteReviewModel(
                subject = subject,
                body = body,
                image = imageList,
                ownProduct = ownProductList,
                newProduct = customProductList,
                hashTag = hashTagList.distinct(),
            )
        )
    }

    /**
     * Asks the view model to load the draft, then observes draftBeauty. Each non-null emission
     * overwrites the photos, text and product lists. It also adds each tag to the shared view
     * model, whose observer then redraws the chips.
     */
    private fun checkDraft(){
        viewModel.getBeautyDraft()
        viewModel.draftBeauty.observe(viewLifecycleOwner){ data->
            if (data != null){
                // The field now points at the draft's list, so the controller is given that new
                // list.
                imageList = data.image as MutableList<String>
                epoxyController.imageList = imageList

                binding.edtReviewSubject.setText(data.subject)
                binding.edtReviewBody.setText(data.body)

                // Tags are appended to the shared list, not replacing it, so the distinct call in
                // the observer hides any duplicates.
                data.hashTag.forEach {
                    sharedViewModel.addHashTagList(it)
                }
                ownProductList = data.ownProduct as ArrayList<AddedOwnProduct>
                customProductList = data.newProduct as ArrayList<AddedNewProduct>
            }
        }
    }

    /**
     * Builds a save-or-discard dialog and a separate confirmation dialog. Both are not cancelable,
     * so only their buttons close them.
     */
    private fun handleSaveDraftDialog() {
        val saveDraftDialog =
            Dialog(requireActivity(), R.style.WriteReviewBottomSheetTheme)
        val saveDraftDialogBinding: SaveDraftDialogBinding =
            SaveDraftDialogBinding.inflate(layoutInflater, null, false)
        saveDraftDialog.setContentView(saveDraftDialogBinding.root)
        saveDraftDialog.setCancelable(false)
        saveDraftDialog.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        saveDraftDialog.show()

        // Prepared up front but shown only after a save.
        val successDialog =
            Dialog(requireActivity(), R.style.WriteReviewBottomSheetTheme)
        val successDialogBinding: SaveDraftSucessfullyDialogBinding =
            SaveDraftSucessfullyDialogBinding.inflate(layoutInflater, null, false)
        successDialog.setContentView(successDialogBinding.root)
        successDialog.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        successDialog.setCancelable(false)

        saveDraftDialogBinding.btnDiscard.setOnClickListener {
            Utils.firebaseLogEvent(
                requireContext(),
                "PG34_FE11_discard_Android"
            )
            // Discarding deletes all drafts through the view model and closes the whole activity.
            viewModel.deleteAllDraft()
            saveDraftDialog.dismiss()
            requireActivity().finish()
        }
        saveDraftDialogBinding.btnSaveDraft.setOnClickListener {
            saveDraft()
            Utils.firebaseLogEvent(
                requireContext(),
                "PG34_FE11_savedraft_Android"
            )
            saveDraftDialog.dismiss()
            successDialog.show()
            // Shows the confirmation for 1000 ms before closing the activity. The coroutine runs
            // in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
            // first.
            lifecycleScope.launch {
                delay(1000)
                successDialog.dismiss()
                requireActivity().finish()
            }
        }
        // Cancel only closes the dialog and leaves the user on the form.
        saveDraftDialogBinding.btnCancel.setOnClickListener {
            saveDraftDialog.dismiss()
        }
    }

    /**
     * Rebuilds every chip from the given list. The ChipGroup is cleared first so repeated
     * emissions do not stack duplicate chips.
     */
    private fun addChip(tagList: List<String>) {
        hashTagList = tagList
        binding.llAddedHashtag.visibility = if (hashTagList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.cgHashTag.removeAllViews()
        hashTagList.forEach { hashTag ->
            val chip = createChip(hashTag)
            binding.cgHashTag.addView(chip)
            chip.setOnCloseIconClickListener {
                // Removing from the shared view model makes its observer call addChip again with
                // the shorter list.
                sharedViewModel.removeHashTagList(hashTag)
                binding.llAddedHashtag.visibility = if (hashTagList.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Bottom sheet for inserting a link into the body. Submit is enabled while either field has
     * text, and the link address doubles as the visible text when the message field is empty.
     */
    private fun handleAddHyperTextBottomDialog() {
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.WriteReviewBottomSheetTheme)
        val addHyperlinkBottomDialogBinding: AddHyperlinkBottomDialogBinding =
            AddHyperlinkBottomDialogBinding.inflate(layoutInflater, null, false)
        bottomSheetDialog.setContentView(addHyperlinkBottomDialogBinding.root)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()

        val editTextList = listOf(
            addHyperlinkBottomDialogBinding.edtHtmlLink,
            addHyperlinkBottomDialogBinding.edtMessageLink
        )

        addHyperlinkBottomDialogBinding.edtMessageLink.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers run the same check over the two fields, so either field can enable
                // Submit.
                addHyperlinkBottomDialogBinding.btnSubmit.isEnabled =
                    editTextList.any { it.text.isNotEmpty() }
            }
        })

        addHyperlinkBottomDialogBinding.edtHtmlLink.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addHyperlinkBottomDialogBinding.btnSubmit.isEnabled =
                    editTextList.any { it.text.isNotEmpty() }
            }
        })

        addHyperlinkBottomDialogBinding.btnClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        addHyperlinkBottomDialogBinding.btnSubmit.setOnClickListener {
            val messageLink = addHyperlinkBottomDialogBinding.edtMessageLink.text.toString()
            val htmlLink = addHyperlinkBottomDialogBinding.edtHtmlLink.text.toString()

            if (messageLink.isEmpty()) {
                addHyperText(htmlLink, htmlLink)
            } else {
                addHyperText(htmlLink, messageLink)
            }
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Wraps the text in an HTML anchor, parses it into a Spanned with Html.fromHtml, and inserts
     * it at the body's current selection start. For example, link L with mask M inserts M as a
     * link span pointing to L.
     */
    private fun addHyperText(link: String, mask: String) {
        val htmlText = "<a href=\"$link\">$mask</a>"
        val hyperLink = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        val cursorPosition = binding.edtReviewBody.selectionStart
        binding.edtReviewBody.text.insert(cursorPosition, hyperLink)
    }

    /**
     * The picker opens only after the permission result comes back in requestPermissionLauncher.
     */
    private fun onAddImageClick() {
        requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Opens a full-screen viewer over the whole imageList, starting at the tapped photo. indexOf
     * gives the first matching path. Each page loads its image through Coil's shared image loader.
     */
    private fun onPhotoClick(photo: String) {
        val imageView = StfalconImageViewer.Builder(
            requireContext(), imageList
        ) { view, image ->
            Coil.imageLoader(view.context).enqueue(
                ImageRequest.Builder(view.context)
                    .data(image)
                    .target(view)
                    .build()
            )
        }.withStartPosition(imageList.indexOf(photo))
            .withBackgroundColorResource(R.color.colorBlackAndStillBlackInDarkMode)
            .withImagesMargin(R.dimen.imageViewDimen)
            .withContainerPadding(R.dimen.imageViewDimen)
            .allowSwipeToDismiss(true)
        imageView.show()
    }

    private fun onDeleteImageClick(image: String) {
        // Removes the first entry equal to this path, then gives the changed list to the
        // controller.
        imageList.remove(image)
        epoxyController.imageList = imageList
    }

    /**
     * Multi-select picker with a limit of 10 and the camera option shown. Its result arrives in
     * launcher, which appends to the photos already chosen.
     */
    private fun selectImageFromGallery() {
        val config = ImagePickerConfig {
            mode = ImagePickerMode.MULTIPLE
            language = "en"
            theme = R.style.ef_CustomToolbarTheme
            folderMode = true
            folderTitle = "Folder"
            imageTitle = "Tap to select"
            doneButtonText = "DONE"
            limit = 10
            isShowCamera = true
            savePath = ImagePickerSavePath("Camera")
        }
        launcher.launch(config)
    }

    /**
     * Inflates the chip layout with no parent. The caller adds it to the ChipGroup.
     */
    private fun createChip(text: String): Chip = WriteReviewHashtagChipBinding.inflate(
        layoutInflater
    ).root.also {
        it.text = text
    }

    /**
     * Makes the fragment's toolbar the action bar, with the up arrow shown and no title. The menu
     * provider is active only while the view is resumed. Its up arrow calls the activity's
     * onBackPressed, which goes through the back dispatcher to the callback set up in
     * onViewCreated.
     */
    private fun handleMenuBar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressed()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Registered as a field initializer so it is set up before the fragment is created. Each
     * picked image's path is appended, then the list is handed to the controller.
     */
    val launcher: ImagePickerLauncher = registerImagePicker {
        it.forEach { image ->
            imageList.add(image.path)
        }
        epoxyController.imageList = imageList
    }

    /**
     * Also registered at construction, as registerForActivityResult needs. A grant opens the
     * picker, and a denial shows a toast.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                selectImageFromGallery()
            } else {
                ScreenUtil.showToast(
                    requireContext(),
                    "กรุณาอนุมัติอนุญาตสิทธิ์การเข้าถึงไฟล์ภาพ"
                )
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no view references after its view is destroyed.
        _binding = null
    }

}
