/*
 * Starts two loads: the settings profile fills the form and shows either delete or recover, and
 * the linked accounts fill the three link rows. linked holds the last link reply and decides, per
 * provider, whether a tap unlinks or starts that provider's sign-in; every link or unlink uses
 * LinkCallback, which reloads linked. Sign-in results return through onActivityResult, Google by
 * its own request code and the rest handed to the Facebook callback manager and the Twitter
 * button. saveSetting checks the form locally before sending, logout clears the stored login and
 * returns to the main screen, and recoverAccount uses the coroutine API rather than Retrofit
 * callbacks.
 */
package com.elbelio.sistacafeapplication.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.DeleteAccountActivity
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateSettingProfileRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateSettingProfileResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkAndUnlinkAccountResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkFacebookRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkGoogleRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkTwitterRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LogoutResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ViewSettingProfileModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.ActivityProfileSettingBinding
import com.elbelio.sistacafeapplication.databinding.RecoverySuccessDialogBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Account settings: personal information and what the profile shows, a password change, the
 * linked Facebook, Google and Twitter accounts, logout, and deleting or recovering the account.
 * The profile passes its image as "profile_image_url" for the delete screen.
 */
class ProfileSettingActivity : RootActivity() {

    private val binding by lazy { ActivityProfileSettingBinding.inflate(layoutInflater) }
    /**
     * Receives the Facebook login results forwarded from onActivityResult.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Built in onCreate, before any tap can reach it.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Null until the first getLinked reply, and again after a reply with no body; null reads as
     * nothing linked, so every row gets the unlinked label and a tap starts sign-in.
     */
    private var linked: LinkResultModel? = null
    /**
     * Request code that marks the Google sign-in result in onActivityResult.
     */
    private val RC_GOOGLE_LINK = 9002

    /**
     * A getter, so the header is read again for every call.
     */
    private val token get() = LoginUtil.getHeaderBearerToken("ProfileSettingActivity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back_grey)

        // Asks for the email along with the default sign-in, though only the account id and
        // display name are sent.
        googleSignInClient = GoogleSignIn.getClient(this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())

        addListenerToView()
        // The two loads run in parallel and fill separate parts of the screen, so their order does
        // not matter.
        callViewSettingProfileApi()
        callGetLinkedApi()
    }

    private fun addListenerToView() {
        binding.tvSave.setOnClickListener { saveSetting() }
        binding.tvLogout.setOnClickListener { logout() }
        binding.txtDeleteAccount.setOnClickListener {
            // Passes on whatever image this screen was given, or null if the opener gave none.
            startActivity(Intent(this, DeleteAccountActivity::class.java)
                .putExtra("profile_image_url", intent.getStringExtra("profile_image_url")))
        }
        binding.txtRecoveryAccount.setOnClickListener { recoverAccount() }

        binding.buttonFacebookLogin.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Sends the Facebook user id, with null for the second field.
                ProfileApi.profileApi.linkFacebook(token, LinkFacebookRequestModel(result.accessToken.userId, null)).enqueue(LinkCallback())
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                ScreenUtil.showToast(this@ProfileSettingActivity, "มีปัญหาในการติดต่อกับ Server")
            }
        })
        binding.twitterLoginButton.callback = object : com.twitter.sdk.android.core.Callback<TwitterSession?>() {
            override fun success(result: Result<TwitterSession?>?) {
                // A result without a session is dropped without a message.
                val session = result?.data ?: return
                // Sends the Twitter session's auth token, not a user id, with null for the second
                // field.
                ProfileApi.profileApi.linkTwitter(token, LinkTwitterRequestModel(session.authToken.token, null)).enqueue(LinkCallback())
            }

            override fun failure(exception: TwitterException?) {
                ScreenUtil.showToast(this@ProfileSettingActivity, "มีปัญหาในการติดต่อกับ Server")
            }
        }

        // A linked account is unlinked on tap; an unlinked one starts that provider's sign-in.
        binding.tvLinkFacebook.setOnClickListener {
            if (linked?.facebook_uuid.isNullOrEmpty()) binding.buttonFacebookLogin.performClick()
            else ProfileApi.profileApi.unlinkFacebook(token).enqueue(LinkCallback())
        }
        binding.tvLinkGmail.setOnClickListener {
            // A missing or empty google_uuid counts as unlinked.
            if (linked?.google_uuid.isNullOrEmpty()) startActivityForResult(googleSignInClient.signInIntent, RC_GOOGLE_LINK)
            else ProfileApi.profileApi.unlinkGoogle(token).enqueue(LinkCallback())
        }
        binding.tvLinkTwitter.setOnClickListener {
            if (linked?.twitter_uuid.isNullOrEmpty()) binding.twitterLoginButton.performClick()
            else ProfileApi.profileApi.unlinkTwitter(token).enqueue(LinkCallback())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Google result is handled on its own; every other result is given to both the
        // Facebook callback manager and the Twitter button.
        if (requestCode == RC_GOOGLE_LINK) {
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, which leads to
                // the toast below.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                ProfileApi.profileApi.linkGoogle(token, LinkGoogleRequestModel(account?.id, account?.displayName)).enqueue(LinkCallback())
            } catch (e: ApiException) {
                ScreenUtil.showToast(this, "Google sign in failed:(")
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
            binding.twitterLoginButton.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun callViewSettingProfileApi() {
        ProfileApi.profileApi.getviewSettingProfile(token).enqueue(object : Callback<ViewSettingProfileModel> {
            override fun onFailure(call: Call<ViewSettingProfileModel>, t: Throwable) {
                ScreenUtil.showToast(this@ProfileSettingActivity, "มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<ViewSettingProfileModel>, response: Response<ViewSettingProfileModel>) {
                // A reply with no body leaves the form as it was.
                val setting = response.body() ?: return
                binding.etEmail.text = setting.email
                binding.etFirstName.setText(setting.firstname)
                binding.etLastName.setText(setting.lastname)
                binding.etAddress.setText(setting.address)
                binding.etTelNumber.setText(setting.tel)
                // A null show flag reads as off.
                binding.toggleGender.isChecked = setting.show_gender == true
                binding.toggleBirthday.isChecked = setting.show_birth_date == true
                // Only an account waiting for deletion can be recovered.
                val pending = setting.deleteStatus == "delete_pending"
                binding.txtRecoveryAccount.visibility = if (pending) View.VISIBLE else View.GONE
                binding.txtDeleteAccount.visibility = if (pending) View.GONE else View.VISIBLE
            }
        })
    }

    private fun callGetLinkedApi() {
        ProfileApi.profileApi.getLinked(token).enqueue(object : Callback<LinkResultModel> {
            override fun onFailure(call: Call<LinkResultModel>, t: Throwable) {
                log("callGetLinkedApi fail")
            }

            override fun onResponse(call: Call<LinkResultModel>, response: Response<LinkResultModel>) {
                // An error status gives a null body, which clears linked and shows every row as
                // unlinked.
                linked = response.body()
                showLinked()
            }
        })
    }

    private fun showLinked() {
        // Each name is empty when that account is not linked or linked is null.
        binding.tvFacebookUserAccount.text = linked?.facebook_name ?: ""
        binding.tvGmailUserAccount.text = linked?.google_name ?: ""
        binding.tvTwitterUserAccount.text = linked?.twitter_name ?: ""
        binding.tvLinkFacebook.text = if (linked?.facebook_uuid.isNullOrEmpty()) "เชื่อมต่อ" else "ยกเลิก"
        binding.tvLinkGmail.text = if (linked?.google_uuid.isNullOrEmpty()) "เชื่อมต่อ" else "ยกเลิก"
        binding.tvLinkTwitter.text = if (linked?.twitter_uuid.isNullOrEmpty()) "เชื่อมต่อ" else "ยกเลิก"
    }

    /**
     * After any link or unlink the linked accounts are read again, so the screen shows what the
     * server holds.
     */
    private inner class LinkCallback : Callback<LinkAndUnlinkAccountResultModel> {
        override fun onFailure(call: Call<LinkAndUnlinkAccountResultModel>, t: Throwable) {
            ScreenUtil.showToast(this@ProfileSettingActivity, "มีปัญหาในการติดต่อกับ Server")
        }

        override fun onResponse(call: Call<LinkAndUnlinkAccountResultModel>, response: Response<LinkAndUnlinkAccountResultModel>) {
            // Reloads even after an error status, so the labels follow the server's current state;
            // a network failure does not reload.
            if (!response.isSuccessful) ScreenUtil.showToast(this@ProfileSettingActivity, "มีปัญหาในการติดต่อกับ Server")
            callGetLinkedApi()
        }
    }

    /**
     * A new password needs at least 6 characters (as at login) and the same text in the
     * confirmation; a phone number, when given, 10 digits. Nothing is sent while a warning shows.
     */
    private fun saveSetting() {
        val oldPassword = binding.etOldPassword.text.toString()
        val newPassword = binding.etNewPassword.text.toString()
        val confirm = binding.etConfirmNewPassword.text.toString()
        val tel = binding.etTelNumber.text.toString().trim()

        // An empty new password means no change and skips the length check; 5 characters fails and
        // 6 passes.
        val passwordTooShort = newPassword.isNotEmpty() && newPassword.length < 6
        // Also fails when only the confirmation is filled in.
        val passwordMismatch = newPassword != confirm
        // Needs exactly ten digits and nothing else, so spaces or dashes fail; an empty number
        // passes.
        val telInvalid = tel.isNotEmpty() && !Regex("\\d{10}").matches(tel)
        binding.tvPasswordWarning.visibility = if (passwordTooShort) View.VISIBLE else View.GONE
        binding.tvConfirmPasswordWarning.visibility = if (passwordMismatch) View.VISIBLE else View.GONE
        binding.tvTelWarning.visibility = if (telInvalid) View.VISIBLE else View.GONE
        // All three warnings are set before this return, so any warning left from an earlier try
        // is cleared.
        if (passwordTooShort || passwordMismatch || telInvalid) return

        val request = CreateSettingProfileRequestModel(
            firstname = binding.etFirstName.text.toString(),
            lastname = binding.etLastName.text.toString(),
            address = binding.etAddress.text.toString(),
            tel = tel,
            show_gender = binding.toggleGender.isChecked,
            show_birth_date = binding.toggleBirthday.isChecked,
            old_password = oldPassword.ifEmpty { null },
            new_password = newPassword.ifEmpty { null }
        )
        ProfileApi.profileApi.createSettingProfile(token, request).enqueue(object : Callback<CreateSettingProfileResultModel> {
            override fun onFailure(call: Call<CreateSettingProfileResultModel>, t: Throwable) {
                ScreenUtil.showToast(this@ProfileSettingActivity, "มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<CreateSettingProfileResultModel>, response: Response<CreateSettingProfileResultModel>) {
                if (response.isSuccessful) {
                    ScreenUtil.showToast(this@ProfileSettingActivity, "บันทึกเรียบร้อย")
                    finish()
                } else {
                    // The server refuses a wrong old password.
                    binding.tvPasswordWarning.visibility = View.VISIBLE
                    ScreenUtil.showToast(this@ProfileSettingActivity, "ไม่สามารถบันทึกได้")
                }
            }
        })
    }

    private fun logout() {
        // Sends the refresh token rather than the bearer header.
        ProfileApi.profileApi.logout(LoginUtil.getRefreshToken()).enqueue(object : Callback<LogoutResultModel> {
            override fun onFailure(call: Call<LogoutResultModel>, t: Throwable) {
                ScreenUtil.showToast(this@ProfileSettingActivity, "มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<LogoutResultModel>, response: Response<LogoutResultModel>) {
                // Any reply, even an error status, clears the local login; only a network failure
                // keeps the user signed in.
                LoginUtil.logoutAndDeleteLoginData()
                val intent = Intent(this@ProfileSettingActivity, NewMainActivity::class.java)
                // CLEAR_TOP drops the screens above an existing main screen in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        })
    }

    private fun recoverAccount() {
        lifecycleScope.launch {
            // A call that throws is treated the same as an error status.
            val response = try {
                SistaApiServices.accountManagementApi.recoveryAccount(token)
            } catch (e: Exception) {
                null
            }
            if (response?.isSuccessful == true) {
                val dialog = Dialog(this@ProfileSettingActivity)
                val dialogBinding = RecoverySuccessDialogBinding.inflate(layoutInflater)
                dialog.setContentView(dialogBinding.root)
                dialogBinding.txtConfirm.setOnClickListener { dialog.dismiss() }
                dialog.show()
                // Switches the two links to the not-pending state without loading the settings
                // again.
                binding.txtRecoveryAccount.visibility = View.GONE
                binding.txtDeleteAccount.visibility = View.VISIBLE
            } else {
                ScreenUtil.showToast(this@ProfileSettingActivity, "มีปัญหาในการติดต่อกับ Server")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
