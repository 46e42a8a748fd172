/*
 * Lets a signed-in user delete their account behind a typed confirmation, then signs them out
 * everywhere. The delete button opens a dialog whose Next button calls viewModel.deleteAccount
 * only when the typed text matches the expected phrase. observeLiveData, registered once in
 * onCreate, reacts to a successful deletion by calling forceLogout with the stored refresh token
 * and signing out of Facebook and Firebase. The logoutStatus observer shows the loading dialog
 * while pending and, on every finished outcome, clears local login data and restarts
 * NewMainActivity. Both dialogs are created in onCreate before any listener can use them.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.deleteAccount.DeleteAccountViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityDeleteAccountBinding
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountActivity : AppCompatActivity() {
    private val binding by lazy { ActivityDeleteAccountBinding.inflate(layoutInflater) }

    private val viewModel by viewModel<DeleteAccountViewModel>()

    private lateinit var progressDialog: Dialog
    private lateinit var confirmDialog: Dialog

    /**
     * Built once when the activity object is constructed, so the header holds whatever access
     * token LoginUtil returns at that moment, not one read when deletion is confirmed.
     */
    private val myToken = "Bearer ${LoginUtil.getAccessToken("ProfileFragment callMyProfileApi")}"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Only created here; its layout, filter and listeners are attached in handleConfirmDialog
        // each time the delete button is pressed.
        confirmDialog = Dialog(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
        progressDialog = GeneralHelper.getSharedInstance()
            .createLoadingDialogWithTitleMessageAndContext(this)


        val profileImageUrl = intent.getStringExtra("profile_image_url")
        // Any value other than the literal placeholder name is handed to Glide as a URL; the
        // placeholder shows the bundled default profile image instead.
        if (profileImageUrl != "default.png") {
            Glide.with(this).load(profileImageUrl.toString()).into(binding.profileImageCircle)
        } else {
            Glide.with(this).load(R.drawable.login_default_profile_image)
                .into(binding.profileImageCircle)
        }


        binding.btnDeleteAccount.setOnClickListener {
            handleConfirmDialog()
        }

        observeLiveData()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handleConfirmDialog() {
        //custom dialog

        // set the custom dialog components - text, image and button
        confirmDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        confirmDialog.show()
        // Set after show(), and every findViewById below resolves against this layout, so the
        // lookups must stay after this call.
        confirmDialog.setContentView(R.layout.delete_account_dialog)
        confirmDialog.setCancelable(false)

        // Looks only at the first character of the inserted text and drops the whole insertion
        // when that character is whitespace and the field is still empty; returning "" discards it
        // and returning source keeps it. Example: typing " " into an empty field inserts nothing,
        // pasting " abc" into an empty field also inserts nothing, but "a b" typed normally keeps
        // its inner space.
        val inputFilter_restrictedPattern =
            InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
                if (source.isNotEmpty()) {
                    val ch = source[0]
                    if (Character.isWhitespace(ch) && confirmDialog.findViewById<EditText>(R.id.edt_confirm_text).text.toString().isEmpty()) {
                        return@InputFilter ""
                    }
                }
                source
            }
        confirmDialog.findViewById<EditText>(R.id.edt_confirm_text).filters =
            arrayOf<InputFilter>(inputFilter_restrictedPattern)

        confirmDialog.findViewById<EditText>(R.id.edt_confirm_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Next is enabled only while the field has at least one character; the exact
                // phrase is checked later, on click.
                override fun afterTextChanged(s: Editable?) {
                    confirmDialog.findViewById<Button>(R.id.btn_next).isEnabled =
                        confirmDialog.findViewById<EditText>(R.id.edt_confirm_text).text.isNotEmpty()
                }
            })

        confirmDialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            confirmDialog.dismiss()
        }

        confirmDialog.findViewById<Button>(R.id.btn_next).setOnClickListener {
            // Only an exact, case-sensitive match sends the deletion request; any other text just
            // turns the detail text red as feedback, and the dialog stays open.
            if (confirmDialog.findViewById<EditText>(R.id.edt_confirm_text).text.toString() == "SistaCafe") {
                viewModel.deleteAccount(myToken)

                //TODO เพิ่ม loading
                //edit text color
                confirmDialog.findViewById<TextView>(R.id.text_detail)
                    .setTextColor(resources.getColor(R.color.colorBlack))
            } else {
                //edit text color
                confirmDialog.findViewById<TextView>(R.id.text_detail)
                    .setTextColor(resources.getColor(R.color.colorRed))
            }
        }
    }

    private fun observeLiveData() {
        // Only Success and Error are handled here; any other state of accountDeletion is ignored.
        viewModel.accountDeletion.observe(this) { event ->
            if (event is ViewState.Success) {
                //Delete account success
                val refreshToken = BaseApplication.sharedPreferences?.getString(
                    "SISTA_REFRESH_TOEKN",
                    "SISTA_REFRESH_TOKEN_NO_REFRESH_TOKEN"
                )
                // When no refresh token was saved, the fallback default string from getString is
                // sent instead of a real token.
                viewModel.forceLogout(refreshToken!!)

                // Facebook logout
                LoginManager.getInstance().logOut()
                // Firebase sign out

                FirebaseAuth.getInstance().signOut()
            } else if (event is ViewState.Error) {
                // TODO handle error
                Toast.makeText(this, "Something went wrong please recheck the internet connection", Toast.LENGTH_SHORT).show()
            }
        }

        // Every finished state ends the same way, whether Success with any status string or Error:
        // local login data is cleared and the app returns to NewMainActivity, so the user is
        // signed out on the device even if the server logout failed. Loading only shows the
        // progress dialog.
        viewModel.logoutStatus.observe(this) { event ->
            val responseResult = event.value

            // statusCode is null when the event carries no response or no body; that case falls
            // into the final else branch and still logs out.
            val statusCode = responseResult?.body()?.status

            if (event is ViewState.Loading) {
                progressDialog.show()
            } else if (event is ViewState.Success) {
                progressDialog.dismiss()
                if (statusCode == "Success") {
                    LoginUtil.logoutAndDeleteLoginData()
                    goToNewMainActivityAndFinished()
                } else if (statusCode == "refresh_token not found") {
                    LoginUtil.logoutAndDeleteLoginData()
                    goToNewMainActivityAndFinished()
                } else {  // if everything wrong -> force logout on user device
                    LoginUtil.logoutAndDeleteLoginData()
                    goToNewMainActivityAndFinished()
                }
            } else if (event is ViewState.Error) {
                progressDialog.dismiss()
                LoginUtil.logoutAndDeleteLoginData()
                goToNewMainActivityAndFinished()
            }
        }
    }

    private fun goToNewMainActivityAndFinished() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing NewMainActivity to the top and removes the
        // activities above it, and finish() closes this screen as well.
        val newMainActivityIntent =
            Intent(this@DeleteAccountActivity, NewMainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

        // The confirmation dialog is dismissed before the activity finishes so its window does not
        // outlive the activity.
        confirmDialog.dismiss()
        startActivity(newMainActivityIntent)
        finish()
    }

    // ---------- Basic action management -----------------
    override fun onBackPressed() {
        // The default back handling normally finishes the activity; the explicit finish() closes
        // it even if a registered back callback consumed the press.
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow is handled like the system back button.
            android.R.id.home -> super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)

    }
}
