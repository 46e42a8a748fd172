/*
 * Runs the gift box event screen on top of a Facebook sign-in and a small JSON backend reached
 * through HttpURLConnection inside coroutines. onResume picks the path: with no Facebook login or
 * stored id the login overlay shows; otherwise checkProfile asks whether an event profile exists,
 * then either shows it and loads the categories or shows the profile form. A fresh login stores
 * the token, then the id, name and picture from the Graph API, registers them through
 * storeFacebookCredential and then runs checkProfile. The form's send button runs createProfile,
 * which reruns checkProfile on success, and dataList is shared with the adapter and refilled by
 * fetchCategories.
 */
package com.elbelio.sistacafeapplication.Activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.elbelio.sistacafeapplication.Adapters.MostWantedCategoryAdapter
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Entities.VoteProductEntity
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityGiftboxCategoryBinding
import com.facebook.CallbackManager
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Gift box event (feature popup 16): the "most wanted" categories again, for users signed in
 * with Facebook who have an event profile (name, phone, address). The profile is shown so the
 * user can check where the gift box goes; "edit" opens UpdateAddressActivity. Without a profile
 * the form asks for one first. A category opens MostWantedActivity, told it came from here.
 * Same backend calls as MostWantedCategoryActivity.
 */
class GiftBoxCategoryActivity : RootActivity() {

    private lateinit var binding: ActivityGiftboxCategoryBinding
    /**
     * The login button's callback only fires if every activity result is forwarded here from
     * onActivityResult.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Owned here and handed to the adapter; fetchCategories clears and refills this same list,
     * then notifies the adapter.
     */
    private val dataList = ArrayList<VoteProductEntity>()
    private lateinit var adapter: MostWantedCategoryAdapter
    /**
     * Read from preferences on each use, so it picks up the id stored after login; an empty string
     * means no id.
     */
    private val facebookId get() = BaseApplication.sharedPreferences!!.getString("facebook_id", "") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate is given null, so no saved state is passed on to the superclass.
        super.onCreate(null)
        binding = ActivityGiftboxCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = MostWantedCategoryAdapter(this, dataList, "GiftBoxCategoryActivity")
        // A grid of one column, which lays the categories out as a single list.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = adapter
        // Pull to refresh reloads only the categories, not the profile.
        binding.swipeRefreshLayout.setOnRefreshListener(SwipyRefreshLayout.OnRefreshListener { fetchCategories() })

        binding.loginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                binding.backgroundHover.visibility = View.GONE
                binding.loginButton.visibility = View.GONE
                // commit() writes the token at once, before the Graph reply leads to
                // storeFacebookCredential, which reads it back.
                BaseApplication.sharedPreferencesEditor!!.putString("facebook_access_token", result.accessToken.token).commit()
                // The Graph reply arrives later; only a non-null object stores the profile and
                // goes on to the backend, so a failed Graph call leaves the overlays hidden and
                // does nothing else.
                val request = GraphRequest.newMeRequest(result.accessToken) { jsonObject, _ ->
                    if (jsonObject != null) {
                        val userId = jsonObject.optString("id")
                        BaseApplication.sharedPreferencesEditor!!.putString("facebook_id", userId)
                        BaseApplication.sharedPreferencesEditor!!.putString("facebook_name", jsonObject.optString("name"))
                        BaseApplication.sharedPreferencesEditor!!.putString("facebook_image", "http://graph.facebook.com/$userId/picture?type=large")
                        // apply() is enough here because the preferences object sees pending edits
                        // at once, so storeFacebookCredential reads the new id, name and image.
                        BaseApplication.sharedPreferencesEditor!!.apply()
                        storeFacebookCredential()
                    }
                }
                request.parameters = Bundle().apply { putString("fields", "id,name,picture.type(large)") }
                request.executeAsync()
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                log("GiftBoxCategoryActivity facebook onError " + error.message)
            }
        })
        // Replaces the button's own click; login starts through LoginManager with only the
        // public_profile permission.
        binding.loginButton.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
        }
        binding.send.setOnClickListener { createProfile() }
        binding.btnEditAddress.setOnClickListener { startActivity(Intent(this, UpdateAddressActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so coming back from UpdateAddressActivity reads the
        // profile again; both a Facebook login and a stored id are needed.
        if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && facebookId != "") {
            checkProfile()
        } else {
            binding.backgroundHover.visibility = View.VISIBLE
            binding.loginButton.visibility = View.VISIBLE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands results to the Facebook SDK; without this the login callback never runs.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /** GET or POST (a JSON body) to the vote-products backend; the reply text, or null on failure. */
    private suspend fun call(url: String, postBody: JSONObject? = null): String? = withContext(Dispatchers.IO) {
        // Any exception, a bad address or a timeout included, is logged and turns into null, so
        // callers only ever see reply text or null.
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Only the read timeout is set; the connect timeout is left at its default.
                connection.readTimeout = resources.getInteger(R.integer.read_timeout)
                // A body switches the request to a JSON POST; without one the request stays a GET.
                if (postBody != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.addRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(postBody.toString().toByteArray()) }
                }
                // Only status 200 counts; every other status, including other 2xx codes, gives
                // null.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) connection.inputStream.bufferedReader().use { it.readText() } else null
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            log("GiftBoxCategoryActivity " + e.message)
            null
        }
    }

    private fun storeFacebookCredential() = lifecycleScope.launch {
        // The name is URL-encoded, while the image address only has its & escaped, since that
        // address is itself a query value inside this one.
        val name = URLEncoder.encode(BaseApplication.sharedPreferences!!.getString("facebook_name", ""), "utf-8")
        val image = BaseApplication.sharedPreferences!!.getString("facebook_image", "")!!.replace("&", "%26")
        val token = BaseApplication.sharedPreferences!!.getString("facebook_access_token", "")
        // The reply is ignored, and checkProfile runs next whatever happened.
        call("https://sistacafe.com/api/v2/coin_rewards/store_facebook_credential?facebook_id=$facebookId&facebook_name=$name&facebook_image=$image&token=$token")
        checkProfile()
    }

    private fun checkProfile() = lifecycleScope.launch {
        val reply = call("https://sistacafe.com/api/v2/vote_products/check_already_have_profile?facebook_id=$facebookId")
        // No reply, or text that is not a JSON object, ends here with the screen unchanged.
        val json = reply?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return@launch
        val hasProfile = json.optBoolean("already_have_profile", false)
        // The answer is also kept in preferences under already_have_profile.
        BaseApplication.sharedPreferencesEditor!!.putBoolean("already_have_profile", hasProfile).apply()
        if (hasProfile) {
            binding.fullnameText.text = json.optString("fullname")
            binding.phoneText.text = json.optString("phone")
            binding.addressText.text = json.optString("address")
            // Categories load only once a profile exists.
            fetchCategories()
        } else {
            binding.backgroundHoverFillData.visibility = View.VISIBLE
            binding.createUserVoteProductProfileForm.visibility = View.VISIBLE
        }
    }

    private fun createProfile() = lifecycleScope.launch {
        // The form fields are sent as typed, with no local checks.
        val body = JSONObject()
            .put("facebook_id", facebookId)
            .put("fullname", binding.fullnameInput.text.toString())
            .put("phone", binding.phoneInput.text.toString())
            .put("address", binding.addressInput.text.toString())
        val reply = call("https://sistacafe.com/api/v2/vote_products/create_user_profile", body)
        // Success needs a JSON reply whose status is exactly Ok; anything else, no reply included,
        // shows the warning dialog.
        val ok = reply?.let { runCatching { JSONObject(it).getString("status") == "Ok" }.getOrNull() } ?: false
        if (ok) {
            binding.backgroundHoverFillData.visibility = View.GONE
            binding.createUserVoteProductProfileForm.visibility = View.GONE
            GeneralHelper.getSharedInstance().createSuccessDialogWithTitleMessageAndContext("สำเร็จ", "เพิ่มข้อมูลเรียบร้อยแล้วค่ะ", this@GiftBoxCategoryActivity)
            // Checked again so the new profile is shown and the categories load.
            checkProfile()
        } else {
            GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext("เกิดข้อผิดพลาด", "โปรดลองอีกครั้งในภายหลัง", this@GiftBoxCategoryActivity)
        }
    }

    private fun fetchCategories() = lifecycleScope.launch {
        // The spinner is set here so it also shows for loads started from code; it is cleared
        // after the call whatever the outcome.
        binding.swipeRefreshLayout.isRefreshing = true
        val reply = call("https://sistacafe.com/api/v2/vote_products/most_wanted_categories?facebook_id=$facebookId")
        val array = reply?.let { runCatching { JSONArray(it) }.getOrNull() }
        // A failed or non-array reply keeps the current list as it is.
        if (array != null) {
            dataList.clear()
            for (index in 0 until array.length()) {
                dataList.add(GeneralHelper.getSharedInstance().createVoteProductEntityFromCategoryApi(array.getJSONObject(index)))
            }
            adapter.notifyDataSetChanged()
        }
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
