/*
 * Collects a username, email, password, confirmation, terms checkbox and optional profile picture,
 * then sends them as one multipart registration request. Tapping the picture opens a picker, and
 * onActivityResult records the chosen Uri, previews it with Coil and resolves it to a File that
 * register later uploads as the "image" part. The sign-up button runs isDataComplete first, shows
 * a loading dialog and then calls register. On success the callback stores the login result and
 * restarts the app at the main activity; otherwise it dismisses the dialog and shows a toast.
 * imagePicked, imageUri, imageFile and progressDialog carry state between these steps.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment

import coil.Coil
import coil.request.ImageRequest

import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentNewSignUpBinding
import com.google.firebase.iid.FirebaseInstanceId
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

class NewSignUpFragment : Fragment() {

    /**
     * Set only in onActivityResult. register reads imageUri and imageFile only when this is true,
     * since reading the lateinit imageUri before it is assigned would throw.
     */
    var imagePicked = false
    val PICK_IMAGE_REQCODE = 1
    lateinit var imageUri: Uri
    /**
     * Created on each valid sign-up tap and dismissed on every outcome of register's callback.
     */
    var progressDialog: SweetAlertDialog? = null
    var onProcess = false
    /**
     * Inflated once, on first access, from the fragment's layoutInflater, so every reference to
     * binding reuses the same view tree.
     */
    private val binding by lazy{FragmentNewSignUpBinding.inflate(layoutInflater)}

    var imageFile: File? = null

    /**
     * Only an OK result for PICK_IMAGE_REQCODE is handled, so a cancelled pick keeps any earlier
     * choice. data?.data!! throws if an OK result carries no Uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("NewSignUpFragment", data?.data.toString())
        if (requestCode == PICK_IMAGE_REQCODE && resultCode == Activity.RESULT_OK) {
            imagePicked = true
            imageUri = data?.data!!
            Log.d("NewSignUpFragment", "imageUri : $imageUri")
            val ivProfileImage: ImageView = binding.ivProfileImage
            Coil.imageLoader(ivProfileImage.context).enqueue(
                ImageRequest.Builder(ivProfileImage.context).data(imageUri).target(ivProfileImage).build()
            )
            // The filesystem path resolved here is what register uploads, while Coil previews
            // straight from the Uri.
            val realPathFromURI = Utils.getRealPathFromURI(requireContext(), imageUri)
            Log.d("NewSignUpFragment", "imageUri : $realPathFromURI")
            imageFile = File(realPathFromURI)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the terms page in whichever app handles ACTION_VIEW for that link.
        binding.txtAcceptTerm.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/rules/privacy"))
            startActivity(intent)
        }

        binding.ivProfileImage.setOnClickListener{
            val image_intent = Intent(Intent.ACTION_PICK)
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            image_intent.setType("image/*")
            image_intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

            startActivityForResult(image_intent, PICK_IMAGE_REQCODE)
        }

        // When isDataComplete returns false, no dialog is created and no request is sent.
        binding.btnSignUp.setOnClickListener{
            // register

            if(isDataComplete()){
                progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(context)
                progressDialog!!.show()
                register()
            }
        }
    }

    private fun register(){
        onProcess = true

        val username = binding.edtUsername.text.toString()
        val email = binding.edtEmail.text.toString()
        val password = binding.password.text.toString()
        val confirmPassword = binding.confirmPassword.text.toString()
        val termAccepted = binding.cbAcceptTerm.isChecked

        var body_image: MultipartBody.Part? = null
        var imagePath: String? = null
        var requestFileImage: RequestBody? = null

        // The media type is looked up from the content resolver for the picked Uri. If that lookup
        // yields null, the file part is built with no media type.
        if(imagePicked){
            requestFileImage = imageFile!!.asRequestBody(requireContext().contentResolver?.getType(imageUri)?.toMediaTypeOrNull())
            body_image = MultipartBody.Part.createFormData("image",
                imageFile?.name, requestFileImage)
            imagePath = Utils.getRealPathFromURI(requireContext(), imageUri)

        }

        // Each text field is wrapped as a form-typed body so it can travel alongside the optional
        // image part. body_image stays null when no picture was picked.
        val requestBodyUsername = username.toRequestBody(MultipartBody.FORM)
        val requestEmail = email.toRequestBody(MultipartBody.FORM)
        val requestPassword = password.toRequestBody(MultipartBody.FORM)

        val autoFilledData = Auto_Filled_Data(username, email, imagePath)


        val call = ProfileApi.getProfileApi().registerByEmail(requestBodyUsername, requestEmail,requestPassword, body_image)
        call.enqueue(object : Callback<Register_And_Login_Result_Model> {
            override fun onResponse(call: Call<Register_And_Login_Result_Model>, response: Response<Register_And_Login_Result_Model>) {
                // There are three outcomes. An HTTP success whose status is "Success" logs the
                // user in. An HTTP success with any other status shows that status text as the
                // toast. A non-2xx response or an empty body shows a generic failure toast.
                if (response.isSuccessful && response.body() != null) {
                    // ini registered atau tidak
                    val logMessage = response.body()!!.status

                    if (logMessage == "Success") {
                        // logged in mungkin
                        val curatorId = response.body()!!.curator_id
                        val loginResult = response.body()!!
                        // The result is stored before navigating, so the login state is already
                        // saved when navigateToMainPage logs LoginUtil.isLogin().
                        LoginUtil.storeLoginResult(loginResult)

                        progressDialog?.dismiss()
                        navigateToMainPage()

                        FirebaseInstanceId.getInstance().token

                    } else {
                        progressDialog?.dismiss()
                        onProcess = false
                        Toast.makeText(context, response.body()!!.status,
                            Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // fail register dan juga messagenya tidak jelas
                    progressDialog?.dismiss()
                    onProcess = false
                    Toast.makeText(context, "Failed to register", Toast.LENGTH_SHORT).show()
                }
                onProcess = false
            }

            // Network and conversion failures arrive here instead of in onResponse, and they get
            // the same generic toast.
            override fun onFailure(call: Call<Register_And_Login_Result_Model>, t: Throwable) {
                onRegisterError()
                onProcess = false
            }
        })

    }

    private fun onRegisterError(){
        progressDialog?.dismiss()

        val toast = Toast.makeText(context, "Failed to register", Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Returns silently if the fragment is detached, since context is null then. NEW_TASK with
     * CLEAR_TASK drops the existing back stack, so Back does not return to sign-up. The "order"
     * extra is passed to NewMainActivity for it to act on.
     */
    private fun navigateToMainPage(){
        progressDialog?.dismiss()
        Log.d("NewLoginFragment", LoginUtil.isLogin().toString())
        val ctx = context ?: return
        val intent = Intent(ctx, NewMainActivity::class.java).apply {
            putExtra("order", "open profile fragment")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    /**
     * Checks only for empty fields and exact equality, with no trimming. A username of spaces
     * passes, while a password "abc" against a confirmation "abc " fails. The image choice is
     * logged but not required.
     */
    private fun isDataComplete(): Boolean{
        val username = binding.edtUsername.text.toString()
        val email = binding.edtEmail.text.toString()
        val password = binding.password.text.toString()
        val confirmPassword = binding.confirmPassword.text.toString()
        val termAccepted = binding.cbAcceptTerm.isChecked

        Log.d("NewSignUpFragment", "username : $username | ${username != ""}")
        Log.d("NewSignUpFragment", "email : $email | ${email != ""}")
        // Password values are masked in the log; only the emptiness result and the match result
        // are printed.
        Log.d("NewSignUpFragment", "password : *** | ${password != ""}")
        Log.d("NewSignUpFragment", "confirmPassword : *** | ${password == confirmPassword}")
        Log.d("NewSignUpFragment", "termAccepted : $termAccepted")
        Log.d("NewSignUpFragment", "image selected : $imagePicked")
        return (username != "") &&
                (email != "") &&
                (password != "") &&
                (password == confirmPassword) &&
                (termAccepted)
    }

}
