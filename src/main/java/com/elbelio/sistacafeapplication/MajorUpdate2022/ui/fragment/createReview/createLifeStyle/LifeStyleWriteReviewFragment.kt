/*
 * Runs the screen for writing a lifestyle review: a subject, a body, picked photos and hashtags.
 * Photos flow from the permission request into the image picker, then into imageList and the epoxy
 * photo row. Hashtags live in the activity-scoped shared view model; its observer rebuilds the
 * chip group. The text, photos and tags are stored as a draft through WriteReviewViewModel. A
 * draft is saved before leaving for the hashtag or preview screen, and is reloaded into an empty
 * form when the view is created. Back presses, the toolbar home button and the cancel text all
 * lead to the discard, save or cancel dialog.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createLifeStyle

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
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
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
import com.elbelio.sistacafeapplication.databinding.FragmentLifeStyleWriteReviewBinding
import com.elbelio.sistacafeapplication.databinding.SaveDraftDialogBinding
import com.elbelio.sistacafeapplication.databinding.SaveDraftSucessfullyDialogBinding
import com.elbelio.sistacafeapplication.databinding.WriteReviewHashtagChipBinding
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Keeps imageList, hashTagList and mainCat as fragment fields, so they outlive the view when it is
 * replaced on the back stack. The binding does not outlive the view.
 */
class LifeStyleWriteReviewFragment : Fragment() {
    private var _binding: FragmentLifeStyleWriteReviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val viewModel: WriteReviewViewModel by viewModel()
    private val sharedViewModel: HashTagSharedViewModel by activityViewModels()

    /**
     * Holds picked image paths in order and may contain the same path twice. The epoxy controller,
     * the full-screen viewer and the draft all read this same list.
     */
    private var imageList: MutableList<String> = mutableListOf()
    /**
     * Set from the "main_category" argument in onViewCreated, and replaced by a loaded draft's
     * category. saveDraft reads it, so it must be set before any save, or the lateinit access
     * throws.
     */
    private lateinit var mainCat: MainCatSubCatTag.MainCategory
    /**
     * Mirrors the last list pushed by the shared view model's observer, after duplicates are
     * removed. It is used by the preview check and by saveDraft.
     */
    private var hashTagList = listOf<String>()

    /**
     * Lazy, so the controller is built on first use, with callbacks for the add tile, the delete
     * icon and a photo tap.
     */
    private val epoxyController: WriteReviewAddPhotoController by lazy {
        WriteReviewAddPhotoController(
            ::onAddImageClick,
            ::onDeleteImageClick,
            ::onPhotoClick
        )
    }

    /**
     * Registered in a property initializer, so the registration happens at construction, as the
     * activity result API requires. New paths are appended, not replaced: 3 photos plus a pick of
     * 2 gives 5.
     */
    val launcher: ImagePickerLauncher = registerImagePicker { result: List<Image> ->
        result.forEach { image ->
            imageList.add(image.path)
        }
        // Hands the updated list back to the controller so the photo row shows the additions.
        epoxyController.imageList = imageList
    }

    val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Opens the picker only after storage read permission is granted. A denial shows a
            // toast and leaves the photos unchanged.
            selectImageFromGallery()
        } else {
            ScreenUtil.showToast(requireContext(), "กรุณาอนุมัติอนุญาตสิทธิ์การเข้าถึงไฟล์ภาพ")
        }
    }

    override fun onStart() {
        super.onStart()
        // Logs the screen view on every start, including a return from the hashtag or preview
        // screen.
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
        _binding = FragmentLifeStyleWriteReviewBinding.inflate(inflater, container, false)
        // Sets up the toolbar before the draft check, so the home button is wired even if no draft
        // is loaded.
        handleMenuBar()
        // Saved view state is restored only after onViewCreated, so the fields here hold only what
        // the layout gives them. hashTagList survives the view being replaced. If tags are already
        // set on return from the hashtag screen, the draft is not reloaded over the form.
        if (binding.edtReviewBody.text.isEmpty() &&
            binding.edtReviewSubject.text.isEmpty() &&
            hashTagList.isEmpty()
        ) {
            checkDraft()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The non-null assertion throws if arguments exist but lack the category. With no
            // arguments at all, mainCat stays unset unless a draft supplies it.
            mainCat = it.getParcelable("main_category")!!
        }
        binding.rvAddPhoto.setControllerAndBuildModels(epoxyController)
        // Tied to the view lifecycle, so the chips are rebuilt each time the view is recreated.
        // Duplicates are removed first: ["a","b","a"] gives the chips a and b.
        sharedViewModel.hashTagList.observe(viewLifecycleOwner) { list ->
            list?.let {
                addChip(it.distinct())
            }
        }

        binding.btnHashtag.setOnClickListener {
            // Saves first because replacing this fragment destroys its view. Tags added on the
            // next screen reach back through the shared view model.
            saveDraft()
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .addToBackStack("AddHashTagFragment")
                .replace(R.id.create_suggest_container, AddReviewHashTagFragment::class.java, null)
                .commit()
            Utils.firebaseLogEvent(requireContext(), "PG34_FE11_hashtag_Android")
        }

        binding.txtCancel.setOnClickListener {
            Utils.firebaseLogEvent(requireContext(), "PG34_FE11_abort_Android")
            // Cancel goes through the same three-way dialog as the back button.
            handleSaveDraftDialog()
        }

        binding.btnPreview.setOnClickListener {
            val reviewTitle = binding.edtReviewSubject.text.toString()
            val reviewBody = binding.edtReviewBody.text.toString()
            // All four must be present, for example a subject, a body, at least one photo and at
            // least one tag. Otherwise a toast is shown and the screen stays. The analytics event
            // below is logged either way.
            if (reviewTitle.isNotEmpty()
                && reviewBody.isNotEmpty()
                && imageList.isNotEmpty()
                && hashTagList.isNotEmpty()
            ) {
                // Stores the current form as a draft before this view is replaced by the preview.
                saveDraft()
                requireActivity().supportFragmentManager.beginTransaction()
                    .addToBackStack("toPreviewFragment")
                    .replace(R.id.create_suggest_container, CreateReviewPreviewFragment())
                    .commit()
            } else {
                Toast.makeText(
                    requireContext(),
                    "ข้อมูลไม่ครบ กรุณากรอกข้อมูลให้ครบถ้วน",
                    Toast.LENGTH_SHORT
                ).show()
            }
            Utils.firebaseLogEvent(requireContext(), "PG34_FE11_preview_Android")
        }

        // Assigning the filters array replaces any input filters set in the layout. Only these two
        // apply: no leading space and at most 2500 characters for the body.
        binding.edtReviewBody.filters = arrayOf(
            MajorUpdateConst.filterDisableFirstSpace(binding.edtReviewBody),
            MajorUpdateConst.filterMaxLength2500
        )

        // The subject gets the same leading-space filter with a cap of 150 characters.
        binding.edtReviewSubject.filters = arrayOf(
            MajorUpdateConst.filterDisableFirstSpace(binding.edtReviewSubject),
            MajorUpdateConst.filterMaxLength150
        )

        binding.edtReviewBody.apply {
            // Keeps caret movement for editing, while autoLinkMask turns web URLs set into the
            // body into link spans.
            movementMethod = ArrowKeyMovementMethod.getInstance()
            autoLinkMask = Linkify.WEB_URLS
        }

        // Enabled from the start and bound to the view lifecycle, so every back press while the
        // view exists opens the draft dialog instead of popping directly.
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
     * Builds the draft from the live fields. Tags are deduplicated and the photo list is passed as
     * is, in picked order.
     */
    private fun saveDraft() {
        val review = LifeStyleWriteReviewModel(
            subject = binding.edtReviewSubject.text.toString(),
            body = binding.edtReviewBody.text.toString(),
            image = imageList,
            hashTag = hashTagList.distinct(),
            mainCategory = mainCat
        )
        viewModel.saveLifeStyleDraft(review)
    }

    private fun checkDraft() {
        // Asks the view model to load the draft. The observer below fills the form once the draft
        // is delivered.
        viewModel.getLifeStyleDraft()
        viewModel.draftLifeStyle.observe(viewLifecycleOwner) { beauty ->
            beauty?.let {
                // Replaces the picked list with the draft's images, then hands it to the
                // controller.
                imageList = it.image as MutableList<String>
                epoxyController.imageList = imageList
                binding.edtReviewSubject.setText(it.subject)
                binding.edtReviewBody.setText(it.body)
                it.hashTag.forEach {
                    // Pushes each saved tag into the shared view model, so the chips come back
                    // through the hashTagList observer and not by direct calls to addChip.
                    sharedViewModel.addHashTagList(it)
                }
                // The draft's category overrides the one taken from the arguments.
                mainCat = beauty.mainCategory
            }
        }
    }

    private fun handleSaveDraftDialog() {
        // Both dialogs are built on every call. Each is not cancelable, so the user must choose
        // discard, save or cancel.
        val dialog = Dialog(requireActivity(), R.style.WriteReviewBottomSheetTheme)
        val binding = SaveDraftDialogBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        dialog.run {
            window?.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), android.R.color.transparent))
            setCancelable(false)
            show()
        }

        val successfullyDialog = Dialog(requireActivity(), R.style.WriteReviewBottomSheetTheme)
        val successfullyBinding =
            SaveDraftSucessfullyDialogBinding.inflate(layoutInflater, null, false)
        successfullyDialog.setContentView(successfullyBinding.root)
        successfullyDialog.run {
            window?.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), android.R.color.transparent))
            setCancelable(false)
        }

        binding.btnDiscard.setOnClickListener {
            Utils.firebaseLogEvent(requireContext(), "PG34_FE11_discard_Android")
            // Discarding deletes all stored drafts, not just this one, and then closes the whole
            // activity.
            viewModel.deleteAllDraft()
            dialog.dismiss()
            requireActivity().finish()
        }
        binding.btnSaveDraft.setOnClickListener {
            saveDraft()
            Utils.firebaseLogEvent(requireContext(), "PG34_FE11_savedraft_Android")
            dialog.dismiss()
            // Uses the fragment's lifecycle scope, so the one-second confirmation and the finish
            // are dropped if the fragment is destroyed first.
            lifecycleScope.launch {
                successfullyDialog.show()
                delay(1000)
                successfullyDialog.dismiss()
                requireActivity().finish()
            }
        }
        binding.btnCancel.setOnClickListener {
            // Only closes the dialog; the form and the draft stay as they are.
            dialog.dismiss()
        }
    }

    /**
     * Rebuilds the whole chip group from the given list, so the chips always match hashTagList
     * exactly.
     */
    private fun addChip(tagList: List<String>) {
        hashTagList = tagList
        binding.llAddedHashtag.isVisible = hashTagList.isNotEmpty()
        binding.cgHashTag.removeAllViews()
        hashTagList.forEach { text ->
            val chip = createChip(text)
            binding.cgHashTag.addView(chip)
            chip.setOnCloseIconClickListener {
                // Removes the tag in the shared view model. The chip group is redrawn when that
                // list is emitted again.
                sharedViewModel.removeHashTagList(text)
                binding.llAddedHashtag.isVisible = hashTagList.isNotEmpty()
            }
        }
    }

    private fun handleAddHyperTextBottomDialog() {
        val dialog = BottomSheetDialog(requireActivity(), R.style.WriteReviewBottomSheetTheme)
        val binding = AddHyperlinkBottomDialogBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        dialog.run {
            setCancelable(false)
            show()
        }
        val listField =
            listOf(
                binding.edtHtmlLink,
                binding.edtMessageLink
            )
        binding.edtMessageLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled =
                    if (listField.isEmpty()) false else listField.any { it.text.isNotEmpty() }
            }
        })
        binding.edtHtmlLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled =
                    if (listField.isEmpty()) false else listField.any { it.text.isNotEmpty() }
            }
        })
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnSubmit.setOnClickListener {
            val link = binding.edtMessageLink.text.toString()
            val htmlLink = binding.edtHtmlLink.text.toString()
            if (link.isEmpty()) addHyperText(htmlLink, htmlLink)
            else addHyperText(htmlLink, link)
            dialog.dismiss()
        }
    }

    private fun addHyperText(link: String, mask: String) {
        val html = "<a href=\"$link\">$mask</a>"
        val text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val cursorPosition: Int = binding.edtReviewBody.selectionStart
        binding.edtReviewBody.text.insert(cursorPosition, text)
    }

    private fun onAddImageClick() {
        // Every add tap asks for the permission again. Once it is granted, the callback opens the
        // picker straight away.
        requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun onPhotoClick(photo: String) {
        val imageLoader = ImageLoader<String> { imageView: ImageView, url: String ->
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
            )
        }
        // Opens the viewer over all picked photos, starting at the tapped one. When a path appears
        // twice, the viewer starts at its first position.
        StfalconImageViewer.Builder(requireContext(), imageList, imageLoader)
            .withStartPosition(imageList.indexOf(photo))
            .withBackgroundColorResource(R.color.colorBlackAndStillBlackInDarkMode)
            .withImagesMargin(R.dimen.imageViewDimen)
            .withContainerPadding(R.dimen.imageViewDimen)
            .allowSwipeToDismiss(true)
            .show()
    }

    private fun onDeleteImageClick(image: String) {
        // remove drops only the first matching path, so a duplicate pick keeps one copy.
        imageList.remove(image)
        epoxyController.imageList = imageList
    }

    private fun selectImageFromGallery() {
        val config = ImagePickerConfig {
            mode = ImagePickerMode.MULTIPLE // Single vs Multiple mode
            language = "en" // Set image picker language
            theme =
                R.style.ef_CustomToolbarTheme             // Set theme

            setFolderMode(true)             // Folder mode

            folderTitle = "Folder"          // Folder selection title
            imageTitle =
                "Tap to select"         // Image selection title

            doneButtonText = "DONE"         // Done button title
            // Caps a single pick at 10 images. Repeated picks still append to imageList.
            limit = 10                      // Max number of images

            isShowCamera =
                true                // Show camera button

            setSavePath(
                ImagePickerSavePath(
                    "Camera"
                )
            ) // Image capture folder name, only works in camera mode
        }

        launcher.launch(config)
    }

    private fun createChip(text: String): Chip {
        // Inflates the chip layout without a parent; addChip attaches it to the group.
        val chip = WriteReviewHashtagChipBinding.inflate(layoutInflater).root
        chip.also {
            it.text = text
        }
        return chip
    }

    private fun handleMenuBar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar.apply {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowTitleEnabled(false)
        }
        // Registered with the view lifecycle and the RESUMED state, so the provider is active only
        // while resumed and is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return if (menuItem.itemId == android.R.id.home) {
                    // Routes the home button through the back dispatcher, so it reaches the same
                    // draft dialog as the back key.
                    requireActivity().onBackPressed()
                    true
                } else false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view can be released while the fragment waits on the
        // back stack.
        _binding = null
    }
}
