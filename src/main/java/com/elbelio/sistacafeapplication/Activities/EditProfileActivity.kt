/*
 * Loads the signed-in user's profile details from ProfileApi, fills the form with them, and sends
 * the edited form back on save. A picked photo is uploaded on its own, straight after it is
 * chosen. Radio groups and category checkboxes are kept as ordered lists, so each choice maps to a
 * server code by position: check turns a code into a checked button, and checkedIndex turns the
 * checked button back into a code. birthDate carries the date as text between the server reply,
 * the date picker and save. Every request reads the bearer header from LoginUtil at the moment it
 * is sent.
 */
package com.elbelio.sistacafeapplication.Activities

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Toast
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ShowDetailsModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateDetailModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateDetailResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.ActivityEditProfileBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * Edits the profile details: display name, about me, social links, birth date, gender, status,
 * height, skin tone, up to five favourite categories, and the profile photo.
 */
class EditProfileActivity : RootActivity() {

    private val binding by lazy { ActivityEditProfileBinding.inflate(layoutInflater) }
    /**
     * Request code that onActivityResult matches to tell the photo pick from any other result.
     */
    private val PICK_IMAGE = 1
    /**
     * Null when the server gave none and none was picked; the picker writes yyyy-MM-dd, while a
     * server value is kept unchanged and sent back as is by save.
     */
    private var birthDate: String? = null

    /**
     * Category ids by checkbox, in the order sign-up uses for its fourteen images.
     */
    private val categoryIds = listOf(19, 5, 7, 10, 8, 6, 9, 11, 15, 12, 13, 14, 17, 18)
    /**
     * Checkbox n sits at index n-1 so it pairs with the id at the same index in categoryIds; both
     * lists must keep fourteen entries in step.
     */
    private val categoryBoxes: List<CheckBox> by lazy {
        with(binding) {
            listOf(checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7,
                checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14)
        }
    }
    /**
     * List order sets the codes, so index 0 is code 1; reordering any of these four lists changes
     * what is loaded and saved.
     */
    private val genderButtons by lazy { with(binding) { listOf(radioBtnFemaleGender, radioBtnMaleGender, radioBtnOtherGender, radioBtnUnidentifiedGender) } }
    private val statusButtons by lazy { with(binding) { listOf(radioBtnSingle, radioBtnInRelationship, radioBtnMarried, radioBtnStatusUnidentified) } }
    private val heightButtons by lazy { with(binding) { listOf(radioBtnHeight1, radioBtnHeight2, radioBtnHeight3, radioBtnHeight4, radioBtnHeight5) } }
    private val skinButtons by lazy { with(binding) { listOf(skin1, skin2, skin3, skin4, skin5, skin6, skin7) } }

    /**
     * A getter, so the token is read again for every call rather than once when the activity is
     * created.
     */
    private val token get() = LoginUtil.getHeaderBearerToken("EditProfileActivity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back_grey)

        addListenerToView()
        callShowDetailApi()
    }

    private fun addListenerToView() {
        binding.tvSave.setOnClickListener { save() }
        binding.tvBirthDate.setOnClickListener { pickBirthDate() }
        binding.profileImageOverlay.setOnClickListener {
            // Any image type can be picked; the result comes back to onActivityResult under
            // PICK_IMAGE.
            startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE)
        }
        // At most five favourite categories, as at sign-up.
        categoryBoxes.forEach { box ->
            box.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && categoryBoxes.count { it.isChecked } > 5) {
                    // The listener runs after the box is already checked, so a sixth tick counts 6
                    // and is undone here; undoing it fires the listener again with isChecked
                    // false, which does nothing.
                    box.isChecked = false
                    Toast.makeText(this, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun callShowDetailApi() {
        // A network failure shows a toast; a reply with no body, such as an error status, returns
        // early and leaves the form empty without a message.
        ProfileApi.profileApi.getShowDetail(token).enqueue(object : Callback<ShowDetailsModel> {
            override fun onFailure(call: Call<ShowDetailsModel>, t: Throwable) {
                ScreenUtil.showToast(this@EditProfileActivity, "มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<ShowDetailsModel>, response: Response<ShowDetailsModel>) {
                val detail = response.body() ?: return
                showDetail(detail)
            }
        })
    }

    private fun showDetail(detail: ShowDetailsModel) {
        binding.tvDisplayName.text = detail.displayname
        binding.etDisplayName.setText(detail.displayname)
        binding.etAboutMe.setText(detail.about_me)
        binding.etFacebook.setText(detail.facebook)
        binding.etTwitter.setText(detail.twitter)
        binding.etInstagram.setText(detail.instagram)
        binding.etWebsite.setText(detail.website)
        // Kept so that save sends the stored date back unchanged when the picker is never opened.
        birthDate = detail.birth_date
        binding.tvBirthDate.text = detail.birth_date ?: ""
        check(genderButtons, detail.gender)
        check(statusButtons, detail.status)
        check(heightButtons, detail.height)
        check(skinButtons, detail.skin)
        // Ids not in categoryIds are skipped; checking boxes here goes through the five-box
        // listener, so only the first five known ids stay checked.
        detail.favorite_categories?.forEach { id ->
            val index = categoryIds.indexOf(id)
            if (index >= 0) categoryBoxes[index].isChecked = true
        }
        // A missing progress shows as 0 on the bar and 0% in the text.
        binding.progressBar1.progress = detail.progress ?: 0
        binding.tvPercentOfProgressbar.text = "${detail.progress ?: 0}%"
        // Glide is not started once the activity is finishing, because this reply can arrive after
        // the user has left.
        if (!isFinishing) Glide.with(this).load(detail.image).into(binding.profileImage)
    }

    /**
     * Choices are sent as codes from 1 in the order of each list (gender: 1 female, 2 male, 3 other,
     * 4 not given, as the profile shows them); 0 or null checks none.
     */
    private fun check(buttons: List<RadioButton>, code: Int?) {
        // Example: code 2 checks buttons[1]; 0, a negative code, or one greater than the list size
        // falls outside the indices and checks nothing.
        if (code != null && code - 1 in buttons.indices) buttons[code - 1].isChecked = true
    }

    /**
     * Gives the 1-based position of the first checked button, or null when none is checked; the
     * third skin button gives 3.
     */
    private fun checkedIndex(buttons: List<RadioButton>): Int? = buttons.indexOfFirst { it.isChecked }.takeIf { it >= 0 }?.plus(1)

    private fun pickBirthDate() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            birthDate = String.format("%04d-%02d-%02d", year, month + 1, day)
            binding.tvBirthDate.text = birthDate
        }, calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun save() {
        // Only the display name is required; it is trimmed both for the check and for what is
        // sent.
        val displayName = binding.etDisplayName.text.toString().trim()
        if (displayName.isEmpty()) {
            ScreenUtil.showToast(this, "กรุณากรอกชื่อที่แสดง")
            return
        }
        val model = UpdateDetailModel(
            displayname = displayName,
            about_me = binding.etAboutMe.text.toString(),
            birth_date = birthDate,
            facebook = binding.etFacebook.text.toString(),
            twitter = binding.etTwitter.text.toString(),
            instagram = binding.etInstagram.text.toString(),
            website = binding.etWebsite.text.toString(),
            gender = checkedIndex(genderButtons),
            status = checkedIndex(statusButtons),
            height = checkedIndex(heightButtons),
            skin = checkedIndex(skinButtons),
            favorite_categories = categoryBoxes.indices.filter { categoryBoxes[it].isChecked }.map { categoryIds[it] }
        )
        // On success the screen closes; an error status gets the same toast as a network failure
        // and keeps the form open.
        ProfileApi.profileApi.updateDetail(token, model).enqueue(object : Callback<UpdateDetailResultModel> {
            override fun onFailure(call: Call<UpdateDetailResultModel>, t: Throwable) {
                ScreenUtil.showToast(this@EditProfileActivity, "มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<UpdateDetailResultModel>, response: Response<UpdateDetailResultModel>) {
                if (response.isSuccessful) {
                    ScreenUtil.showToast(this@EditProfileActivity, "บันทึกเรียบร้อย")
                    finish()
                } else {
                    ScreenUtil.showToast(this@EditProfileActivity, "มีปัญหาในการติดต่อกับ Server")
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when no data came back, for example when the pick was cancelled.
        val uri: Uri = data?.data ?: return
        if (requestCode != PICK_IMAGE) return
        // The whole image is read into memory; a stream that cannot be opened ends the upload
        // without a message.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // Falls back to image/jpeg when the resolver reports no type; the part is always sent as
        // profile.jpg in the photo field.
        val type = contentResolver.getType(uri) ?: "image/jpeg"
        val photo = MultipartBody.Part.createFormData("photo", "profile.jpg", bytes.toRequestBody(type.toMediaTypeOrNull()))
        ProfileApi.profileApi.uploadCuratorImage(token, photo).enqueue(object : Callback<com.elbelio.sistacafeapplication.Models.RetrofitModel.UploadCuratorImageResultModel> {
            override fun onFailure(call: Call<com.elbelio.sistacafeapplication.Models.RetrofitModel.UploadCuratorImageResultModel>, t: Throwable) {
                ScreenUtil.showToast(this@EditProfileActivity, "มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<com.elbelio.sistacafeapplication.Models.RetrofitModel.UploadCuratorImageResultModel>, response: Response<com.elbelio.sistacafeapplication.Models.RetrofitModel.UploadCuratorImageResultModel>) {
                // Once the upload succeeds, the local uri is shown, not an address from the
                // server.
                if (response.isSuccessful && !isFinishing) Glide.with(this@EditProfileActivity).load(uri).into(binding.profileImage)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
