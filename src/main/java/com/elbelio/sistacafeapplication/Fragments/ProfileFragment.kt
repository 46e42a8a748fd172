/*
 * Shows the signed-in user's profile screen. On view creation it styles the toolbar, shows a
 * default avatar, starts five Retrofit requests, wires click handlers and subscribes to the
 * summary pager's LiveData. Each request's callback writes into the fragment's nullable view, so a
 * response that arrives after the view is gone changes nothing; network and HTTP failures show a
 * toast through showToast. The profile response fills the header, the social-link icons and the
 * restore prompt, and stores the avatar URL in profileImgUrl, which decides whether the settings
 * screen can be opened. A settings result can re-run the whole fetch, and two focus flags keep the
 * two summary tab buttons in step with the child fragment.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Activities.EditProfileActivity
import com.elbelio.sistacafeapplication.Activities.MyPinImageActivity
import com.elbelio.sistacafeapplication.Activities.ProfileSettingActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.BuildConfig
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ContentCountResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.GetAmountFollowerModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.GetAmountFollowingModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.MyProfileResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ShowDetailsModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.google.firebase.analytics.FirebaseAnalytics

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host context must implement FragmentListener, because setView casts it unchecked; any other
 * host fails with a ClassCastException when the view is created.
 */
class ProfileFragment : Fragment() {

    /**
     * Set only from a successful profile response, either to the literal default image name or to
     * a non-empty URL. The settings screen opens only while this is non-empty, so it stays closed
     * until the profile call has succeeded.
     */
    private var profileImgUrl: String = ""
    lateinit var toolbar: Toolbar
    /**
     * Initially true while isFocusingOnMySummary is false. The two show methods test and clear
     * these flags to decide whether to restyle the tab buttons (traced at showMySummary).
     */
    var isFocusingOnMyFavSummary = true
    var isFocusingOnMySummary = false
    /**
     * Assigned in setView by casting the context, so it must not be read before onViewCreated has
     * run.
     */
    lateinit var mFragmentListener: FragmentListener

    /**
     * These four hold the most recently enqueued request of each kind and are reassigned on every
     * fetch. Reading one before the first fetch throws UninitializedPropertyAccessException. The
     * show-detail request is not kept in a field.
     */
    lateinit var callMyProfileApi: Call<MyProfileResultModel>
    lateinit var callContentCountApi: Call<ContentCountResultModel>
    lateinit var callAmountOfFollowerApi: Call<GetAmountFollowerModel>
    lateinit var callAmountOfFollowingApi: Call<GetAmountFollowingModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    /**
     * Logs a screen-view analytics event every time the fragment resumes, not just once per view.
     * The event bundle carries a single "Profile" key.
     */
    override fun onResume() {
        super.onResume()
        activity?.run {
            val bundle = Bundle()
            bundle.putString("Profile", "Profile_Custom")
            FirebaseAnalytics.getInstance(this@run).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Order matters here: setView assigns mFragmentListener and sets up the toolbar before any
     * request is sent. The listeners need the inflated view, and the LiveData observer is bound to
     * viewLifecycleOwner, which exists only from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView(view)

        fetchDataFromServer()

        addListenerToView(view)

        observeCurrentTabLiveData()
    }

    /**
     * Prepares the static parts of the screen: the build-flavor title, the listener cast, the
     * toolbar and the placeholder avatar that stays until the profile response replaces it.
     */
    @SuppressLint("SetTextI18n")
    private fun setView(view: View) {

        // In "debug" builds the title is replaced by the word staging plus the configured base
        // URL. In both "debug" and "localHost" builds the title text shrinks to 10sp so the longer
        // text fits. Other flavors keep the layout's title.
        if (BuildConfig.FLAVOR == "debug" || BuildConfig.FLAVOR == "localHost") {
            if(BuildConfig.FLAVOR == "debug") {
                requireView().findViewById<TextView>(R.id.tv_title).text = "staging " + BuildConfig.BaseURL
            }
            requireView().findViewById<TextView>(R.id.tv_title).textSize = 10f
        }

        // fragment listener
        mFragmentListener = context as FragmentListener

        // toolbar as action bar
        (activity as AppCompatActivity).setSupportActionBar(view.findViewById(R.id.toolbar))

        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Set default image
        view.run {
            // Glide circle-crops the bundled default image. The grey placeholder shows while it
            // loads, and black shows if loading fails.
            if (context != null && view.findViewById<ImageView>(R.id.profile_image) != null) {
                Glide.with(view.context)
                        .load(R.drawable.login_default_profile_image)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.color.colorGray200)
                        .error(R.color.colorBlack)
                        .into(view.findViewById<ImageView>(R.id.profile_image))
            }
        }


    }

    private fun fetchDataFromServer() {
        // The curator id comes from shared preferences with -1 as the default, so a user with no
        // stored id sends -1 to the three count endpoints. The !! throws if
        // BaseApplication.sharedPreferences itself is null.
        val myCuratorId = BaseApplication.sharedPreferences?.getInt("sista_curator_id", -1)!!

        // The five requests are enqueued in a row without waiting on each other, so their
        // callbacks can run in any order. Each one writes only its own views; only the profile
        // response touches profileImgUrl.
        callMyProfileApi()
        callShowDetailApi()
        callContentCountApi(myCuratorId)
        callAmountOfFollowerApi(myCuratorId)
        callAmountOfFollowingApi(myCuratorId)
    }

    private fun callShowDetailApi() {
        // Sends the access token as a Bearer header. The string passed to getAccessToken is only a
        // caller tag.
        ProfileApi.getProfileApi().getShowDetail(
            "Bearer ${LoginUtil.getAccessToken("ProfileFragment callShowDetailApi")}"
        ).enqueue (object : Callback<ShowDetailsModel> {
            override fun onResponse(call: Call<ShowDetailsModel>, response: Response<ShowDetailsModel>) {
                if (response.isSuccessful && response.body() != null) {
                    val progressResMdl = response.body()
                    // When the reported progress is below 100 (for example 80), the imageView icon
                    // switches to a red-dot variant. A progress of 100 or more leaves the layout's
                    // icon. The !! throws if the body has no progress value.
                    if (progressResMdl?.progress!! < 100 ) {
                        view?.findViewById<ImageView>(R.id.imageView)?.run {
                            // Returns from onResponse when the fragment is no longer attached,
                            // because the theme check below needs a non-null context.
                            this@ProfileFragment.context ?: return
                            // The dark theme gets the white red-dot icon, and the light theme gets
                            // the dark one.
                            if (ScreenUtil.isDarkTheme(this@ProfileFragment.context!!)) {
                                this.setImageResource(R.drawable.icon_user_noti_with_red_dot_white)
                            } else {
                                this.setImageResource(R.drawable.icon_user_noti_with_red_dot)
                            }
                        }
                    }
                }
            }

            // A failed show-detail request is ignored, with no toast, so the icon simply stays
            // unchanged.
            override fun onFailure(call: Call<ShowDetailsModel>, t: Throwable) {
            }
        })
    }

    /**
     * Loads how many curators this user follows into tv_number_of_following. A missing body or an
     * HTTP error status shows the same server-problem toast as a network failure.
     */
    private fun callAmountOfFollowingApi(myCuratorId: Int) {
        callAmountOfFollowingApi = FollowApi.followApi.getAmountFollowing(myCuratorId)
        callAmountOfFollowingApi.enqueue(object : Callback<GetAmountFollowingModel> {
            override fun onFailure(call: Call<GetAmountFollowingModel>, t: Throwable) {
                showToast("มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<GetAmountFollowingModel>, response: Response<GetAmountFollowingModel>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        response.body().run {
                            // This null branch cannot be reached because the outer check already
                            // needs a body. In practice the label gets total as text, so a total
                            // of 12 shows "12".
                            if (this == null) {
                                view?.findViewById<TextView>(R.id.tv_number_of_following)?.text = "0"
                            } else {
                                view?.findViewById<TextView>(R.id.tv_number_of_following)?.text = this.total.toString()
                            }
                        }
                    } else {
                        showToast("มีปัญหาในการติดต่อกับ Server")
                    }

                } else {
                    showToast("มีปัญหาในการติดต่อกับ Server")
                }
            }
        })
    }

    /**
     * Mirrors the following count but for followers, writing into tv_number_of_followers, with the
     * same toast on each kind of failure.
     */
    private fun callAmountOfFollowerApi(myCuratorId: Int) {
        callAmountOfFollowerApi = FollowApi.followApi.getAmountFollower(myCuratorId)
        callAmountOfFollowerApi.enqueue(object : Callback<GetAmountFollowerModel> {
            override fun onFailure(call: Call<GetAmountFollowerModel>, t: Throwable) {
                showToast("มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<GetAmountFollowerModel>, response: Response<GetAmountFollowerModel>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        response.body().run {
                            if (this == null) {
                                view?.findViewById<TextView>(R.id.tv_number_of_followers)?.text = "0"
                            } else {
                                view?.findViewById<TextView>(R.id.tv_number_of_followers)?.text = this.total.toString()
                            }
                        }
                    } else {
                        showToast("มีปัญหาในการติดต่อกับ Server")
                    }

                } else {
                    showToast("มีปัญหาในการติดต่อกับ Server")
                }
            }
        })
    }

    /**
     * Loads the user's content count. Unlike the follow counts, a body whose total is null shows
     * "0" instead of the text "null".
     */
    private fun callContentCountApi(myCuratorId: Int) {
        callContentCountApi = ProfileApi.getProfileApi().getContentCount(
                myCuratorId
        )
        callContentCountApi.enqueue(object : Callback<ContentCountResultModel> {
            override fun onFailure(call: Call<ContentCountResultModel>, t: Throwable) {
                showToast("มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<ContentCountResultModel>, response: Response<ContentCountResultModel>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        response.body().run {
                            if (this?.total == null) {
                                view?.findViewById<TextView>(R.id.tv_number_of_content)?.text = "0"
                            } else {
                                view?.findViewById<TextView>(R.id.tv_number_of_content)?.text = this.total.toString()
                            }
                        }
                    } else {
                        showToast("มีปัญหาในการติดต่อกับ Server")
                    }
                } else {
                    showToast("มีปัญหาในการติดต่อกับ Server")
                }
            }
        })
    }

    /**
     * Fetches the full profile with the Bearer token and, on success, fills every profile view
     * from the response. The body is handled with this?. throughout, so each field that is missing
     * leaves its own view untouched.
     */
    private fun callMyProfileApi() {
        callMyProfileApi = ProfileApi.getProfileApi().getMyProfile(
                "Bearer ${LoginUtil.getAccessToken("ProfileFragment callMyProfileApi")}"
        )
        callMyProfileApi.enqueue(object : Callback<MyProfileResultModel> {
            override fun onFailure(call: Call<MyProfileResultModel>, t: Throwable) {
                showToast("มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<MyProfileResultModel>, response: Response<MyProfileResultModel>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        response.body().run {

                            // Set Profile Image
                            if (this?.image == "default.png") {
                                if (context != null && (view?.findViewById<ImageView>(R.id.profile_image)) != null) {
                                    profileImgUrl = this.image!!
                                    Glide.with(context!!)
                                            .load(R.drawable.login_default_profile_image)
                                            .apply(RequestOptions.circleCropTransform())
                                            .placeholder(R.color.colorGray200)
                                            .error(R.color.colorBlack)
                                            .into(view?.findViewById<ImageView>(R.id.profile_image)!!)
                                }
                            } else if (this?.image != null && this.image != "") {
                                if (context != null && (view?.findViewById<ImageView>(R.id.profile_image)) != null) {
                                    profileImgUrl = this.image
                                    Glide.with(context!!)
                                            .load(this.image)
                                            .apply(RequestOptions.circleCropTransform())
                                            .placeholder(R.color.colorGray200)
                                            .error(R.color.colorBlack)
                                            .into(view?.findViewById<ImageView>(R.id.profile_image)!!)
                                }
                            }

                            // Set Profile Name
                            view?.findViewById<TextView>(R.id.tv_display_name)?.text = this?.name

                            // Set Profile introduction
                            val aboutMeTv = view?.findViewById<TextView>(R.id.tv_about_me)

                            // A null introduction leaves the layout's text in place instead of
                            // clearing it.
                            if (this?.introduction != null && aboutMeTv != null) {
                                aboutMeTv.text = this.introduction
                            }

                            // Set Profile birth_date
                            val birthDateInString: String = this?.birth_date.toString()

                            if (birthDateInString == "null") {
                                view?.findViewById<TextView>(R.id.tv_date_of_birth)?.visibility = View.GONE
                            } else {
                                // Both formatters use the default locale for month names. For
                                // example, "1995-03-07 00:00:00" formats to "07 Mar, 1995", and
                                // removing the comma gives "07 Mar 1995".
                                val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                try {
                                    val date = parser.parse(birthDateInString)
                                    val formattedTime = SimpleDateFormat("dd MMM, yyyy").format(date)
                                    val receivedPattern = "HH:mm"
                                    val mdformat = SimpleDateFormat(receivedPattern, Locale.getDefault())
                                    mdformat.format(date)

                                    view?.findViewById<TextView>(R.id.tv_date_of_birth)?.text = formattedTime.replace(",", "")
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                            }

                            // Set Profile gender
                            when (this?.gender) {
                                1 -> {
                                    view?.findViewById<TextView>(R.id.tv_gender)?.text = "หญิง"
                                }
                                2 -> {
                                    view?.findViewById<TextView>(R.id.tv_gender)?.text = "ชาย"
                                }
                                3 -> {
                                    view?.findViewById<TextView>(R.id.tv_gender)?.text = "อื่นๆ"
                                }
                                4 -> {
                                    view?.findViewById<TextView>(R.id.tv_gender)?.text = "ไม่ระบุ"
                                }
                            }

                            // Set Showing Connected Account
                            val connectedAccountLayout =
                                    view?.findViewById<LinearLayout>(R.id.layout_showing_connected_account)
                            // The icons are rebuilt from scratch on every response. Without
                            // clearing first, a second fetch (after onActivityResult) would add a
                            // duplicate of each icon.
                            connectedAccountLayout?.removeAllViews()

                            // Estimates the physical screen diagonal in inches from the pixel
                            // counts and dpi. For example, 1080x2340 px at 400 dpi in both
                            // directions gives 2.7 and 5.85 inches, so the diagonal is about 6.44.
                            // That is below 6.5, so the icons are 90 px.
                            val metrics = DisplayMetrics()
                            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

                            val yInches: Float = metrics.heightPixels / metrics.ydpi
                            val xInches: Float = metrics.widthPixels / metrics.xdpi
                            val diagonalInches = Math.sqrt((xInches * xInches + yInches * yInches).toDouble())

                            // Each non-empty social field adds one icon, in the order twitter,
                            // facebook, instagram, website. The sizes passed to LayoutParams are
                            // raw pixels, and screens of 6.5 inches or more get 45 px icons
                            // instead of 90.
                            if (!TextUtils.isEmpty(this?.twitter)) {

                                val twitterUid = this?.twitter?.replace("www.twitter.com", "")

                                if (context != null) {
                                    val twitterIv = ImageView(context)
                                    val params = if (diagonalInches >= 6.5) {
                                        LinearLayout.LayoutParams(45, 45)
                                    } else {
                                        LinearLayout.LayoutParams(90,90)
                                    }

                                    params.rightMargin = 8
                                    twitterIv.layoutParams = params
                                    twitterIv.setBackgroundResource(R.drawable.icon_twitter_circle)

                                    connectedAccountLayout?.addView(twitterIv)

                                    twitterIv.setOnClickListener {

                                        // getPackageInfo throws when the Twitter app is not
                                        // installed, so the catch branch becomes the web fallback
                                        // to a fixed twitter.com address. A null context skips the
                                        // check and keeps the app intent.
                                        val intent: Intent = try {

                                            context?.packageManager?.getPackageInfo("com.twitter.android", 0)

                                            Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$twitterUid"))
                                                    .apply {
                                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    }
                                        } catch (e: Exception) {
                                            Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/PROFILENAME"))
                                        }

                                        startActivity(intent)
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(this?.facebook)) {
                                val facebookURL = this?.facebook
                                if (context != null) {
                                    val facebookIv = ImageView(context)
                                    val params = if (diagonalInches >= 6.5) {
                                        LinearLayout.LayoutParams(45, 45)
                                    } else {
                                        LinearLayout.LayoutParams(90,90)
                                    }
                                    
                                    params.rightMargin = 8
                                    facebookIv.layoutParams = params
                                    facebookIv.setBackgroundResource(R.drawable.icon_facebook_circle)

                                    connectedAccountLayout?.addView(facebookIv)

                                    // facebookURL is non-empty here because of the isEmpty check
                                    // above. An address that no app can open throws, and the catch
                                    // shows the invalid-URL toast.
                                    facebookIv.setOnClickListener {
                                        val uri = Uri.parse(facebookURL!!)
                                        try {
                                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                                        } catch (e: Exception) {
                                            showToast("URL ไม่ถูกต้อง")
                                        }
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(this?.instagram)) {
                                if (context != null) {
                                    val instagramIv = ImageView(context)
                                    val instagramUid = this?.instagram?.replace("https://www.instagram.com/", "")
                                    val params = if (diagonalInches >= 6.5) {
                                        LinearLayout.LayoutParams(45, 45)
                                    } else {
                                        LinearLayout.LayoutParams(90,90)
                                    }

                                    params.rightMargin = 8
                                    instagramIv.layoutParams = params
                                    instagramIv.setBackgroundResource(R.drawable.icon_instagram_circle)

                                    connectedAccountLayout?.addView(instagramIv)

                                    instagramIv.setOnClickListener {
                                        val uri = Uri.parse("http://instagram.com/_u/$instagramUid")
                                        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)

                                        // Pinning the package makes startActivity throw when the
                                        // Instagram app is missing. The catch then opens the plain
                                        // profile address without the package, and that second
                                        // start is not guarded.
                                        instagramIntent.setPackage("com.instagram.android")

                                        try {
                                            startActivity(instagramIntent)
                                        } catch (e: Exception) {
                                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$instagramUid")))
                                        }
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(this?.website)) {
                                val websiteUrl = this?.website

                                if (context != null) {
                                    val internetIv = ImageView(context)
                                    val params = if (diagonalInches >= 6.5) {
                                        LinearLayout.LayoutParams(45, 45)
                                    } else {
                                        LinearLayout.LayoutParams(90,90)
                                    }

                                    params.rightMargin = 8
                                    internetIv.layoutParams = params
                                    internetIv.setBackgroundResource(R.drawable.icon_website_circle)

                                    connectedAccountLayout?.addView(internetIv)


                                    // Opens the stored website with any app that handles VIEW for
                                    // the address. A malformed or unhandled address ends in the
                                    // invalid-URL toast instead of a crash.
                                    internetIv.setOnClickListener {
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse(websiteUrl)
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                            showToast("URL ไม่ถูกต้อง")
                                        }

                                    }
                                }
                            }

                            // The restore prompt appears only while the account's deleteStatus is
                            // "delete_pending".
                            if (this?.deleteStatus == "delete_pending") {
                                view?.findViewById<TextView>(R.id.txt_restore)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.txt_restore)?.visibility = View.GONE
                            }

                            // Uses the fragment's own startActivityForResult, so the settings
                            // result comes back to onActivityResult below. Nothing happens until
                            // profileImgUrl has been set.
                            view?.findViewById<TextView>(R.id.txt_restore)?.setOnClickListener {

                                val intent = Intent(context, ProfileSettingActivity::class.java)
                                if (profileImgUrl != "" && profileImgUrl != null) {

                                    intent.putExtra("profile_image_url", profileImgUrl)

                                    startActivityForResult(intent, MajorUpdateConst.PROFILE_SETTING_REQUEST_CODE)
                                }
                            }

                        }
                    } else {
                        showToast("มีปัญหาในการติดต่อกับ Server")
                    }
                } else {
                    showToast("มีปัญหาในการติดต่อกับ Server")
                }
            }
        })
    }

    /**
     * Re-fetches all five requests only when settings returns RESULT_OK with delete_article set to
     * true. The !! throws if a RESULT_OK result carries no data. Other request codes go to the
     * default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MajorUpdateConst.PROFILE_SETTING_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val deleteArticle = data!!.getBooleanExtra("delete_article", false)
                    if (deleteArticle) {
                        fetchDataFromServer()
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // No Op
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    //======================================Add Listener to View===============================================
    private fun addListenerToView(view: View) {
        // This path starts settings through the activity, so the result goes to the activity's
        // onActivityResult. This fragment's handler sees it only if the activity passes it on.
        // Like the restore link, it does nothing while profileImgUrl is empty.
        view.findViewById<ImageView>(R.id.iv_setting_profile).setOnClickListener{

            val intent = Intent(context, ProfileSettingActivity::class.java)
            if (profileImgUrl != "" && profileImgUrl != null) {

                intent.putExtra("profile_image_url", profileImgUrl)

                activity?.startActivityForResult(intent, MajorUpdateConst.PROFILE_SETTING_REQUEST_CODE)
            }
        }

        view.findViewById<CardView>(R.id.iv_edit_profile).setOnClickListener{
            val intent = Intent(context, EditProfileActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<TextView>(R.id.tv_number_of_followers).setOnClickListener {

            // Follower and following lists are added on top of the profile in the activity's
            // container, not replacing it, and the back stack entry lets Back remove them.
            fragmentManager?.beginTransaction()
                    ?.add(R.id.fragment_container_in_new_main_activity, FollowerFragment())
                    ?.addToBackStack(null)
                    ?.commit()
        }

        view.findViewById<TextView>(R.id.tv_number_of_following).setOnClickListener {

            fragmentManager?.beginTransaction()
                    ?.add(R.id.fragment_container_in_new_main_activity, FollowingFragment())
                    ?.addToBackStack(null)
                    ?.commit()
        }

        view.findViewById<CardView>(R.id.iv_photo_idea).setOnClickListener {
            val intent = Intent(context, MyPinImageActivity::class.java)
            activity?.startActivity(intent)
        }

        view.apply {
            // Clicks go through the same show methods that the pager's LiveData triggers, so
            // button styling follows the same flag rules whichever way the tab changes.
            findViewById<TextView>(R.id.btn_my_summary).setOnClickListener {
                showMySummary()
            }
            findViewById<TextView>(R.id.btn_my_fav_summary).setOnClickListener {
                showMyLikeSummary()
            }
        }

        // Puts a new summary pager fragment into the child container every time the view is
        // created, replacing any earlier one.
        childFragmentManager.beginTransaction()
                .replace(R.id.container, MySummaryAndMyLikedSummaryFragment())
                .commit()
    }
    //======================================Add Listener to View===============================================

    private fun showToast(text: String) {
        // Casts the context to Activity and skips the toast while that activity is finishing, so
        // late callbacks do not show messages on a closing screen. A detached fragment shows
        // nothing.
        if (context != null) {
            if (!(context as Activity).isFinishing) {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun newFacebookIntent(pm: PackageManager, url: String): Intent {
        var uri = Uri.parse(url)
        try {
            val applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0)
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=$url")
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Trace from the start (fav flag true, my-summary flag false): this call only clears the
     * already-false my-summary flag. Once showMyLikeSummary has cleared the fav flag, this takes
     * the else branch, which marks My Summary as the selected tab, tells the child pager to switch
     * and logs the screen.
     */
    private fun showMySummary() {
        if (isFocusingOnMyFavSummary) {
            isFocusingOnMySummary = false

        } else {
            view?.findViewById<TextView>(R.id.btn_my_summary)?.setBackgroundResource(R.drawable.rounded_corner_pink_8dp)


            // The selected tab gets the underlined string, the pink rounded background and the
            // #272727 text color. The other tab goes back to a white background, its plain string
            // and #8E8E8E.
            val myWhiteSummary = resources.getString(R.string.my_summary_underline)
            view?.findViewById<TextView>(R.id.btn_my_summary)?.text = Html.fromHtml(myWhiteSummary)
            view?.findViewById<TextView>(R.id.btn_my_summary)?.setTextColor(Color.parseColor("#272727"))

            MySummaryAndMyLikedSummaryFragment.switchToMySummayFragment()

            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.apply {
                setBackgroundColor(this@ProfileFragment.resources.getColor(R.color.colorWhite))

                val myColorSummary = this@ProfileFragment.resources.getString(R.string.my_fav_summary)
                text = Html.fromHtml(myColorSummary)
                setTextColor(Color.parseColor("#8E8E8E"))
            }

            isFocusingOnMySummary = false

            activity?.also {
                FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "My Profile My Summary", "Profile Custom")
            }
        }
    }

    /**
     * Starting with the my-summary flag false, this restyles at once. It then clears
     * isFocusingOnMyFavSummary, after which both flags stay false and every later call to either
     * method restyles.
     */
    private fun showMyLikeSummary() {
        if (isFocusingOnMySummary) {
            isFocusingOnMyFavSummary = true

        } else {
            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.setBackgroundResource(R.drawable.rounded_corner_pink_8dp)

            val myWhiteSummary = resources.getString(R.string.my_fav_summary_underline)
            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.text = Html.fromHtml(myWhiteSummary)
            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.setTextColor(Color.parseColor("#272727"))

            MySummaryAndMyLikedSummaryFragment.switchToMyLikedSummayFragment()

            view?.findViewById<TextView>(R.id.btn_my_summary)?.apply {
                setBackgroundColor(this@ProfileFragment.resources.getColor(R.color.colorWhite))

                val myColorSummary = this@ProfileFragment.resources.getString(R.string.my_summary)
                text = Html.fromHtml(myColorSummary)
                setTextColor(Color.parseColor("#8E8E8E"))
            }

            isFocusingOnMyFavSummary = false

            activity?.also {
                FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "My Profile Liked Summary", "Profile Custom")
            }
        }
    }

    private fun observeCurrentTabLiveData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and start again
        // with a new view. Null positions are skipped.
        MySummaryAndMyLikedSummaryFragment.currentPositionLiveData.observe(viewLifecycleOwner, Observer {
            it?.run {
                when (it) {
                    MySummaryAndMyLikedSummaryFragment.CurrentFragmentOfViewPager.MY_SUMMARY -> showMySummary()
                    MySummaryAndMyLikedSummaryFragment.CurrentFragmentOfViewPager.MY_LIKED_SUMMARY -> showMyLikeSummary()
                    else -> {}
                }
            }
        })
    }

    /**
     * The host activity implements these callbacks. This fragment only obtains the listener in
     * setView.
     */
    interface FragmentListener {
        fun interfaceLoadFragment(
                isNeedInfo: Boolean?, fragmentName: String,
                style: Int, auto_Filled_Data: Auto_Filled_Data?, text: String?
        )
        fun interfaceStartNewActivity(type: Int)
        fun interfaceFinishActivity()
    }
}
