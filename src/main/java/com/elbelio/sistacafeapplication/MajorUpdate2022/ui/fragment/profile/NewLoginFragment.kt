/*
 * Signs a user in by email and password, Google or Facebook, sends the result to the backend
 * profile API, and on success stores it with LoginUtil, registers the device token and may open
 * NewMainActivity. Click handlers set in onViewCreated start each path, and every path ends in a
 * Retrofit callback that branches on the server's status string. The Google path runs in order
 * through the activity-result launcher, then Firebase sign-in, then the backend call. The Facebook
 * path registers a callback on a hidden LoginButton before clicking it, gets its result through
 * onActivityResult, then reads the profile with a Graph request before calling the backend. All
 * paths share the progressDialog and isBusy fields and keep their Retrofit calls in fields so
 * onDestroy can cancel them.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Auth.Login_Fragment
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.notification.NotificationViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.LoginSignUpViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByEmail_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByFB_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByGoogle_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentNewLoginBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment's own layout holds new_login_fragment_container, which the sign-up and
 * forgot-password screens replace.
 */
class NewLoginFragment : Fragment() {

    /**
     * Koin-provided view model whose fbLogin LiveData is observed in observeLiveData.
     */
    private val viewModel: LoginSignUpViewModel by viewModel()

    /**
     * Used after a backend login succeeds to register this device's push token with the server.
     */
    internal val notificationViewModel: NotificationViewModel by viewModel()

    lateinit var loginFragmentListener: Login_Fragment.LoginFragmentListener

    /**
     * Both Google fields are built in onCreate, so they must not be read before that callback has
     * run.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var mGoogleSignInOptions: GoogleSignInOptions

    /**
     * Receives activity results forwarded from onActivityResult and hands them to the callback
     * that facebookLogin registers on the hidden button.
     */
    private var fbCallBackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Permission names passed to the Facebook LoginButton in facebookLogin.
     */
    private val EMAIL = "email"
    private val PUBLIC_PROFILE = "public_profile"

    /**
     * A separate callback manager used only by FacebookLoginV2.
     */
    val fb_callbackManager = CallbackManager.Factory.create()

    /**
     * Reset to false in every completion branch of each login path, whether it succeeds or fails.
     */
    internal var isBusy: Boolean = false
    /**
     * One loading dialog shared by all login paths; each path creates a new one and overwrites
     * this reference, and the callbacks dismiss whatever it holds.
     */
    var progressDialog: SweetAlertDialog? = null

    /**
     * The email, Google and Facebook calls are stored here so onDestroy can cancel any request
     * still in flight.
     */
    var email_call_login_api: Call<Register_And_Login_Result_Model>? = null
    var google_call_login_api: Call<Register_And_Login_Result_Model2>? = null
    var fb_call_login_api: Call<Register_And_Login_Result_Model2>? = null
    var twitter_call_login_api: Call<Register_And_Login_Result_Model2>? = null

    /**
     * Inflated once on first access, so onCreateView returns the same view object every time it is
     * called.
     */
    private val binding by lazy {
        FragmentNewLoginBinding.inflate(layoutInflater)
    }

    /**
     * Callback contract for a host: finish the activity, load a fragment by name with optional
     * prefilled data, or start an activity by an int type.
     */
    interface LoginFragmentListener {
        fun interfaceFinishActivity()
        fun interfaceLoadFragment(
            isNeedInfo: Boolean?,
            fragmentName: String,
            style: Int,
            auto_Filled_Data: Auto_Filled_Data?,
            text: String?
        )

        fun interfaceStartNewActivity(type: Int)
    }

    /**
     * Replaces the login screen inside new_login_fragment_container and adds the change to the
     * back stack, so pressing back returns to this fragment.
     */
    private fun loadForgotPasswordFragment() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        val fragment = NewForgotPasswordFragment()
        transaction.replace(R.id.new_login_fragment_container, fragment)
        transaction.commit()
    }

    /**
     * Same back-stack replacement as loadForgotPasswordFragment, but shows the sign-up screen.
     */
    private fun loadSignUpFragment() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        val fragment = NewSignUpFragment()
        transaction.replace(R.id.new_login_fragment_container, fragment)
        transaction.commit()
    }

    /**
     * Set in onCreate and used only by firebaseAuthWithGoogle.
     */
    private lateinit var firebaseAuth : FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestIdToken makes the signed-in account carry an ID token, which
        // firebaseAuthWithGoogle needs to build its credential; requestEmail adds the email scope.
        mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), mGoogleSignInOptions)

        firebaseAuth = FirebaseAuth.getInstance()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Cancelling makes Retrofit deliver onFailure instead of onResponse, so the success branches,
     * which call requireContext, do not run after destroy.
     */
    override fun onDestroy() {
        email_call_login_api?.cancel()
        google_call_login_api?.cancel()
        fb_call_login_api?.cancel()
        super.onDestroy()
    }

    /**
     * Neither inflater nor container is used; the view comes from the lazy binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is created only while the fragment is attached, but the login request is sent
        // in either case.
        binding.btnSignIn.setOnClickListener {
            if (context != null) {
                progressDialog = GeneralHelper.getSharedInstance()
                    .createLoadingDialogWithTitleMessageAndContext(context)
                progressDialog!!.show()
            }
            emailAndPasswordLogin()
        }

        // Uses the activity's back handling, so it pops a replaced screen off the back stack or
        // leaves the activity.
        binding.btnClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnGoogleLogin.setOnClickListener {
            googleLogin()
        }

        // facebookLogin must run first so permissions, fragment and callback are set on the hidden
        // button before performClick starts the SDK login flow.
        binding.btnFacebookLogin.setOnClickListener {
            facebookLogin()
            binding.hiddenFbLogin.performClick()

        }

        binding.btnTwitterLogin.setOnClickListener {
            twitterLogin()

        }

        binding.txtSignup.setOnClickListener {
            loadSignUpFragment()
        }

        binding.tvForgotPassword.setOnClickListener {
            loadForgotPasswordFragment()
        }

        // Observation uses viewLifecycleOwner, so it must start after the view exists, which is
        // why it runs at the end of onViewCreated.
        observeLiveData()

    }

    /**
     * The Facebook SDK sends its login result here because facebookLogin called setFragment(this),
     * and fbCallBackManager routes it to the registered FacebookCallback; the Google path uses its
     * own launcher and does not come through here.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fbCallBackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        fbCallBackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Observes fbLogin for the view's lifetime, and on Success dismisses the dialog and acts on
     * the user's status string; Loading and Error do nothing.
     */
    private fun observeLiveData() {
        viewModel.fbLogin.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Loading -> {

                }
                is ViewState.Success -> {
                    progressDialog?.dismiss()
                    // A null user or null status skips every branch, and a status that matches
                    // none of the four strings also does nothing after the dialog is dismissed.
                    state.value?.let { user ->
                        user.status?.let { status ->
                            when (status) {
                                "User not exists, Created row" -> {
                                    LoginUtil.storeLoginResult(user)
                                    // Prefills from the name and email that the Facebook Graph
                                    // callback saved to shared preferences; a missing key gives an
                                    // empty string.
                                    val FBData_USER_NOT_EXIST = Auto_Filled_Data(
                                        BaseApplication.sharedPreferences?.getString("facebook_name", ""),
                                        BaseApplication.sharedPreferences?.getString("email", ""),
                                        null
                                    )
                                }
                                "Need Information" -> {
                                    LoginUtil.storeLoginResult(user)
                                    val FBData_NEED_INFORMATION = Auto_Filled_Data(
                                        BaseApplication.sharedPreferences?.getString("facebook_name", ""),
                                        BaseApplication.sharedPreferences?.getString("email", ""),
                                        null
                                    )
                                }
                                "Success" -> {
                                    // On "Success" the Facebook SDK session is logged out before
                                    // the result is stored; "Need name and uuid" only logs out.
                                    LoginManager.getInstance().logOut()
                                    LoginUtil.storeLoginResult(user)

                                }
                                "Need name and uuid" -> {
                                    LoginManager.getInstance().logOut()
                                }
                            }
                        }
                    }
                }
                is ViewState.Error -> {
                }
            }
        }
    }

    /**
     * Sends the raw field text with no trimming or checks, so an empty email or password goes to
     * the server as an empty string.
     */
    private fun emailAndPasswordLogin() {

        val email = binding.edtEmail.text.toString()
        val password = binding.edtPassword.text.toString()

        // Kept in email_call_login_api so onDestroy can cancel it.
        email_call_login_api = ProfileApi.getProfileApi().loginWithEmail(
            LoginByEmail_Request_Model(
                email = email,
                password = password
            )
        )

        email_call_login_api?.enqueue(object : Callback<Register_And_Login_Result_Model> {
            override fun onFailure(
                call: Call<Register_And_Login_Result_Model>,
                t: Throwable
            ) {
                if (progressDialog != null) { progressDialog!!.dismiss() }
                // Uses context?.let because a failure can arrive after the fragment is detached,
                // for example after onDestroy cancels the call.
                context?.let { ScreenUtil.showToast(it, "มีปัญหาในการติดต่อกับ Server") }
                isBusy = false
            }

            override fun onResponse(
                call: Call<Register_And_Login_Result_Model>,
                response: Response<Register_And_Login_Result_Model>
            ) {
                // Three ways to fail, each ending with the dialog dismissed, isBusy cleared and a
                // toast: HTTP status outside 2xx, empty body, or a status other than "Success".
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val result = response.body()
                        // Kotlin's String?.equals accepts a null receiver and returns false, so a
                        // body with a null status goes to the else branch, where the template
                        // shows the text "null".
                        if (result?.status.equals("Success")) {
                            Log.d("Firebase", "on Login Success")
                            if (progressDialog != null) { progressDialog!!.dismiss() }
                            isBusy = false

                            // The login is stored and the device token registered before
                            // NewMainActivity starts.
                            LoginUtil.storeLoginResult(result)
                            notificationViewModel.registerNewDeviceToken(requireContext())
                            val intent = Intent(requireContext(), NewMainActivity::class.java)
                            // With CLEAR_TOP, if NewMainActivity is already in the task, the
                            // activities above it, including this login screen's activity, are
                            // removed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }else{
                            if (progressDialog != null) { progressDialog!!.dismiss() }
                            isBusy = false
                            ScreenUtil.showToast(requireContext(), "${result?.status}")
                        }
                    }else{
                        if (progressDialog != null) { progressDialog!!.dismiss() }
                        isBusy = false
                        ScreenUtil.showToast(requireContext(), "response body is null")
                    }
                }else{
                    if (progressDialog != null) { progressDialog!!.dismiss() }
                    isBusy = false
                    ScreenUtil.showToast(requireContext(), "response not successful")
                }
            }
        })
    }

    /**
     * Sets up the hidden LoginButton: the requested permissions, this fragment as the result
     * target, and a callback on fbCallBackManager.
     */
    private fun facebookLogin() {

        binding.hiddenFbLogin.setPermissions(EMAIL, PUBLIC_PROFILE)

        binding.hiddenFbLogin.setFragment(this)


        binding.hiddenFbLogin.registerCallback(fbCallBackManager, object : FacebookCallback<LoginResult> {

            // Success only gives an access token; the profile comes from a Graph "me" request, and
            // the backend call is made inside that request's callback.
            override fun onSuccess(loginResult: LoginResult) {
                Log.d("NewLoginFragment", "Facebook login Success")
                Log.d("NewLoginFragment", "Facebook login Success with FB TOKEN : "+ loginResult.accessToken.userId)

                val accessToken = loginResult.accessToken

                val request =
                    GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
                        progressDialog = GeneralHelper.getSharedInstance()
                            .createLoadingDialogWithTitleMessageAndContext(context)
                        progressDialog!!.show()

                        try {
                            Log.d("NewLoginFragment", "Executing Request...")
                            Log.d("NewLoginFragment", "NewMe object: ${jsonObject}")
                            Log.d("NewLoginFragment", "NewMe response ${response}")

                            // getString throws JSONException when a field is missing, for example
                            // no email if the user declined that permission; the catch below then
                            // dismisses the dialog.
                            if (jsonObject!=null && jsonObject.has("id")) {

                                val email = jsonObject.getString("email")
                                val name = jsonObject.getString("name")
                                val id = jsonObject.getString("id")

                                BaseApplication.sharedPreferencesEditor?.putString("email", email)
                                BaseApplication.sharedPreferencesEditor?.putString("facebook_id", id)
                                BaseApplication.sharedPreferencesEditor?.putString("facebook_name", name)
                                // commit writes synchronously, so the preference reads a few lines
                                // down already see the new id and name.
                                BaseApplication.sharedPreferencesEditor?.commit()

                                // Only the Facebook id and full name go to the backend, read back
                                // from preferences with "" as the default for a missing key.
                                fb_call_login_api = ProfileApi.getProfileApi().loginWithFB(
                                    LoginByFB_Request_Model(
                                        fb_id = BaseApplication.sharedPreferences?.getString("facebook_id", ""),
                                        fb_full_name = BaseApplication.sharedPreferences?.getString("facebook_name", "")
                                    )
                                )

                                fb_call_login_api!!.enqueue(object : Callback<Register_And_Login_Result_Model2> {
                                    override fun onFailure(
                                        call: Call<Register_And_Login_Result_Model2>,
                                        t: Throwable
                                    ) {
                                        progressDialog!!.dismiss()
                                        context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                                        isBusy = false
                                    }

                                    override fun onResponse(
                                        call: Call<Register_And_Login_Result_Model2>,
                                        response: Response<Register_And_Login_Result_Model2>
                                    ) {
                                        // "Success" stores, registers and opens NewMainActivity;
                                        // "Need Information" and "User not exists, Created row"
                                        // store and register but stay on this screen; "Need name
                                        // and uuid" shows a toast.
                                        if (response.isSuccessful) {
                                            if (response.body() != null) {
                                                val result = response.body()
                                                if (result?.status.equals("Need Information")) {

                                                    isBusy = false
                                                    progressDialog!!.dismiss()
                                                    LoginUtil.storeLoginResult(result)
                                                    notificationViewModel.registerNewDeviceToken(requireContext())

                                                } else if (result?.status.equals("User not exists, Created row")) {

                                                    isBusy = false
                                                    progressDialog!!.dismiss()
                                                    LoginUtil.storeLoginResult(result)
                                                    notificationViewModel.registerNewDeviceToken(requireContext())

                                                } else if (result?.status.equals("Success")) {
                                                    progressDialog!!.dismiss()
                                                    isBusy = false
                                                    LoginUtil.storeLoginResult(result)
                                                    notificationViewModel.registerNewDeviceToken(requireContext())

                                                    Log.d("NewLoginFragment", "Firebase Login Success, firebase verified account")
                                                    val intent = Intent(context, NewMainActivity::class.java)
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                    startActivity(intent)

                                                } else if (result?.status.equals("Need name and uuid")) {
                                                    progressDialog!!.dismiss()
                                                    isBusy = false
                                                    ScreenUtil.showToast(requireContext(), "เกิดข้อผิดพลาดในการส่งข้อมูลไปยังเซิฟเวอร์")
                                                }
                                            } else {
                                                progressDialog!!.dismiss()
                                                isBusy = false
                                                ScreenUtil.showToast(requireContext(), "เกิดข้อผิดพลาด")
                                            }
                                        } else {
                                            progressDialog!!.dismiss()
                                            isBusy = false
                                            ScreenUtil.showToast(requireContext(),"Result is null")
                                        }
                                    }
                                })
                            }
                        } catch (e: Exception) {
                            progressDialog?.dismiss()
                            isBusy = false
                            Log.d("NewLoginFragment", e.message.toString())
                        }
                    }
                // The fields parameter limits the Graph response to name, email, id and a large
                // picture; nothing is sent until executeAsync runs, and the callback above runs
                // when the response comes back.
                val parameters = Bundle()
                parameters.putString("fields", "name,email,id,picture.type(large)")
                request.parameters = parameters
                Log.d("NewLoginFragment", "Execute Request")
                request.executeAsync()
            }

            // Only logs, because this path has not shown a dialog yet.
            override fun onCancel() {
                Log.d("NewLoginFragment", "Facebook login Cancel")
            }

            override fun onError(error: FacebookException) {
                Log.d("NewLoginFragment", "Facebook login Error")
            }
        }
        )
    }

    /**
     * A second Facebook flow using the layout's buttonFacebookLogin and fb_callbackManager; it
     * reads view!!, so it can only run after onCreateView has returned a view.
     */
    private fun FacebookLoginV2(){

        view!!.findViewById<LoginButton>(R.id.buttonFacebookLogin).apply {
            setPermissions("email", "public_profile")
        }
        view!!.findViewById<LoginButton>(R.id.buttonFacebookLogin).registerCallback(fb_callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Unlike facebookLogin, the dialog appears as soon as the SDK login succeeds,
                    // before the Graph request.
                    if (context != null) {
                        progressDialog = GeneralHelper.getSharedInstance()
                            .createLoadingDialogWithTitleMessageAndContext(context)
                        progressDialog!!.show()
                    }

                    val accessToken = result.accessToken

                    val request =
                        GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
                            if (jsonObject != null) {
                                try {
                                    if (jsonObject.has("id")) {

                                        val email = jsonObject.getString("email")
                                        val name = jsonObject.getString("name")
                                        val id = jsonObject.getString("id")

                                        BaseApplication.sharedPreferencesEditor?.putString("email", email)
                                        BaseApplication.sharedPreferencesEditor?.putString("facebook_id", id)
                                        BaseApplication.sharedPreferencesEditor?.putString("facebook_name", name)
                                        BaseApplication.sharedPreferencesEditor?.commit()

                                        fb_call_login_api = ProfileApi.getProfileApi().loginWithFB(
                                            LoginByFB_Request_Model(
                                                fb_id = BaseApplication.sharedPreferences?.getString("facebook_id",""),
                                                fb_full_name = BaseApplication.sharedPreferences?.getString("facebook_name","")

                                            )
                                        )

                                        fb_call_login_api!!.enqueue(object : Callback<Register_And_Login_Result_Model2> {
                                            override fun onFailure(
                                                call: Call<Register_And_Login_Result_Model2>,
                                                t: Throwable
                                            ) {
                                                progressDialog!!.dismiss()

                                                isBusy = false
                                            }

                                            override fun onResponse(
                                                call: Call<Register_And_Login_Result_Model2>,
                                                response: Response<Register_And_Login_Result_Model2>
                                            ) {
                                                // Joins the HTTP check and the null-body check into
                                                // one failure branch with a single generic toast.
                                                if (response.isSuccessful && response.body() != null) {

                                                    val result = response.body()
                                                    if (result?.status.equals("Need Information")) {
                                                        isBusy = false
                                                        progressDialog!!.dismiss()
                                                        LoginUtil.storeLoginResult(result)
                                                        notificationViewModel.registerNewDeviceToken(requireContext())

                                                    } else if (result?.status.equals("User not exists, Created row")){
                                                        isBusy = false
                                                        progressDialog!!.dismiss()
                                                        LoginUtil.storeLoginResult(result)
                                                        notificationViewModel.registerNewDeviceToken(requireContext())

                                                    } else if (result?.status.equals("Success")){
                                                        // Here "Success" only closes the dialog; nothing is
                                                        // stored and no screen is opened.
                                                        progressDialog!!.dismiss()
                                                        isBusy = false
                                                    } else if (result?.status.equals("Need name and uuid")) {
                                                        isBusy = false
                                                        progressDialog!!.dismiss()
                                                        ScreenUtil.showToast(requireContext(),"เกิดข้อผิดพลาดในการส่งข้อมูลไปยังเซิฟเวอร์")
                                                    }
                                                } else {
                                                    isBusy = false
                                                    progressDialog!!.dismiss()
                                                    ScreenUtil.showToast(requireContext(),"เกิดข้อผิดพลาด")
                                                }
                                            }
                                        })
                                    } else {
                                        // A Graph object without an id ends the attempt and closes
                                        // the dialog.
                                        if (progressDialog != null) { progressDialog!!.dismiss() }
                                        isBusy = false
                                    }
                                } catch (e: Exception) {
                                    if (progressDialog != null) { progressDialog!!.dismiss() }
                                    isBusy = false
                                    e.printStackTrace()
                                }
                            }
                        }
                    val parameters = Bundle()
                    parameters.putString("fields", "name,email,id,picture.type(large)")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    // Cancel and error both close the dialog that onSuccess may have shown and
                    // clear isBusy.
                    if (progressDialog != null) { progressDialog!!.dismiss() }

                    isBusy = false

                }

                override fun onError(error: FacebookException) {
                    if (progressDialog != null) { progressDialog!!.dismiss() }


                    isBusy = false

                }

            })

    }

    /**
     * Launches the Google account picker, and its result arrives in googleLoginResultLauncher.
     */
    private fun googleLogin() {
        val signInIntent = mGoogleSignInClient.signInIntent
        googleLoginResultLauncher.launch(signInIntent)
    }

    /**
     * Registering in a property initializer happens while the fragment is being created, which is
     * before it is started, as registerForActivityResult requires.
     */
    private var googleLoginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {

                // The dialog appears only after the picker returns RESULT_OK and stays open until
                // the Firebase or backend step ends.
                progressDialog = GeneralHelper.getSharedInstance()
                    .createLoadingDialogWithTitleMessageAndContext(context)
                progressDialog!!.show()

                Log.d("NewLoginFragment", "Login with Google Success")

                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(result.data)

                try {
                    // getResult throws ApiException when sign-in failed, which leads to the catch
                    // below; on success the account is not null, which is what account!! relies
                    // on.
                    val account = task.getResult(ApiException::class.java)

                    firebaseAuthWithGoogle(account!!)
                    Log.d("NewLoginFragment", "Login with Google firebaseAuthWithGoogle")

                } catch (e : ApiException) {
                    if (progressDialog != null) {
                        Log.d("NewLoginFragment", "Login with Google close dialog")
                        progressDialog!!.dismiss()
                    }
                    ScreenUtil.showToast(requireContext(),"Google sign in failed:(")
                    isBusy = false
                }
            }
            // On cancel no new dialog was made, so this dismisses whatever earlier dialog
            // progressDialog still holds, if any.
            if (result.resultCode == Activity.RESULT_CANCELED) {
                progressDialog?.dismiss()
                Log.d("NewLoginFragment", "Login Fail")

            }
        }

    /**
     * Firebase sign-in must succeed before the backend is called; the credential uses only the
     * Google ID token, with null as the access token.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        val provider = credential.provider
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {

                    val providerId = task.result?.user?.providerId
                    val uid = task.result?.user?.uid


                    // The backend request uses the Google account, not the Firebase user.
                    callSistaLoginWithGoogleApi(acct)

                } else {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    // A Firebase failure ends the attempt here, and the backend is never called.
                    ScreenUtil.showToast(requireContext(),"Google sign in failed:(")
                    isBusy = false
                }
            }
    }

    /**
     * Sends the Google account id and display name to the backend and kept in
     * google_call_login_api so onDestroy can cancel it.
     */
    private fun callSistaLoginWithGoogleApi(google_account : GoogleSignInAccount) {

        val token = google_account.account
        val idToken = google_account.idToken
        val id = google_account.id

        google_call_login_api = ProfileApi.getProfileApi().loginWithGoogle(
            LoginByGoogle_Request_Model(
                google_account.id,
                google_account.displayName
            )
        )


        google_call_login_api?.enqueue(object : Callback<Register_And_Login_Result_Model2> {
            override fun onFailure(
                call: Call<Register_And_Login_Result_Model2>,
                t: Throwable
            ) {
                // context?.let allows for a failure that arrives after detach, such as the
                // cancellation from onDestroy.
                context?.let { ScreenUtil.showToast(it, "มีปัญหาในการติดต่อกับ Server") }

                if (progressDialog != null) { progressDialog!!.dismiss() }
                isBusy = false
            }

            override fun onResponse(
                call: Call<Register_And_Login_Result_Model2>,
                response: Response<Register_And_Login_Result_Model2>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val result = response.body()
                    // On "Success" this path goes to the main page and then stores the result and
                    // registers the token.
                    if (result?.status.equals("Success")) {
                        if (progressDialog != null) { progressDialog!!.dismiss() }
                        isBusy = false
                        progressDialog!!.dismiss()
                        navigateToMainPage()
                        LoginUtil.storeLoginResult(result)
                        notificationViewModel.registerNewDeviceToken(requireContext())
                    }
                    else if (result?.status.equals("Need Information") || result?.status.equals("User not exists, Created row")) {

                        if (progressDialog != null) { progressDialog!!.dismiss() }
                        isBusy = false

                        LoginUtil.storeLoginResult(result)
                        notificationViewModel.registerNewDeviceToken(requireContext())
                    }
                    else if (result?.status.equals("Need name and uuid")) {
                        if (progressDialog != null) { progressDialog!!.dismiss() }
                        isBusy = false
                        ScreenUtil.showToast(requireContext(),"เกิดข้อผิดพลาดในการส่งข้อมูลไปยังเซิฟเวอร์")
                    }
                } else {
                    if (progressDialog != null) { progressDialog!!.dismiss() }
                    isBusy = false
                    ScreenUtil.showToast(requireContext(),"เกิดข้อผิดพลาด")
                }
            }
        })
    }

    private fun twitterLogin() {

    }


    /**
     * Opens NewMainActivity with the extra "order" set to "open profile fragment".
     */
    internal fun navigateToMainPage() {
        if (progressDialog!=null) {
            progressDialog!!.dismiss()
        }
        Log.d("NewLoginFragment", LoginUtil.isLogin().toString())
        val intent = Intent(requireContext(), NewMainActivity::class.java)
        intent.putExtra("order", "open profile fragment")
        // NEW_TASK with CLEAR_TASK clears the whole existing task, so back from the main screen
        // cannot return to this login screen, unlike the CLEAR_TOP used by the email path.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
