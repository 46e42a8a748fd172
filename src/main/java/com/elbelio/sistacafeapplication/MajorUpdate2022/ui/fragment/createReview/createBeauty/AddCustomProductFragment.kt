/*
 * Collects a user-entered product (name, brand, optional barcode, a category pair and one photo)
 * and returns it to the previous screen as a fragment result. Picking a category is handed to
 * ChooseCategoryFragment through the back stack, and its answer comes back through a fragment
 * result listener that fills the category field. The photo comes from an image picker launcher
 * whose callback stores the path. Each text change, photo load and photo deletion reruns
 * submitButtonEnable, so submit can only be clicked once the required fields and a photo path are
 * present. Submitting packs the values into an AddedNewProduct under "request_custom_product" and
 * goes back.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createBeauty

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import coil.load
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedNewProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentAddCustomProductBinding
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image

class AddCustomProductFragment : Fragment() {

    companion object {
        const val MAIN_CATEGORY = "main_cat"
        const val SUB_CATEGORY = "sub_cat"
        const val REQUESTKEY = "request_main_sub_cat"
    }

    private var _binding: FragmentAddCustomProductBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so view
     * access must stay inside the view lifecycle.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Path of the chosen photo; null means no photo and keeps submit disabled.
     */
    private var imagePath: String? = null
    /**
     * These three fields must all be non-empty to submit; barcode is left out, so it stays
     * optional.
     */
    private lateinit var edtList: List<EditText>

    private var mainCat: MainCatSubCatTag.MainCategory?  = null
    private var subCat: MainCatSubCatTag.SubCategory?  = null


    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG32_Android", "PG32_Android")
    }


    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentAddCustomProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered on each view creation; the category screen's answer is
        // delivered once this fragment is active again after the pop.
        setFragmentResultListener(REQUESTKEY) { requestKey: String, bundle: Bundle ->
            if (requestKey == REQUESTKEY) {
                mainCat = bundle.getParcelable(MAIN_CATEGORY)
                subCat = bundle.getParcelable(SUB_CATEGORY)


                // Text is only written when both parts arrive, so a result with a missing part
                // leaves the previous text and the submit check as they were.
                if (mainCat != null && subCat != null) {
                    binding.btnCategory.setText("${mainCat!!.name_th} / ${subCat!!.name_th}")
                }
            }
        }

        // btnCategory is an EditText, and its non-empty text is the only sign the submit check has
        // that a category was chosen.
        edtList = listOf(binding.edtProductName, binding.edtProductBrand, binding.btnCategory)

        edtList.forEach {
            it.filters = arrayOf(MajorUpdateConst.filterDisableFirstSpace(it))
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) { submitButtonEnable() }

            })
        }

        filterWhiteSpace(binding.edtProductName)
        filterWhiteSpace(binding.edtProductBrand)
        filterWhiteSpace(binding.edtBarcode)


        binding.btnCategory.setOnClickListener {
            // Added to the back stack, so going back from the category screen returns to this
            // form.
            requireActivity().supportFragmentManager.commit {
                addToBackStack("select_category")
                replace<ChooseCategoryFragment>(R.id.create_suggest_container)
            }
            Utils.firebaseLogEvent(requireContext(), "PG32_FE11_category_Android")
        }


        binding.ivAddPhoto.setOnClickListener {
            selectImageFromGallery()
        }

        // Clearing the path also resets the preview and reruns the check, which turns submit off.
        binding.ivDeletePhoto.setOnClickListener {
            imagePath = null
            binding.ivAddPhoto.setImageResource(R.drawable.add_photo_01)
            binding.ivDeletePhoto.isVisible = false
            submitButtonEnable()
        }

        binding.btnClose.setOnClickListener { requireActivity().onBackPressed() }


        binding.btnSubmit.setOnClickListener {
            Utils.firebaseLogEvent(requireContext(), "PG30_FE11_submit_Android")

            val productName = binding.edtProductName.text.toString()
            val productBrand = binding.edtProductBrand.text.toString()
            // These non-null assertions rely on submit being enabled only with a photo path and
            // category text, and that text is only set when both mainCat and subCat are non-null.
            val productImgThumb = listOf(imagePath!!)
            val barcode = binding.edtBarcode.text.toString()
            val mainCategory = mainCat!!
            val subCategory = subCat!!

            setFragmentResult("request_custom_product", bundleOf(
                "custom_product" to AddedNewProduct(
                    productName, productBrand, productImgThumb, barcode, mainCategory, subCategory, 0
                )))
            requireActivity().onBackPressed()
        }

    }


    // Rejects leading whitespace while the field is still empty
    private fun filterWhiteSpace(editText: EditText) {
        // For example, typing " " into an empty field returns "" and nothing is inserted, while "
        // " typed after "ab" is kept.
        editText.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            if (source.isNotEmpty() && Character.isWhitespace(source[0]) && editText.text.toString().isEmpty()) "" else source
        })
    }


    fun submitButtonEnable() {
        // For example, name "A", brand "B", category text set and imagePath null gives false.
        // Setting a photo path makes it true.
        binding.btnSubmit.isEnabled = edtList.all { it.text.isNotEmpty() } && imagePath != null
    }



    private fun selectImageFromGallery() {
        // SINGLE mode means the callback normally receives one image.
        launcher.launch(ImagePickerConfig {
            mode = ImagePickerMode.SINGLE
            language = "en"
            theme = R.style.ef_CustomToolbarTheme
            folderMode = true
            folderTitle = "Folder"
            imageTitle = "Tap to select"
            doneButtonText = "DONE"
            limit = 10
            showCamera = true
            savePath = ImagePickerSavePath("Camera")
        })
    }

    /**
     * Registered when the fragment is constructed. The callback keeps the last path in the list
     * and rechecks submit only after Coil reports a successful load.
     */
    val launcher: ImagePickerLauncher = registerImagePicker { image: List<Image> ->
        image.forEach { imagePath = it.path }
        binding.ivAddPhoto.load(imagePath) {
            listener(onSuccess = { _, _ -> submitButtonEnable(); binding.txtPhotoCount.isGone = true })
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

}
