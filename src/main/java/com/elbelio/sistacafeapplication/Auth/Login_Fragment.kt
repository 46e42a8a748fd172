/*
 * Runs the login screen: email-and-password login, and social login through Google, Facebook and
 * Twitter, with an Apple sign-in through Firebase's OAuth provider. Each social path first gets an
 * identity from the provider SDK, signing in to Firebase for Google and Twitter. It then posts the
 * provider id and name to ProfileApi, and the server's status string decides whether the host
 * activity starts a new screen or loads the sign-up fragment with pre-filled name and email. The
 * isBusy flag and progressDialog are shared by all flows so only one attempt runs at a time, and
 * results of external sign-in screens come back through onActivityResult, routed by request code.
 */
package com.elbelio.sistacafeapplication.Auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.NotificationApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.notification.NotificationViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.InsertDeviceTokenRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.InsertDeviceTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByEmail_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByFB_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByGoogle_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByTwitter_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.TwitterAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.twitter.sdk.android.core.TwitterApiClient
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterLoginButton
import com.twitter.sdk.android.core.models.User

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps one progress dialog and one busy flag for every provider, plus one Retrofit call field per
 * provider that each new attempt overwrites with its latest request.
 */
class Login_Fragment : Fragment() {

    /**
     * The host activity must implement this, because addListenerToView casts the fragment's
     * context to it. Every call in this class passes style 1 and text null, and passes isNeedInfo
     * true only from the social flows whose server status asks for more sign-up information.
     */
    interface LoginFragmentListener {
        fun interfaceLoadFragment(isNeedInfo: Boolean?, fragmentName: String, style: Int, auto_Filled_Data: Auto_Filled_Data?, text: String?)
        fun interfaceFinishActivity()
        /**
         * Codes passed from this class: 1 after Facebook success, 2 after Twitter, 3 after Google,
         * 6 after email login, and 5 from the close icon.
         */
        fun interfaceStartNewActivity(type: Int)
    }

    // Auth Manager
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Built in onCreate to request an ID token and the email. firebaseAuthWithGoogle later turns
     * that ID token into a Firebase credential.
     */
    lateinit var mGoogleSignInOptions: GoogleSignInOptions
    /**
     * Assigned in onCreate and used by the Google, Twitter and Apple flows. onCreate runs before
     * onCreateView, so it is always set before any button listener can fire.
     */
    private lateinit var firebaseAuth: FirebaseAuth

    // Interface
    lateinit var loginFragmentListener: LoginFragmentListener

    // Facebook Vars
    val fb_callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * fb_callbackManager above is created with the fragment and shared by FacebookLoginV2, which
     * registers the login callback on it, and by onActivityResult, which feeds it activity
     * results.
     */
    var fb_call_login_api: Call<Register_And_Login_Result_Model2>? = null

    // Google Vars
    val RC_GOOGLE_SIGN_IN = 555
    /**
     * RC_GOOGLE_SIGN_IN is the request code signInWithGoogle starts the chooser with, and
     * onActivityResult matches it to pick the Google branch.
     */
    var google_call_login_api: Call<Register_And_Login_Result_Model2>? = null

    // Email Vars
    var email_call_login_api: Call<Register_And_Login_Result_Model>? = null

    // Twitter Vars
    var twitter_call_login_api: Call<Register_And_Login_Result_Model2>? = null

    // Device token Insertion
    var mCall_for_insert_device_token: Call<InsertDeviceTokenResultModel>? = null

    // Global Loading Dialog
    var progressDialog: SweetAlertDialog? = null

    // Blocks a new sign-in attempt while one is running
    var isBusy = false

    /**
     * Provided lazily through Koin. It is used only after a successful email login, to register
     * the device token alongside callSistaInsertDeviceTokenApi.
     */
    private val notificationViewModel by viewModel<NotificationViewModel>()

    /**
     * Every result started from this fragment arrives here. For example, requestCode 555 goes to
     * the Google branch, and any other code, such as a Facebook or Twitter result, is forwarded to
     * both of those SDK handlers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when the Google chooser fails or is cancelled. The
                // catch then undoes what the Google tap set up: it closes the dialog, shows a
                // toast and clears isBusy.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                progressDialog?.dismiss()
                showToast("Google sign in failed:(")
                isBusy = false
            }
        } else {
            // Both SDK handlers receive the same result, and each is left to pick out its own
            // request code. The Twitter button is found through the current view, so nothing is
            // forwarded to it while the view is gone.
            fb_callbackManager.onActivityResult(requestCode, resultCode, data)
            view?.apply {
                findViewById<TwitterLoginButton>(R.id.twitter_login_button)?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
        // The client's signInIntent is what signInWithGoogle launches.
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), mGoogleSignInOptions)

        firebaseAuth = FirebaseAuth.getInstance()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated, then themed, then wired. addListenerToView also assigns
        // loginFragmentListener, so the listener only exists after this method has run.
        val rootView = inflater.inflate(R.layout.fragment_login, container, false)
        setView(rootView)
        addListenerToView(rootView)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // Logs the screen name to Firebase Analytics on every resume, and only while the
            // fragment is attached to an activity.
            mFirebaseAnalytics.setCurrentScreen(this, "Login Home", "Register Custom")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun setView(rootView: View) {
        // In dark theme the email and password fields get white left icons, and otherwise they get
        // the regular icons. Only the left drawable is set.
        if (ScreenUtil.isDarkTheme(requireActivity())) {
            rootView.apply {
                findViewById<EditText>(R.id.et_email).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_email_white), null, null, null)
                findViewById<EditText>(R.id.et_password).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_password_white), null, null, null)
            }
        } else {
            rootView.apply {
                findViewById<EditText>(R.id.et_email).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_email), null, null, null)
                findViewById<EditText>(R.id.et_password).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_password), null, null, null)
            }
        }
    }

    private fun addListenerToView(rootView: View?) {
        // Throws ClassCastException if the hosting context does not implement
        // LoginFragmentListener. Because this is a lateinit assignment, the listener cannot be
        // used before the view is created.
        loginFragmentListener = context as Login_Fragment.LoginFragmentListener

        rootView?.apply {
            // The watcher re-checks the password length after each edit to show or hide the
            // warning under the field.
            findViewById<EditText>(R.id.et_password)?.addTextChangedListener(watcher)
            findViewById<ImageView>(R.id.iv_sign_in_with_apple)?.setOnClickListener {
                signInWithApple()
            }
            findViewById<TextView>(R.id.tv_forgot_password)?.setOnClickListener {
                // Text links open the next fragment with isNeedInfo false and no pre-filled data.
                loginFragmentListener.interfaceLoadFragment(false,"ForgotPassword_1_Fragment", 1, null, null)
            }
            findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                loginFragmentListener.interfaceStartNewActivity(5)
            }
            findViewById<TextView>(R.id.tv_sign_up)?.setOnClickListener {
                loginFragmentListener.interfaceLoadFragment(false, "SignUp_1_Fragment", 1, null, null)
            }
            findViewById<ImageView>(R.id.iv_google)?.setOnClickListener {
                // Each provider button follows the same guard: it ignores taps while isBusy is
                // true, then sets it. Every completion and failure callback below clears it again
                // so the next tap is accepted.
                if (!isBusy) {
                    isBusy = true
                    Log.d("test","iv_google")
                    this@Login_Fragment.context?.apply {
                        // The dialog is stored in the shared field so whichever async callback
                        // finishes the attempt can dismiss it. It is only created when a context
                        // is present.
                        progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this)
                        progressDialog!!.show()
                    }
                    signInWithGoogle()
                }
            }
            findViewById<ImageView>(R.id.iv_facebook)?.setOnClickListener {
                if (!isBusy) {
                    isBusy = true
                    Log.d("test","iv_facebook")
                    // The callback is registered on the hidden Facebook LoginButton before the
                    // click is simulated, so the result of that login reaches onSuccess, onCancel
                    // or onError. The loading dialog for Facebook is shown later, inside
                    // onSuccess.
                    FacebookLoginV2()

                    this@Login_Fragment.view!!.findViewById<LoginButton>(R.id.buttonFacebookLogin).performClick()
                }
            }
            findViewById<Button>(R.id.btn_sign_in)?.setOnClickListener {
                if (!isBusy) {
                    Log.d("test","btn_sign_in")
                    isBusy = true
                    this@Login_Fragment.context?.apply {
                        progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this)
                        progressDialog!!.show()
                    }
               // Reads the email and password fields when called, so the text sent is whatever is
               // in them at tap time.
               callSistaLoginWithEmailAndPasswordApi()
                }
            }
            findViewById<ImageView>(R.id.iv_twitter)?.setOnClickListener {
                if (!isBusy) {
                    isBusy = true
                    Log.d("test", "iv_twitter")
                    this@Login_Fragment.context?.apply {
                        progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this)
                        progressDialog!!.show()
                    }
                    // The visible icon only triggers the hidden TwitterLoginButton, whose callback
                    // is installed just below during view setup.
                    findViewById<TwitterLoginButton>(R.id.twitter_login_button).performClick()
                }
            }
            findViewById<TwitterLoginButton>(R.id.twitter_login_button)?.apply {
                // This callback is installed when the view is built, so it is in place before any
                // Twitter tap. Results reach it through the onActivityResult forwarding.
                callback = object : com.twitter.sdk.android.core.Callback<TwitterSession?>() {
                    override fun success(result: com.twitter.sdk.android.core.Result<TwitterSession?>?) {
                        val session = TwitterCore.getInstance().sessionManager.activeSession
                        val authToken = session.authToken as TwitterAuthToken
                        val token = authToken.token
                        // Requires the result to carry a session, because the !! throws otherwise.
                        // The session is passed on for conversion into a Firebase credential.
                        handleTwitterSession(result?.data!!)
                    }
                    override fun failure(exception: TwitterException?) {
                        // A Twitter failure undoes what the Twitter tap set up: it closes the
                        // dialog, shows a toast and clears isBusy.
                        progressDialog?.dismiss()
                        showToast("เกิดข้อผิดพลาดในการเชื่อมต่อกับ Twitter")
                        isBusy = false
                    }
                }
            }
        }
    }

    private val watcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun afterTextChanged(s: Editable?) {
            // Shows the warning while the password has fewer than 6 characters. For example, an
            // empty field (0) or "abc12" (5) shows it, and "abc123" (6) hides it; INVISIBLE keeps
            // the space in the layout.
            if (this@Login_Fragment.view?.findViewById<EditText>(R.id.et_password)?.text.toString().length < 6) {
                this@Login_Fragment.view?.findViewById<TextView>(R.id.tv_password_warning)?.visibility = View.VISIBLE
            } else {
                this@Login_Fragment.view?.findViewById<TextView>(R.id.tv_password_warning)?.visibility = View.INVISIBLE
            }
        }
    }

    private fun signInWithApple() {
        // Asks Firebase's OAuth provider for the Apple account's email and name scopes.
        val provider = OAuthProvider.newBuilder("apple.com")
        provider.setScopes(arrayOf("email", "name").toMutableList())

        // A pending result exists when a provider sign-in started earlier is still completing. In
        // that case the code attaches listeners to it instead of opening a second sign-in.
        val pending = firebaseAuth.pendingAuthResult
        if (pending != null) {
            pending.addOnSuccessListener { authResult ->
                Log.d("test", "checkPending:onSuccess:" + authResult)

                // Get the user profile with authResult.getUser() and
                // authResult.getAdditionalUserInfo(), and the ID
                // token from Apple with authResult.getCredential().
                authResult.user
                authResult.additionalUserInfo
                authResult.credential
            }
                    .addOnFailureListener { e -> Log.w("test", "checkPending:onFailure", e) }
        } else {
            Log.d("test", "pending: null")
            // Opens the provider's sign-in flow over the hosting activity. The result is only
            // delivered to the listeners below.
            firebaseAuth
                    .startActivityForSignInWithProvider(requireActivity(), provider.build())
                    .addOnSuccessListener { authResult ->
                        // Sign-in successful!
                        Log.d("test", "activitySignIn:onSuccess:" + authResult.user)
                        val user = authResult.user
                        val name = user?.displayName
                    }
                    .addOnFailureListener { e -> Log.w("test", "activitySignIn:onFailure", e) }
        }
    }

    private fun handleTwitterSession(session: TwitterSession) {
        Log.d("test", "handleTwitterSession:$session")
        // Builds the Firebase credential from the Twitter session's OAuth token and secret. Both
        // require the session's authToken to be a TwitterAuthToken.
        val credential = TwitterAuthProvider.getCredential(
                (session.authToken as TwitterAuthToken).token,
                (session.authToken as TwitterAuthToken).secret)

        // Only after Firebase accepts the credential does the flow fetch the Twitter profile. A
        // Firebase failure ends the attempt here.
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.d("test", "signInWithCredential:success")
                        val user = firebaseAuth.currentUser
                        getTwitterUserProfileAndLoginToSistacafe(session)
                    } else {
                        progressDialog?.dismiss()
                        Log.w("test", "signInWithCredential:failure", task.exception)
                        showToast("Authentication failed.")
                        isBusy = false
                    }
                }
    }

    private fun getTwitterUserProfileAndLoginToSistacafe(session: TwitterSession) {
        val twitterApiClient = TwitterApiClient(session)
        // Asks Twitter's account service for the signed-in user's profile, whose id, name and
        // email feed the server login and the sign-up pre-fill. The call is enqueued
        // asynchronously.
        val call = twitterApiClient.accountService.verifyCredentials(true, true, true)
        call.clone().enqueue(object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                // Any HTTP response is handed on, even one that is not successful.
                // callSistaLoginWithTwitterApi reads the body with safe calls, so a missing body
                // yields null id and name.
                callSistaLoginWithTwitterApi(response)
            }
            override fun onFailure(call: Call<User>, t: Throwable) {
                progressDialog?.dismiss()
                showToast("มีปัญหาในการติดต่อกับ Server")
                // The Twitter failure paths also sign out of Firebase, so a Firebase session does
                // not stay signed in after a server login that never completed.
                FirebaseAuth.getInstance().signOut()
                isBusy = false
            }
        })
    }

    private fun signInWithGoogle() {
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        // The account chooser's result comes back to onActivityResult under RC_GOOGLE_SIGN_IN.
        startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN)
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        val idToken: String? = acct.idToken
        // Uses the ID token requested through mGoogleSignInOptions, with no access token, to sign
        // in to Firebase.
        val credential: AuthCredential = GoogleAuthProvider.getCredential(idToken, null)
        val mProviderID = credential.provider
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val firebaseAuthProviderID = task.result?.user?.providerId
                        val firebaseUid = task.result?.user?.uid

                        // The server login is given the Google account itself, not the Firebase
                        // user, and sends that account's id and display name.
                        callSistaLoginWithGoogleApi(acct)
                    } else {
                        progressDialog?.dismiss()
                        showToast("Google sign in failed:(")
                        isBusy = false
                    }
                }
    }

    /**
     * Wires the hidden Facebook LoginButton. On success it fetches the user's Graph profile, saves
     * id, name and email to shared preferences, then posts id and name to ProfileApi. The server
     * status then picks the next screen. It needs the fragment's view, because the !! throws
     * without it.
     */
    private fun FacebookLoginV2() {
        Log.d("test","test")
        val mCallbackManager : CallbackManager = fb_callbackManager

        view!!.apply {
            val facebookLogInButton = findViewById<LoginButton>(R.id.buttonFacebookLogin)
            // Requests the email and public_profile permissions, which the Graph request below
            // needs to read email and name.
            facebookLogInButton.setPermissions("email", "public_profile")
            facebookLogInButton.registerCallback(mCallbackManager, object: FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    this@Login_Fragment.context?.apply {
                        progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this)
                        progressDialog!!.show()
                    }

                    val accessToken: AccessToken = loginResult.accessToken
                    // The Graph "me" request runs asynchronously with the login's access token.
                    // Its callback receives the profile JSON, or null, in which case nothing
                    // happens.
                    val request = GraphRequest.newMeRequest(accessToken, GraphRequest.GraphJSONObjectCallback {
                        json: JSONObject?, response: GraphResponse? ->
                        if (json != null) {
                            try {
                                // Only a profile with an id goes on to the server. getString
                                // throws JSONException when email or name is absent, and the catch
                                // below then closes the dialog and clears isBusy.
                                if (json.has("id")) {
                                    val email = json.getString("email")
                                    val name = json.getString("name")
                                    val uuid = json.getString("id")
                                    // commit writes synchronously, so the next lines can read the
                                    // values straight back. They read them with "" as the default.
                                    BaseApplication.sharedPreferencesEditor?.putString("email",email)
                                    BaseApplication.sharedPreferencesEditor?.putString("facebook_id",uuid)
                                    BaseApplication.sharedPreferencesEditor?.putString("facebook_name",name)
                                    BaseApplication.sharedPreferencesEditor?.commit()

                                    val profileApi = ProfileApi.getProfileApi()
                                    val sendDataModel = LoginByFB_Request_Model(BaseApplication.sharedPreferences?.getString("facebook_id",""), BaseApplication.sharedPreferences?.getString("facebook_name",""))
                                    fb_call_login_api = profileApi.loginWithFB(sendDataModel)
                                    fb_call_login_api!!.enqueue(object : Callback<Register_And_Login_Result_Model2> {
                                        override fun onResponse(call: Call<Register_And_Login_Result_Model2>, response: Response<Register_And_Login_Result_Model2>) {
                                            if (response.isSuccessful) {
                                                if (response.body() != null) {
                                                    val model = response.body()
                                                    // On "Success" the Facebook SDK session is logged
                                                    // out before the host starts the main screen. The
                                                    // need-information branches do not log out.
                                                    if (model?.status == "Success") {
                                                        progressDialog?.dismiss()
                                                        isBusy = false
                                                        LoginManager.getInstance().logOut()
                                                        LoginUtil.storeLoginResult(model)
                                                        callSistaInsertDeviceTokenApi()
                                                        loginFragmentListener.interfaceStartNewActivity(1)

                                                    } else if (model?.status == "Need Information" || model?.status == "User not exists, Created row") {
                                                        progressDialog?.dismiss()
                                                        isBusy = false
                                                        LoginUtil.storeLoginResult(model)
                                                        callSistaInsertDeviceTokenApi()
                                                        // Pre-fills the sign-up form with the Facebook name
                                                        // and email just saved to preferences.
                                                        loginFragmentListener.interfaceLoadFragment(true,"SignUp_1_Fragment", 1, Auto_Filled_Data(BaseApplication.sharedPreferences?.getString("facebook_name",""), BaseApplication.sharedPreferences?.getString("email",""),null), null)
                                                        // SignUp_1_Fragment

                                                    } else if (model?.status == "Need name and uuid") {
                                                        progressDialog?.dismiss()
                                                        isBusy = false
                                                        showToast("เกิดข้อผิดพลาดในการส่งพารามิเตอร์ไปยังเซิร์ฟเวอร์")
                                                        LoginManager.getInstance().logOut()
                                                    }
                                                } else {
                                                    progressDialog?.dismiss()
                                                    isBusy = false
                                                    showToast("เกิดข้อผิดพลาด")
                                                    LoginManager.getInstance().logOut()
                                                }

                                            } else {
                                                progressDialog?.dismiss()
                                                isBusy = false
                                                showToast("เกิดข้อผิดพลาด")
                                                LoginManager.getInstance().logOut()
                                            }
                                        }

                                        override fun onFailure(call: Call<Register_And_Login_Result_Model2>, t: Throwable) {
                                            progressDialog?.dismiss()
                                            showToast("มีปัญหาในการติดต่อกับ Server")
                                            LoginManager.getInstance().logOut()
                                            isBusy = false
                                        }
                                    })

                                } else {
                                    // A profile without an id only ends the attempt, with no
                                    // toast.
                                    progressDialog?.dismiss()
                                    isBusy = false
                                }
                            } catch (e: Exception) {
                                progressDialog?.dismiss()
                                isBusy = false
                                e.printStackTrace()
                            }
                        }
                    })

                    val bundle : android.os.Bundle = android.os.Bundle()
                    // Limits the Graph response to name, email, id and the large picture.
                    bundle.putString("fields", "name,email,id,picture.type(large)")
                    request.parameters = bundle
                    request.executeAsync()
                }

                override fun onCancel() {
                    // Cancelling or failing the Facebook dialog only closes any dialog and clears
                    // isBusy, with no toast.
                    progressDialog?.dismiss()
                    isBusy = false
                }

                override fun onError(error: FacebookException) {
                    progressDialog?.dismiss()
                    isBusy = false
                }
            })
        }
    }

    fun showToast(stringMessage: String) {
        context?.apply {
            Toast.makeText(this, stringMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the Graph picture address for a Facebook user id, requesting the large size.
     */
    private fun getFacebookProfilePictureURL(userID: String): String {
        return "https://graph.facebook.com/$userID/picture?type=large"
    }

    /* Start Sista Core API */

    public fun callSistaInsertDeviceTokenApi() {
        // Sends the Firebase instance token together with the constant 1 and the stored
        // sista_curator_id, which defaults to -1 when missing. It requires
        // BaseApplication.sharedPreferences to be set, because the !! throws otherwise.
        val token = FirebaseInstanceId.getInstance().token
        mCall_for_insert_device_token = NotificationApi.getNotificationApi().insertDeviceToken(InsertDeviceTokenRequestModel(token, 1, BaseApplication.sharedPreferences?.getInt("sista_curator_id",-1)!!))

        // The response body is not read on success, and errors only show a toast or a log line.
        // Callers clear isBusy before calling this, so this call never affects the busy state.
        if (mCall_for_insert_device_token != null) {
            mCall_for_insert_device_token!!.enqueue(object : Callback<InsertDeviceTokenResultModel> {
                override fun onResponse(call: Call<InsertDeviceTokenResultModel>, response: Response<InsertDeviceTokenResultModel>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val result = response.body()
                        } else {
                            showToast("มีปัญหาในการติดต่อกับ Server")
                        }
                    } else {
                        showToast("มีปัญหาในการติดต่อกับ Server")
                    }
                }

                override fun onFailure(call: Call<InsertDeviceTokenResultModel>, t: Throwable) {
                    Log.d("test","InsertDeviceToken Fail")
                }
            })
        }
    }

    private fun callSistaLoginWithTwitterApi(response: Response<User>) {
        // Built from the Twitter profile before the server call, so both need-information branches
        // below can reuse it.
        var autoFilledDataModel = Auto_Filled_Data(response.body()?.name, response.body()?.email, null)
        val profileApi = ProfileApi.getProfileApi()
        val sendDataModel = LoginByTwitter_Request_Model(response.body()?.idStr, response.body()?.name)
        twitter_call_login_api = profileApi.loginWithTwitter(sendDataModel)

        if (twitter_call_login_api != null) {
            twitter_call_login_api!!.enqueue(object : Callback<Register_And_Login_Result_Model2> {
                override fun onResponse(call: Call<Register_And_Login_Result_Model2>, response: Response<Register_And_Login_Result_Model2>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val model = response.body()
                            // Statuses are handled as in the Google flow, except that "User not
                            // exists, Created row" and "Need Information" have separate branches
                            // that perform the same steps.
                            if (model?.status == "Success") {
                                progressDialog?.dismiss()
                                isBusy = false
                                LoginUtil.storeLoginResult(model)
                                callSistaInsertDeviceTokenApi()
                                loginFragmentListener.interfaceStartNewActivity(2)

                            } else if (model?.status == "User not exists, Created row") {
                                progressDialog?.dismiss()
                                isBusy = false
                                LoginUtil.storeLoginResult(model)
                                callSistaInsertDeviceTokenApi()
                                loginFragmentListener.interfaceLoadFragment(true, "SignUp_1_Fragment", 1, autoFilledDataModel, null)
                                // SignUp_1_Fragment

                            } else if (model?.status == "Need name and uuid") {
                                progressDialog?.dismiss()
                                isBusy = false
                                showToast("เกิดข้อผิดพลาดในการส่งข้อมูลไปยังเซิร์ฟเวอร์")
                            } else if (model?.status == "Need Information") {
                                progressDialog?.dismiss()
                                isBusy = false
                                LoginUtil.storeLoginResult(model)
                                callSistaInsertDeviceTokenApi()
                                loginFragmentListener.interfaceLoadFragment(true, "SignUp_1_Fragment", 1, autoFilledDataModel, null)
                                // SignUp_1_Fragment

                            }

                        } else {
                            progressDialog?.dismiss()
                            isBusy = false
                            showToast("body is null")
                            // A missing body or an unsuccessful HTTP status also signs out of
                            // Firebase here, matching the network-failure path.
                            FirebaseAuth.getInstance().signOut()
                        }
                    } else {
                        progressDialog?.dismiss()
                        isBusy = false
                        showToast("response not successful")
                        FirebaseAuth.getInstance().signOut()
                    }
                }

                override fun onFailure(call: Call<Register_And_Login_Result_Model2>, t: Throwable) {
                    progressDialog?.dismiss()
                    showToast("มีปัญหาในการติดต่อกับ Server")
                    FirebaseAuth.getInstance().signOut()
                    isBusy = false
                }
            })
        }
    }

    private fun callSistaLoginWithGoogleApi(google_account: GoogleSignInAccount) {
        val account = google_account.account
        val idToken = google_account.idToken
        val personId = google_account.id
        val profileApi = ProfileApi.getProfileApi()
        // Sends the Google account id and display name, which the server matches or creates a user
        // from.
        val sendDataModel = LoginByGoogle_Request_Model(google_account.id, google_account.displayName)
        google_call_login_api = profileApi.loginWithGoogle(sendDataModel)

        if (google_call_login_api != null) {
            google_call_login_api!!.enqueue(object : Callback<Register_And_Login_Result_Model2> {
                override fun onResponse(call: Call<Register_And_Login_Result_Model2>, response: Response<Register_And_Login_Result_Model2>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val model = response.body()
                            // "Success" starts the main screen with code 3. The two
                            // need-information statuses store the partial login and open sign-up
                            // pre-filled with the Google name and email.
                            if (model?.status == "Success") {
                                progressDialog?.dismiss()
                                isBusy = false
                                LoginUtil.storeLoginResult(model)
                                callSistaInsertDeviceTokenApi()
                                loginFragmentListener.interfaceStartNewActivity(3)

                            } else if (model?.status == "Need Information" || model?.status == "User not exists, Created row") {
                                progressDialog?.dismiss()
                                isBusy = false
                                LoginUtil.storeLoginResult(model)
                                callSistaInsertDeviceTokenApi()
                                loginFragmentListener.interfaceLoadFragment(true, "SignUp_1_Fragment" ,1 , Auto_Filled_Data(google_account.displayName, google_account.email,null), null)
                                // SignUp_1_Fragment

                            } else if (model?.status == "Need name and uuid") {
                                progressDialog?.dismiss()
                                isBusy = false
                                showToast("เกิดข้อผิดพลาดในการส่งพารามิเตอร์ไปยังเซิร์ฟเวอร์")
                            }

                        } else {
                            progressDialog?.dismiss()
                            isBusy = false
                            showToast("เกิดข้อผิดพลาด")
                        }
                    } else {
                        progressDialog?.dismiss()
                        isBusy = false
                        showToast("เกิดข้อผิดพลาด")
                    }
                }

                override fun onFailure(call: Call<Register_And_Login_Result_Model2>, t: Throwable) {
                    showToast("มีปัญหาในการติดต่อกับ Server")
                    progressDialog?.dismiss()
                    isBusy = false
                }
            })
        }
    }

    private fun callSistaLoginWithEmailAndPasswordApi() {
        Log.d("test","signInToSistacafeByEmailAndPassword")
        // If the view is gone, the safe call yields null and toString turns it into the text
        // "null", so "null" would be sent as the email or password.
        val et_for_email = view?.findViewById<EditText>(R.id.et_email)?.text.toString()
        val et_for_password = view?.findViewById<EditText>(R.id.et_password)?.text.toString()


        val profileApi = ProfileApi.getProfileApi()
        val sendDataModel = LoginByEmail_Request_Model(et_for_email, et_for_password)
        email_call_login_api = profileApi.loginWithEmail(sendDataModel)

        if (email_call_login_api != null) {
            email_call_login_api!!.enqueue(object : Callback<Register_And_Login_Result_Model> {
                override fun onResponse(call: Call<Register_And_Login_Result_Model>, response: Response<Register_And_Login_Result_Model>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val model = response.body()
                            // A successful email login registers the device token in two ways:
                            // through notificationViewModel and through
                            // callSistaInsertDeviceTokenApi. It then starts the host's next screen
                            // with code 6.
                            if (model?.status == "Success") {
                                Log.d("Firebase", "on Login Success")
                                context?.let { notificationViewModel.registerNewDeviceToken(it) }
                                progressDialog?.dismiss()
                                isBusy = false
                                LoginUtil.storeLoginResult(model)
                                callSistaInsertDeviceTokenApi()
                                loginFragmentListener.interfaceStartNewActivity(6)

                            } else {
                                progressDialog?.dismiss()
                                isBusy = false
                                // Any other status is shown as-is as the toast text. For example,
                                // a status of "Wrong password" appears verbatim, and a null status
                                // shows "null".
                                showToast(model?.status.toString())
                            }


                        } else {
                            progressDialog?.dismiss()
                            isBusy = false
                            showToast("response body is null")
                        }
                    } else {
                        progressDialog?.dismiss()
                        isBusy = false
                        showToast("response not successful")
                    }
                }

                override fun onFailure(call: Call<Register_And_Login_Result_Model>, t: Throwable) {
                    // A network failure only closes the dialog, shows a toast and clears isBusy.
                    // The fields keep their text so the user can retry.
                    progressDialog?.dismiss()
                    showToast("มีปัญหาในการติดต่อกับ Server")
                    isBusy = false
                }
            })
        }
    }

    /* End Sista Core API */
}
