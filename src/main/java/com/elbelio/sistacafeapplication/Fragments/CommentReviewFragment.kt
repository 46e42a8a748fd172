/*
 * Collects a product review and posts it to the server as a multipart request. The review holds a
 * star rating, usage frequency, review timing, a set of good points, a purchase source, free text
 * and an optional image. onCreateView inflates the layout and wires the listeners, and the form
 * choices land in the public fields as the user acts or when Send is pressed. The send handler
 * checks the form, builds a CommentReviewCreateRequestModel and passes it to callApi, which sends
 * it and finishes the host activity on a "Success" status. A gallery pick fills mSelectedImageUri
 * and mImage_file for the send handler to read, and onDestroy cancels any pending call and clears
 * that state.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CommentReviewApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewCreateRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewCreateResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStar
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentReviewFragment : Fragment() {

    /**
     * Read from the star widget when Send is pressed; the send handler treats 0 as no rating
     * chosen.
     */
    var star:Int? = null
    /**
     * 1 to 3 from the frequency radio group, or null when no button is checked, which blocks
     * sending.
     */
    var frequency_used:Int? = null
    /**
     * 1 to 3 from the review-timing radio group, or null when nothing is checked.
     */
    var review_when:Int? = null
    /**
     * Holds the ids 1 to 8 of the ticked good-point boxes, in the order they were ticked, for
     * example [3, 1] after ticking box 3 then box 1. It is saved and restored across recreation,
     * and it must not be empty when the form is sent.
     */
    var product_good_point:ArrayList<Int> = arrayListOf()
    /**
     * Purchase-source code chosen in the spinner: 1 to 11, or 99 for the last entry. It stays null
     * until a real entry is picked.
     */
    var getproduct_from:Int? = null

    /**
     * Taken from the fragment arguments and sent with the request. It stays 0 when the fragment
     * was built without arguments.
     */
    private var summaryId: Int = 0

    /**
     * Assigned only in callApi, so onDestroy checks isInitialized before cancelling it.
     */
    private lateinit var callCreateCommentReviewApi: Call<CommentReviewCreateResultModel>

    var progressDialog: SweetAlertDialog? = null

    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private val ARG_summaryId = "summaryId"

    companion object {
        @JvmStatic
        fun newInstance(summaryId: Int) =
            CommentReviewFragment().apply {
                // Inside apply this resolves to the new instance's key property, so the writer and
                // reader use the same key.
                arguments = Bundle().apply {
                    putInt(ARG_summaryId, summaryId)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            summaryId = it.getInt(ARG_summaryId)
        }
        // Restores the good-point list kept by onSaveInstanceState, so it matches the boxes after
        // recreation; on a first start the saved state is null and the empty list remains.
        savedInstanceState?.getIntegerArrayList("product_good_point")?.let {
            product_good_point = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntegerArrayList("product_good_point", product_good_point)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_comment_review, container, false)

        setView(view)
        addListenerToView(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // The call exists only after the first send, so the lateinit check avoids an exception
        // when the user leaves without sending.
        if(::callCreateCommentReviewApi.isInitialized){ callCreateCommentReviewApi.cancel() }
        // Dismissing and then nulling the dialog keeps a pending callback from touching a dialog
        // tied to a destroyed fragment.
        progressDialog?.dismiss()
        progressDialog = null
        mSelectedImageUri = null
        mImage_file = null
        super.onDestroy()
    }
    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    private fun setView(view: View){


        initSpinner(view)
    }

    private fun initSpinner(view: View){
        // Index 0 is a prompt, not a choice. The listener below maps the other indexes to the
        // codes sent as getproduct_from.
        val data = arrayOf(
            "เลือกที่มาของผลิตภัณฑ์",
            "เว็บไซต์ SistaCafe",
            "เคาน์เตอร์แบรนด์/ช็อปของแบรนด์",
            "Dutyfree",
            "ห้างสรรพสินค้า/ซุปเปอร์มาร์เก็ต",
            "Beauty Store (Watsons, Boots, Eveandboy อื่นๆ)",
            "ร้านขายยา/คลินิก/โรงพยาบาล",
            "ร้านสะดวกซื้อ (7-11 ,แฟมิลี่มาร์ท ,ลอว์สัน)",
            "ร้านค้าออนไลน์ (Lazada, Konvy, Shopee)",
            "จากสื่อโซเชียล (Facebook, Twitter, IG)",
            "ตัวแทนจำหน่าย",
            "ผลิตภัณฑ์ทดลองใช้",
            "อื่นๆ"
        )
        // Initializing an ArrayAdapter
        val spinnerArrayAdapter = object : ArrayAdapter<String?>(requireContext(),
            R.layout.spinner_item, data

        ) {
            // Returning false for position 0 makes the prompt row unselectable in the dropdown.
            override fun isEnabled(position: Int): Boolean {
                // Disable the first item from Spinner
                return position != 0
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val dropDownView = super.getDropDownView(position, convertView, parent)
                val tv = dropDownView as TextView
                // The prompt row is drawn gray and real entries black, so the disabled row looks
                // different.
                if (position == 0) {
                    tv.setTextColor(Color.GRAY)
                } else {
                    tv.setTextColor(Color.BLACK)
                }
                return dropDownView
            }
        }
        view.findViewById<Spinner>(R.id.spinner_got_product_from)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the prompt, so it leaves getproduct_from unchanged. Positions 1 to
                // 11 map to themselves, and position 12, the last entry, maps to 99.
                if (position > 0){
                    when(position){
                        1-> getproduct_from = 1
                        2-> getproduct_from = 2
                        3-> getproduct_from = 3
                        4-> getproduct_from = 4
                        5-> getproduct_from = 5
                        6-> getproduct_from = 6
                        7-> getproduct_from = 7
                        8-> getproduct_from = 8
                        9-> getproduct_from = 9
                        10-> getproduct_from = 10
                        11-> getproduct_from = 11
                        12-> getproduct_from = 99



                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // The same row layout is used for the closed spinner and the dropdown rows.
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        view.findViewById<Spinner>(R.id.spinner_got_product_from)?.adapter = spinnerArrayAdapter
    }

    /**
     * Each of the eight boxes toggles its fixed id in product_good_point on click. The list
     * therefore tracks the ticked set without reading the boxes' checked state at send time.
     */
    private fun setListenerToCheckBox(view: View){
        view.findViewById<CheckBox>(R.id.checkBox_product_good_1).setOnClickListener {
            val id = 1
            // contains guards the removal, so no id is ever added twice; removeAt with indexOf
            // drops the one stored copy. For example, [2, 5] with box 5 clicked becomes [2].
            if(product_good_point.contains(id)){
                val i = product_good_point.indexOf(id)
                product_good_point.removeAt(i)
            }
            else{
                product_good_point.add(id)
            }
        }
        view.findViewById<CheckBox>(R.id.checkBox_product_good_2).setOnClickListener {
            val id = 2
            if(product_good_point.contains(id)){
                val i = product_good_point.indexOf(id)
                product_good_point.removeAt(i)
            }
            else{
                product_good_point.add(id)
            }
        }
        view.findViewById<CheckBox>(R.id.checkBox_product_good_3).setOnClickListener {
            val id = 3
            if(product_good_point.contains(id)){
                val i = product_good_point.indexOf(id)
                product_good_point.removeAt(i)
            }
            else{
                product_good_point.add(id)
            }
        }
        view.findViewById<CheckBox>(R.id.checkBox_product_good_4).setOnClickListener {
            val id = 4
            if(product_good_point.contains(id)){
                val i = product_good_point.indexOf(id)
                product_good_point.removeAt(i)
            }
            else{
                product_good_point.add(id)
            }
        }
        view.findViewById<CheckBox>(R.id.checkBox_product_good_5).setOnClickListener {
            val id = 5
            if(product_good_point.contains(id)){
                val i = product_good_point.indexOf(id)
                product_good_point.removeAt(i)
            }
            else{
                product_good_point.add(id)
            }
        }
        view.findViewById<CheckBox>(R.id.checkBox_product_good_6).setOnClickListener {
            val id = 6
            if(product_good_point.contains(id)){
                val i = product_good_point.indexOf(id)
                product_good_point.removeAt(i)
            }
            else{
                product_good_point.add(id)
            }
        }
        view.findViewById<CheckBox>(R.id.checkBox_product_good_7).setOnClickListener {
            val id = 7
            if(product_good_point.contains(id)){
                val i = product_good_point.indexOf(id)
                product_good_point.removeAt(i)
            }
            else{
                product_good_point.add(id)
            }
        }
        view.findViewById<CheckBox>(R.id.checkBox_product_good_8).setOnClickListener {
            val id = 8
            if(product_good_point.contains(id)){
                val i = product_good_point.indexOf(id)
                product_good_point.removeAt(i)
            }
            else{
                product_good_point.add(id)
            }
        }

    }
    private fun addListenerToView(view: View){

        setListenerToCheckBox(view)
        // Lets the user set the rating by touching the stars. The send handler reads the value
        // back with getStar.
        view.findViewById<CustomViewGroupStar>(R.id.cvg_star).setStarEnable(true)
        val et_comment = R.id.et_comment
        // Tapping anywhere in the frame around the comment box focuses it and forces the soft
        // keyboard open, so the whole frame acts as the input target.
        view.findViewById<FrameLayout>(R.id.et_comment_container).setOnClickListener {
            view.findViewById<EditText>(et_comment).requestFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                view.findViewById<EditText>(et_comment),
                InputMethodManager.SHOW_FORCED
            )
        }
        // Stops the parent from taking over touch events, so dragging inside the comment box
        // scrolls its text and not the surrounding layout. Returning false lets the EditText still
        // handle the touch itself.
        view.findViewById<EditText>(R.id.et_comment).setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        // click layout to open gallery
        view.findViewById<LinearLayout>(R.id.layout_upload).setOnClickListener {
            // ACTION_PICK limited to JPEG and PNG through EXTRA_MIME_TYPES. The result comes back
            // in onActivityResult under PICK_IMAGE.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            val mimeTypes =
                arrayOf("image/jpeg", "image/png")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            startActivityForResult(intent, PICK_IMAGE)
        }
        view.findViewById<Button>(R.id.btn_send_review).setOnClickListener {
            // A user who is not logged in gets an alert and nothing is read or sent.
            if (LoginUtil.isLogin()){
                // star ======
                star = view.findViewById<CustomViewGroupStar>(R.id.cvg_star).getStar()
                // frequency_used ======
                val frequencyUsed = R.id.radiogroup_frequency_used
                // getCheckedRadioButtonId returns -1 when no button in the group is checked, and
                // the field is then set to null.
                if(view.findViewById<RadioGroup>(frequencyUsed).getCheckedRadioButtonId() == -1){
                    frequency_used = null
                }
                else{
                    when(view.findViewById<RadioGroup>(frequencyUsed).getCheckedRadioButtonId()){
                        R.id.radio_btn_frequency_used_1 -> frequency_used = 1
                        R.id.radio_btn_frequency_used_2 -> frequency_used = 2
                        R.id.radio_btn_frequency_used_3 -> frequency_used = 3
                    }
                }
               // review_when ======
                val reviewWhen = R.id.radiogroup_review_when
                if(view.findViewById<RadioGroup>(reviewWhen).getCheckedRadioButtonId() == -1){
                    review_when = null
                }
                else{
                    when(view.findViewById<RadioGroup>(reviewWhen).getCheckedRadioButtonId()){
                        R.id.radio_btn_review_when_1 -> review_when = 1
                        R.id.radio_btn_review_when_2 -> review_when = 2
                        R.id.radio_btn_review_when_3 -> review_when = 3
                    }
                }

            // get description ======
                val description = view.findViewById<EditText>(R.id.et_comment).text.toString()
                // Sending needs a non-zero star, both radio answers, at least one good point and a
                // purchase source. The description is not checked, so an empty comment is allowed.
                if(star == 0 || frequency_used == null || review_when == null || product_good_point.size == 0 ||  getproduct_from == null){
                    val sweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    sweetAlertDialog.setTitleText("ข้อมูลไม่ครบ")
                    sweetAlertDialog.setContentText("กรุณากรอกข้อมูลให้ครบก่อนค่ะ")
                    sweetAlertDialog.show()
                }
                else{
                    // The image part is built only when both the picked Uri and the resolved File
                    // are set. Otherwise the request goes out with a null part.
                    if(mSelectedImageUri != null && mImage_file != null){
                        // The MIME type comes from the content resolver for the picked Uri. If the
                        // resolver knows no type, mediaType is null and the body goes out with no
                        // content type.
                        val mediaType =
                            requireContext().contentResolver?.getType(mSelectedImageUri!!)?.toMediaTypeOrNull()
                        val requestFile: RequestBody =
                            mImage_file!!.asRequestBody(
                                mediaType
                            )
                        // Sent under the form field name "image", with the file's own name as the
                        // filename.
                        val mImageBody: MultipartBody.Part =
                            MultipartBody.Part.createFormData(
                                "image",
                                mImage_file!!.name,
                                requestFile
                            )
                        callApi(CommentReviewCreateRequestModel(
                            star,
                            frequency_used,
                            review_when,
                            product_good_point,
                            1,
                            description,
                            getproduct_from
                        ), mImageBody)
                    }
                    else{
                        callApi(CommentReviewCreateRequestModel(
                            star,
                            frequency_used,
                            review_when,
                            product_good_point,
                            1,
                            description,
                            getproduct_from
                        ),null)
                    }
                }
            }
            else{
                val sweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                sweetAlertDialog.setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                sweetAlertDialog.setContentText("กรุณา login ก่อนค่ะ")
                sweetAlertDialog.show()
            }
        }
    }
    /**
     * Turns each model field into a form-data text part, starts the Retrofit call with a Bearer
     * token and shows a loading dialog while it runs. The callback dismisses the dialog, finishes
     * the activity on a "Success" status and shows a toast on HTTP errors, empty bodies or network
     * failure.
     */
    private fun callApi(model: CommentReviewCreateRequestModel,imagePart:MultipartBody.Part?){
        var arrayProductGood:String = ""
        // Joins the ids with a comma after each one, so [1, 4] becomes "1,4,". With an empty list
        // the range 0..-1 is empty and the string stays "", but the send handler never lets an
        // empty list through.
        for (i in 0..model.product_good?.size!!.minus(1)){
            arrayProductGood += "${model.product_good[i]},"
        }
        // toString is applied to the nullable model values, so each part holds the number as
        // decimal text.
        val star = model.star.toString().toRequestBody(MultipartBody.FORM)
        val frequency_used = model.frequency_used.toString().toRequestBody(MultipartBody.FORM)
        val review_when = model.review_when.toString().toRequestBody(MultipartBody.FORM)
        val product_good_point = arrayProductGood.toRequestBody(MultipartBody.FORM)
        val description = model.description!!.toRequestBody(MultipartBody.FORM)
        val get_product_from = model.getproduct_from.toString().toRequestBody(MultipartBody.FORM)

        // Stored in the field before enqueue, so onDestroy can cancel this exact call.
        callCreateCommentReviewApi =
            CommentReviewApi.getCommentReviewApi().createCommentReview(
                "Bearer ${LoginUtil.getAccessToken("CommentReviewFragment callCreateCommentReviewApi")}",
                summaryId,
                star,
                imagePart,
                frequency_used,
                review_when,
                product_good_point,
                description,
                get_product_from
            )
        // The dialog is shown only while a context exists, so the callbacks must check
        // progressDialog for null before dismissing.
        if (getContext() != null) {
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(requireContext())
            progressDialog!!.show()
        }
        callCreateCommentReviewApi.enqueue(object :
            Callback<CommentReviewCreateResultModel?> {
            override fun onResponse(call: Call<CommentReviewCreateResultModel?>,  response: Response<CommentReviewCreateResultModel?>) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // Only the status text "Success" closes the host activity. Any other
                        // status in a 2xx body just dismisses the dialog and leaves the form open.
                        if (response.body()?.status.equals("Success")) {
                           activity?.finish()
                        }
                    } else {
                        // getContext is null once the fragment is detached, and the let then skips
                        // the toast.
                        getContext()?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                    }
                } else {
                    getContext()?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                }
            }

            // Runs on network or conversion errors. The dialog is dismissed just as in onResponse.
            override fun onFailure(call: Call<CommentReviewCreateResultModel?>, t: Throwable) {
                getContext()?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                Log.d("test","callCreateCommentReviewApi fail")
                if(progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }
        })
    }
    // pick image =======================================================
    var mSelectedImageUri: Uri? = null
    var mImage_file: File? = null
    /**
     * Request code that links the gallery intent started in addListenerToView to the result
     * handled below.
     */
    val PICK_IMAGE: Int = 1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns a result code other than RESULT_OK and leaves the earlier
        // image, if any, in place.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            mSelectedImageUri = data?.data!!
            // The preview container is made visible before Glide loads into the ImageView inside
            // it. The placeholder and error colors cover loading and failed loads.
            val iv_image_holder = view?.findViewById<LinearLayout>(R.id.rootLayout_for_iv_preview_image)
            iv_image_holder?.visibility = View.VISIBLE
            Glide.with(this)
                .load(mSelectedImageUri)
                .placeholder(R.color.colorGray200)
                .error(R.color.colorBlack)
                .into(view?.findViewById<ImageView>(R.id.iv_preview_image)!!)

            // The Uri is resolved to a file-system path, shown as the image name and used for
            // mImage_file. The send handler then uploads from that File, while the content type
            // still comes from the Uri.
            val path = Utils.getRealPathFromURI(requireContext(), mSelectedImageUri!!)
            view?.findViewById<TextView>(R.id.tv_image_name)?.text = path
            mImage_file = File(path)

        }
    }
    /**
     * Decodes only the bounds of the image at the resolved path, so the size is written into the
     * local options without loading the pixels.
     */
    private fun getDropboxIMGSize(uri: Uri) {
        /* Decode bitmap with inJustDecodeBounds=true to check dimensions */
        val options = BitmapFactory.Options()
        /* The doc says that if inJustDecodeBounds set to true, the decoder
            * will return null (no bitmap), but the out... fields will still be
            * set, allowing the caller to query the bitmap without having to
            * allocate the memory for its pixels.
            */options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(Utils.getRealPathFromURI(requireContext(), uri), options)
        Log.d("test","getDropboxIMGSize")
    }

}
