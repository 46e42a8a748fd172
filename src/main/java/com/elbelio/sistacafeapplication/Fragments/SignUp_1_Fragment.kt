/*
 * Shows a sign-up form with display name, email, password, confirmation and an optional profile
 * picture. It submits the form either as a new registration or as an update to an existing
 * profile, chosen by the action passed to newInstance. onCreate reads that action and any
 * pre-filled data, and onViewCreated fills the form and wires the listeners. A shared TextWatcher
 * shows or hides field warnings while the user types. A picked image becomes a readable File in
 * onActivityResult, and register or updateProfile attaches it as a multipart part. Both requests
 * share the isBusy flag and the progress dialog, and on success they pass the entered data to the
 * host activity through FragmentListener so it can load the next step.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.NotificationApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.InsertDeviceTokenRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.InsertDeviceTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateProfle_Result_Model
import com.elbelio.sistacafeapplication.R
import com.github.siyamed.shapeimageview.CircularImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import java.io.ByteArrayOutputStream
import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callers build it through newInstance, which always sets the arguments that onCreate reads.
 */
class SignUp_1_Fragment : Fragment() {

    /**
     * The host context must implement this. addListenerToView casts context to it with `as`, so a
     * host that does not implement it throws ClassCastException.
     */
    interface FragmentListener {

        /**
         * This fragment calls it with "login_fragment" and style 2 on back, and with
         * "SignUp_2_Fragment", style 1 and the entered data after a successful submit.
         */
        fun interfaceLoadFragment(isNeedInfo: Boolean?, fragmentName: String, style: Int, auto_Filled_Data: Auto_Filled_Data?, text: String?)
        fun interfaceFinishActivity()
        fun interfaceStartNewActivity(type: Int)
    }


    /**
     * Holds 0 until onCreate replaces it with the argument, or -1 if the key is absent. Only 1, 2
     * and 3 lead to a request; any other value makes a valid submit do nothing.
     */
    var mAction = 0
    /**
     * setView uses it to pre-fill the form. register and updateProfile declare a local of the same
     * name, so a submit never changes this field.
     */
    var mAutoFilledData: Auto_Filled_Data? = null
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    val PICK_IMAGE = 1


    /**
     * Assigned in addListenerToView, so it can only be used after onViewCreated has run.
     */
    lateinit var mFragmentListener: FragmentListener
    /**
     * Kept so that onDestroy can cancel an in-flight request.
     */
    var mCall_for_register: Call<Register_And_Login_Result_Model>? = null
    var mCall_for_update_profile: Call<UpdateProfle_Result_Model>? = null
    /**
     * Reassigned on each successful submit. onDestroy does not cancel this call.
     */
    var mCall_for_insert_device_token: Call<InsertDeviceTokenResultModel>? = null

    var progressDialog: SweetAlertDialog? = null
    /**
     * Read only when mIs_user_pick_image is true, and onActivityResult sets both together.
     */
    lateinit var mSelectedImageUri: Uri
    lateinit var mSourceUri: Uri

    /**
     * Points either at the file behind the resolved path or at a copy in the cache directory; see
     * onActivityResult.
     */
    lateinit var mImage_file: File
    /**
     * Guards every read of the lateinit image fields in register and updateProfile.
     */
    var mIs_user_pick_image: Boolean = false

    /**
     * Set at the start of a request and cleared only on failure paths. After a success it stays
     * true, so further taps are ignored while the next fragment loads.
     */
    var isBusy = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if the fragment has no arguments, which is why creation goes through
        // newInstance.
        mAction = arguments?.getInt("mAction", -1)!!
        // May be null. setView then leaves the fields empty and loads the default picture.
        mAutoFilledData = arguments?.getParcelable<Auto_Filled_Data>("autoFilledData")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_signup_1, container, false)
    }


    override fun onResume() {
        super.onResume()
        activity?.let {
            // Reports the screen name to Firebase Analytics each time the fragment resumes, not
            // only on first display.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Register Home", "Register Custom")
        }
    }


    /**
     * The register and profile update calls are cancelled here. A cancelled Retrofit call reports
     * through onFailure.
     */
    override fun onDestroy() {
        mCall_for_register?.cancel()
        mCall_for_update_profile?.cancel()
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView(view)
        addListenerToView(view)
    }


    /**
     * Shared by all four fields. Each change re-reads all four fields, so every warning reflects
     * the whole form regardless of which field changed. After the view is gone, each read falls
     * back to the string "null".
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val username: String = view?.findViewById<EditText>(R.id.et_display_name)?.text?.toString() ?: "null"
            val email: String = view?.findViewById<EditText>(R.id.et_email)?.text?.toString() ?: "null"
            val password: String = view?.findViewById<EditText>(R.id.et_password)?.text?.toString() ?: "null"
            val confirm_password: String = view?.findViewById<EditText>(R.id.et_confirm_password)?.text?.toString() ?: "null"

            // This only ever disables the button. Enabling happens solely in the checkbox click
            // listener, so after refilling an emptied field the user must click the checkbox
            // again.
            if (username == "" || email == "" || password == "" || confirm_password == "") {
                view?.findViewById<Button>(R.id.btn_signup)?.isEnabled = false
            }

            if (isValidEmail(email)) {
                view?.findViewById<TextView>(R.id.tv_email_warning)?.visibility = View.GONE
            } else {
                view?.findViewById<TextView>(R.id.tv_email_warning)?.visibility = View.VISIBLE
            }

            // The minimum length is 6: "12345" shows the warning and "123456" hides it. An empty
            // password also shows it, because its length is 0.
            if (password.length < 6) {
                view?.findViewById<TextView>(R.id.tv_password_warning)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<TextView>(R.id.tv_password_warning)?.visibility = View.GONE
            }

            // Exact, case-sensitive string comparison.
            if (confirm_password != password) {
                view?.findViewById<TextView>(R.id.tv_confirm_password_warning)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<TextView>(R.id.tv_confirm_password_warning)?.visibility = View.GONE
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }


    /**
     * Title strings go through Html.fromHtml, so markup inside the string resources renders as
     * styled text.
     */
    fun setView(view: View?) {
        val str_title_display_name = resources.getString(R.string.display_name)
        view?.findViewById<TextView>(R.id.tv_username)?.text = Html.fromHtml(str_title_display_name)
        val str_title_email = resources.getString(R.string.email)
        view?.findViewById<TextView>(R.id.tv_email)?.text = Html.fromHtml(str_title_email)
        val str_title_password = resources.getString(R.string.password)
        view?.findViewById<TextView>(R.id.tv_password)?.text = Html.fromHtml(str_title_password)
        val str_title_confirm_password = resources.getString(R.string.confirm_password)
        view?.findViewById<TextView>(R.id.tv_confirm_password)?.text = Html.fromHtml(str_title_confirm_password)
        val str_title_already_read_rule = resources.getString(R.string.login_already_read_rule)
        view?.findViewById<TextView>(R.id.tv_already_read_rule)?.text = Html.fromHtml(str_title_already_read_rule)

        view?.findViewById<EditText>(R.id.et_display_name)?.setText(mAutoFilledData?.displayName)
        view?.findViewById<EditText>(R.id.et_email)?.setText(mAutoFilledData?.email)
        // Skips image loading when the activity is finishing, because Glide refuses to start a
        // load for a destroyed activity.
        if (!requireActivity().isFinishing) {
            // A non-empty image value in the pre-filled data is loaded from there; otherwise the
            // bundled default picture is shown.
            if (mAutoFilledData?.image != null && mAutoFilledData?.image != "") {
                Glide.with(requireContext())
                        .load(mAutoFilledData?.image)
                        .into(view?.findViewById<CircularImageView>(R.id.profile_image)!!)
            } else {
                Glide.with(requireContext())
                        .load(R.drawable.login_default_profile_image)
                        .into(view?.findViewById<CircularImageView>(R.id.profile_image)!!)
            }
        }
    }


    private fun addListenerToView(view: View?) {
        // The cast happens here rather than in onAttach, so it runs each time the view is created.
        mFragmentListener = context as FragmentListener

        view?.findViewById<EditText>(R.id.et_display_name)?.addTextChangedListener(watcher)
        view?.findViewById<EditText>(R.id.et_email)?.addTextChangedListener(watcher)
        view?.findViewById<EditText>(R.id.et_password)?.addTextChangedListener(watcher)
        view?.findViewById<EditText>(R.id.et_confirm_password)?.addTextChangedListener(watcher)

        // Opens the rules page in whatever app handles ACTION_VIEW for that address.
        view?.findViewById<TextView>(R.id.tv_already_read_rule)?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/rules/privacy"))
            startActivity(intent)
        }

        // A submit needs a ticked checkbox, four non-empty fields, a valid email and matching
        // passwords. mAction then picks which request is sent.
        view?.findViewById<Button>(R.id.btn_signup)?.setOnClickListener {
            // The `!!` throws if the layout has no checkbox. All fields are read fresh at click
            // time instead of reusing values from the watcher.
            if (view?.findViewById<CheckBox>(R.id.checkBox)!!.isChecked) {
                val username: String = view?.findViewById<EditText>(R.id.et_display_name)?.text?.toString()
                        ?: "null"
                val email: String = view?.findViewById<EditText>(R.id.et_email)?.text?.toString() ?: "null"
                val password: String = view?.findViewById<EditText>(R.id.et_password)?.text?.toString()
                        ?: "null"
                val confirm_password: String = view?.findViewById<EditText>(R.id.et_confirm_password)?.text?.toString()
                        ?: "null"

                // Uses the same toast text as the unchecked-checkbox case below.
                if (username == "" || email == "" || password == "" || confirm_password == "") {
                    showToast("กรุณายอมรับเงื่อนไข และกรอกข้อมูลให้ครบถ้วน")
                } else if (confirm_password != password || !isValidEmail(email)) {
                    showToast("กรุณากรอกข้อมูลให้ครบถ้วน")
                } else {
                    // 1: register, 2 and 3: update the existing profile
                    if (mAction == 1) {
                        register()
                    }
                    if (mAction == 2 || mAction == 3) {
                        updateProfile()
                    }
                }

            } else {
                showToast("กรุณายอมรับเงื่อนไข และกรอกข้อมูลให้ครบถ้วน")
            }
        }

        // Opens the system picker limited to JPEG and PNG. The result arrives in onActivityResult
        // under PICK_IMAGE.
        view?.findViewById<CircularImageView>(R.id.profile_image)?.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            startActivityForResult(intent, PICK_IMAGE)
        }

        view?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            // Asks the host to show the login fragment with style 2 and no data.
            mFragmentListener.interfaceLoadFragment(false, "login_fragment", 2, null, null)
        }

        // The click has already toggled the checkbox when this runs. If any field is empty, it
        // undoes the tick; otherwise the submit button's enabled state follows the new tick. Email
        // validity is left to the submit handler.
        view?.findViewById<CheckBox>(R.id.checkBox)?.setOnClickListener {
            val username: String = view?.findViewById<EditText>(R.id.et_display_name)?.text?.toString()
                    ?: "null"
            val email: String = view?.findViewById<EditText>(R.id.et_email)?.text?.toString() ?: "null"
            val password: String = view?.findViewById<EditText>(R.id.et_password)?.text?.toString()
                    ?: "null"
            val confirm_password: String = view?.findViewById<EditText>(R.id.et_confirm_password)?.text?.toString()
                    ?: "null"

            if (username == "" || email == "" || password == "" || confirm_password == "") {
                showToast("กรุณากรอกข้อมูลให้ครบถ้วน")
                view?.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = false
            } else {
                if (view?.findViewById<CheckBox>(R.id.checkBox)!!.isChecked) {
                    view?.findViewById<Button>(R.id.btn_signup)!!.isEnabled = true
                } else {
                    view?.findViewById<Button>(R.id.btn_signup)!!.isEnabled = false
                }
            }
        }
    }


    /**
     * Sends a new email registration as a multipart request. On success it stores the login
     * result, registers the device token and asks the host to load the second sign-up step.
     */
    private fun register() {
        // Drops repeat taps while a request is pending.
        if (isBusy) {
            return
        }
        isBusy = true
        Log.d("test", "test")

        //progress dialog
        if (context != null) {
            // The dialog is only created when a context exists, hence the safe calls on
            // progressDialog in the callbacks.
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(context)
            progressDialog!!.show()
        }

        val sisra_register = view?.findViewById<EditText>(R.id.et_display_name)?.text?.toString()
                ?: "null"
        val email: String = view?.findViewById<EditText>(R.id.et_email)?.text?.toString() ?: "null"
        val password: String = view?.findViewById<EditText>(R.id.et_password)?.text?.toString()
                ?: "null"

        var filePath: String? = null

        var mImage: MultipartBody.Part? = null

        if (mIs_user_pick_image) {
            // If the resolver reports no MIME type, mType is null and the image part is sent
            // without a content type.
            val contentType: String? = requireContext().contentResolver?.getType(mSelectedImageUri)
            val mType: MediaType? = if (contentType != null) contentType.toMediaTypeOrNull() else null
            val requestFile = RequestBody.create(mType, mImage_file)

            // The server receives the picture in the form field "image" under the local file's
            // name.
            mImage = MultipartBody.Part.createFormData("image", mImage_file.name, requestFile)

            // The path is handed on to the next fragment. It is "" when the lookup fails, even
            // when onActivityResult made a cache copy.
            filePath = getRealPathFromURI(requireContext(), mSelectedImageUri)
        }

        // Each text value becomes its own form-data part beside the optional image part.
        val formDataType = MultipartBody.FORM
        val mSisra_register = RequestBody.create(formDataType, sisra_register)
        val mEmail = RequestBody.create(formDataType, email)
        val mPassword = RequestBody.create(formDataType, password)

        val mAutoFilledData: Auto_Filled_Data = Auto_Filled_Data(sisra_register, email, filePath)

        // Stored in the field so that onDestroy can cancel it.
        mCall_for_register = ProfileApi.getProfileApi().registerByEmail(mSisra_register, mEmail, mPassword, mImage)
        mCall_for_register?.enqueue(object : Callback<Register_And_Login_Result_Model> {
            override fun onResponse(call: Call<Register_And_Login_Result_Model>, response: retrofit2.Response<Register_And_Login_Result_Model>) {
                // Each failure level (HTTP error, empty body, non-success status) dismisses the
                // dialog, clears isBusy and shows a toast.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val mRegisterResultModel = response.body()!!
                        // Only the exact status "Success" counts. Any other status text is shown
                        // to the user as the toast message.
                        if (mRegisterResultModel.status == "Success") {
                            progressDialog?.dismiss()
                            val curator_id = mRegisterResultModel.curator_id
                            // The login result is stored before the device token call and the
                            // fragment change.
                            LoginUtil.storeLoginResult(mRegisterResultModel)
                            val token = FirebaseInstanceId.getInstance().token
                            // Registers this device with the curator_id from the response. Its
                            // callbacks are empty and the fragment change does not wait for it, so
                            // its outcome never reaches the user.
                            mCall_for_insert_device_token = NotificationApi.getNotificationApi().insertDeviceToken(InsertDeviceTokenRequestModel(token, 1, curator_id))
                            mCall_for_insert_device_token?.enqueue(object : Callback<InsertDeviceTokenResultModel> {
                                override fun onResponse(call: Call<InsertDeviceTokenResultModel>, response: Response<InsertDeviceTokenResultModel>) {
                                }

                                override fun onFailure(call: Call<InsertDeviceTokenResultModel>, t: Throwable) {
                                }
                            })
                            mFragmentListener.interfaceLoadFragment(false, "SignUp_2_Fragment", 1, mAutoFilledData, null)
                        } else {
                            progressDialog?.dismiss()
                            isBusy = false
                            Toast.makeText(context, mRegisterResultModel.status, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        progressDialog?.dismiss()
                        isBusy = false
                        Toast.makeText(context, "Failed to register", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    progressDialog?.dismiss()
                    isBusy = false
                    Toast.makeText(context, "Failed to register", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Register_And_Login_Result_Model>, t: Throwable) {
                progressDialog?.dismiss()
                showToast("Failed to register")
                isBusy = false
            }
        })
    }


    /**
     * Works like register, with two differences: it calls the authenticated step-1 update endpoint
     * with a Bearer access token, and on success it also saves the sign-up status.
     */
    private fun updateProfile() {
        if (isBusy) {
            return
        }
        isBusy = true
        Log.d("test", "test")

        //progress dialog
        if (context != null) {
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(context)
            progressDialog!!.show()
        }

        val display_name = view?.findViewById<EditText>(R.id.et_display_name)?.text?.toString()
                ?: "null"
        val email: String = view?.findViewById<EditText>(R.id.et_email)?.text?.toString() ?: "null"
        val password: String = view?.findViewById<EditText>(R.id.et_password)?.text?.toString()
                ?: "null"


        var filePath: String? = null

        var mImage: MultipartBody.Part? = null

        if (mIs_user_pick_image) {
            val contentType: String? = requireContext().contentResolver?.getType(mSelectedImageUri)
            val mType: MediaType? = if (contentType != null) contentType.toMediaTypeOrNull() else null
            val requestFile = RequestBody.create(mType, mImage_file)

            mImage = MultipartBody.Part.createFormData("image", mImage_file.name, requestFile)

            filePath = getRealPathFromURI(requireContext(), mSelectedImageUri)
        }

        val formDataType = MultipartBody.FORM
        val mDisplay_name_RequestBody = RequestBody.create(formDataType, display_name)
        val mEmail = RequestBody.create(formDataType, email)
        val mPassword = RequestBody.create(formDataType, password)


        val mAutoFilledData: Auto_Filled_Data = Auto_Filled_Data(display_name, email, filePath)

        // The Authorization value is "Bearer " followed by the stored access token. The call is
        // kept so that onDestroy can cancel it.
        mCall_for_update_profile = ProfileApi.getProfileApi().updateInfoStep1("Bearer " + LoginUtil.getAccessToken("SignUp_1_Fragment mCall_for_update_profile"), mDisplay_name_RequestBody, mEmail, mPassword, mImage)
        mCall_for_update_profile?.enqueue(object : Callback<UpdateProfle_Result_Model> {
            override fun onResponse(call: Call<UpdateProfle_Result_Model>, response: retrofit2.Response<UpdateProfle_Result_Model>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val mUpdateProfle_Result_Model = response.body()!!
                        if (mUpdateProfle_Result_Model.status == "Success") {
                            progressDialog?.dismiss()
                            val token = FirebaseInstanceId.getInstance().token
                            // Uses the curator id saved in shared preferences, with -1 if the key
                            // is absent. The `!!` throws if BaseApplication has no preferences
                            // instance.
                            mCall_for_insert_device_token = NotificationApi.getNotificationApi().insertDeviceToken(InsertDeviceTokenRequestModel(token, 1, BaseApplication.sharedPreferences?.getInt("sista_curator_id", -1)!!))
                            mCall_for_insert_device_token?.enqueue(object : Callback<InsertDeviceTokenResultModel> {
                                override fun onResponse(call: Call<InsertDeviceTokenResultModel>, response: Response<InsertDeviceTokenResultModel>) {
                                }

                                override fun onFailure(call: Call<InsertDeviceTokenResultModel>, t: Throwable) {
                                }
                            })
                            // commit() writes synchronously, so the status is saved before the
                            // next fragment loads.
                            BaseApplication.sharedPreferencesEditor?.putString("SISTA_SIGNUP_STATUS", "Success")
                            BaseApplication.sharedPreferencesEditor?.commit()
                            mFragmentListener.interfaceLoadFragment(false, "SignUp_2_Fragment", 1, mAutoFilledData, null)
                        } else {
                            progressDialog?.dismiss()
                            isBusy = false
                            // The `!!` throws on a null status, whereas register passes the status
                            // straight to Toast.
                            showToast(mUpdateProfle_Result_Model.status!!)
                        }
                    } else {
                        progressDialog?.dismiss()
                        isBusy = false
                        showToast("fail")
                    }
                } else {
                    progressDialog?.dismiss()
                    isBusy = false
                    showToast("fail")
                }
            }

            override fun onFailure(call: Call<UpdateProfle_Result_Model>, t: Throwable) {
                progressDialog?.dismiss()
                showToast("fail")
                isBusy = false
            }
        })
    }


    private fun isValidEmail(target: CharSequence?): Boolean {
        // Null or empty input returns false before the pattern runs. Otherwise the whole string
        // must match Android's EMAIL_ADDRESS pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }


    fun showToast(str: String) {
        // Does nothing once the fragment is detached and context is null.
        context?.let { Toast.makeText(it, str, Toast.LENGTH_SHORT).show() }
    }


    /**
     * Runs only for the image picker's request code with RESULT_OK. Cancelled picks leave the
     * previous choice in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            mIs_user_pick_image = true
            // The `!!` throws if the result Intent carries no data Uri, after mIs_user_pick_image
            // has already been set.
            mSelectedImageUri = data?.data!!

            Glide.with(requireContext())
                    .load(mSelectedImageUri)
                    .placeholder(R.color.colorYellow)
                    .error(R.color.colorBlack)
                    .into(view?.findViewById<CircularImageView>(R.id.profile_image)!!)

            // If the path lookup fails or the path cannot be read, the picked content is copied
            // into the cache directory instead.
            val path = getRealPathFromURI(requireContext(), mSelectedImageUri)
            // For example, a readable path such as one under external storage is used directly. A
            // "" result from a failed lookup, or an unreadable path, takes the copy branch.
            if (path != "" && File(path).canRead()) {
                mImage_file = File(path)
            } else {
                // For example, "image/png" gives "png". A MIME type that is unknown or missing
                // falls back to "jpg".
                val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().contentResolver.getType(mSelectedImageUri)) ?: "jpg"
                // Every pick writes to the same cache file name, so a later pick with the same
                // extension overwrites the earlier copy.
                mImage_file = File(requireContext().cacheDir, "profile_image.$ext")
                // If the resolver returns no stream, nothing is copied and mImage_file still names
                // the cache path.
                requireContext().contentResolver.openInputStream(mSelectedImageUri)?.use { input ->
                    mImage_file.outputStream().use { input.copyTo(it) }
                }
            }
        }
    }


    /**
     * Asks the content resolver for the DATA column of the Uri. Any exception is logged and turned
     * into "", which callers treat as no path.
     */
    private fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            // The `!!` throws on a null cursor, and the catch below then turns that into "".
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // The result of moveToFirst is ignored. On an empty cursor, getString throws, and the
            // catch returns "".
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } catch (e: Exception) {
            Log.e("Test", "getRealPathFromURI Exception : $e")
            return ""
        } finally {
            // Runs on both the success and the exception paths, so the cursor is closed either
            // way.
            if (cursor != null) {
                cursor.close()
            }
        }
    }


    /**
     * Queries every column and returns the DATA value of the first row. A null context or cursor
     * ends in a NullPointerException from the final `!!`.
     */
    private fun getRealPathFromURI(contentUri: Uri): String {
        val cursor = context?.contentResolver?.query(contentUri, null, null, null, null)
        cursor?.moveToFirst()
        val idx = cursor?.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        return cursor?.getString(idx!!)!!
    }


    /**
     * Saves the bitmap to MediaStore under the title "Title" and parses the returned location
     * string into a Uri.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }


    companion object {
        /**
         * Stores the action under "mAction" and the data under "autoFilledData", the keys onCreate
         * reads back. A null data value comes back as null.
         */
        fun newInstance(action: Int, auto_Filled_Data: Auto_Filled_Data?): SignUp_1_Fragment {
            val args: Bundle = Bundle()
            args.putInt("mAction", action)
            args.putParcelable("autoFilledData", auto_Filled_Data)

            val fragment: SignUp_1_Fragment = SignUp_1_Fragment()
            fragment.arguments = args

            return fragment
        }
    }
}
