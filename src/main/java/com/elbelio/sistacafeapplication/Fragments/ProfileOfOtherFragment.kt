/*
 * Shows another curator's profile: it loads their details, counts and social links from the server
 * and lets a logged-in user follow or unfollow them. The creation order matters: newInstance
 * stores the arguments, onCreate reads them into curatorId and fromWhichActivity, and
 * onViewCreated sets up the toolbar, wires taps and starts up to five Retrofit requests. Their
 * callbacks fill separate views in whatever order the responses arrive. The follow button and the
 * profile response share isFollowing. A child fragment hosted in R.id.container is kept in step
 * with the two summary tabs through its LiveData and its static switch methods.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Adapters.SuggestCuratorAdapter
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CuratorApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ContentCountResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.GetAmountFollowerModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.GetAmountFollowingModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ProfileOfAnotherResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SuggestCuratorsResultModel
import com.elbelio.sistacafeapplication.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance shows one curator, fixed by the bundle given to newInstance. Every request and
 * child fragment uses that id. Views are looked up by id each time they are needed, so callbacks
 * that run after the view is gone simply find nothing.
 */
class ProfileOfOtherFragment : Fragment() {

    /**
     * Filled in onCreate from the "curator_id" argument. It is compared with the logged-in id to
     * hide the follow button, passed to the child pager fragment, and sent with every profile and
     * follow request.
     */
    var curatorId = 0
    private var progressDialog: ProgressDialog? = null
    lateinit var mFragmentListener: FragmentListener
    /**
     * Only "ACTIVITY_NEW_MAIN_ACTIVITY" and "ACTIVITY_OTHER_PROFILE_ACTIVITY" are matched by the
     * follower and following taps, and each picks its own container id. Any other value makes
     * those taps do nothing.
     */
    var fromWhichActivity:String = ""
    /**
     * Each Call field holds the latest request of its kind and is reassigned just before enqueue.
     * Because they are lateinit, reading one before its method has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callContentCountApi: Call<ContentCountResultModel>
    lateinit var callAmountOfFollowerApi: Call<GetAmountFollowerModel>
    lateinit var callAmountOfFollowingApi: Call<GetAmountFollowingModel>
    lateinit var callOtherProfileApi: Call<ProfileOfAnotherResultModel>
    lateinit var callFollowApi: Call<FollowResultModel>
    lateinit var callUnFollowApi: Call<UnFollowResultModel>
    lateinit var callSuggestCuratorsApi: Call<List<SuggestCuratorsResultModel>>

    /**
     * Set from the profile response's is_follow and flipped by the follow button before its
     * request is sent. The failure callbacks only show a dialog, so the flag and the label stay as
     * toggled.
     */
    var isFollowing = false
    /**
     * Once set, later calls to callSuggestCurator hide the suggestion panel instead of requesting
     * again. This happens when the view is rebuilt, for example on return from the back stack,
     * because the field outlives the view.
     */
    var isAlreadyShowSuggestCurator = false

    lateinit var toolbar: Toolbar

    /**
     * Start values: the liked-summary flag is true and the summary flag is false. showMySumary and
     * showMyLikedSummary read and clear these flags to decide whether to restyle the tab buttons.
     */
    var isFocusingOnMySummary = false
    var isFocusingOnMyFavSummary = true

    companion object{
        /**
         * Both parameters are nullable but force-unwrapped, so passing null throws a
         * NullPointerException here. The bundle keys must match the ones onCreate reads.
         */
        fun newInstance(curator_id:Int?, fromWhichActivity:String?) : ProfileOfOtherFragment {
            val bundle = Bundle()
            bundle.putInt("curator_id", curator_id!!)
            bundle.putString("fromWhichActivity", fromWhichActivity!!)
            val fragment = ProfileOfOtherFragment()
            fragment .arguments = bundle
            return fragment
        }
    }

    /**
     * Handles every menu item, including the up arrow set in setView. If the activity's back stack
     * has entries, this fragment's manager pops one; otherwise the activity finishes. When
     * activity is null, the comparison is null != 0, which is true, so the pop branch runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(activity?.supportFragmentManager?.backStackEntryCount != 0) {
            this.fragmentManager?.popBackStack()
        } else {
            (activity)?.finish()
        }
        // The super result is returned whichever branch ran, so the item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * setHasOptionsMenu(true) is needed for the up arrow to reach onOptionsItemSelected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
        // If arguments is null this throws. A missing "curator_id" key yields 0 from getInt, while
        // a missing "fromWhichActivity" yields null and throws at the !! on the next line.
        curatorId = this.arguments?.getInt("curator_id")!!
        fromWhichActivity = this.arguments?.getString("fromWhichActivity")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_of_another, container, false)
    }

    /**
     * setView runs first so the toolbar and placeholder image exist before any response arrives.
     * fetchDataFromServer relies on the fragment's view property, which is already set when
     * onViewCreated is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setView(view)
        addListenerToView(view)
        fetchDataFromServer()

        // viewLifecycleOwner removes this observer when the view is destroyed, so a rebuilt view
        // does not collect duplicate observers. On subscribing, the current value is delivered at
        // once, which can switch tabs right away.
        MySummaryOfOtherAndMyLikedSummaryOfOtherFragment.currentPositionLiveData.observe(viewLifecycleOwner, Observer {
            when(it){
                MySummaryOfOtherAndMyLikedSummaryOfOtherFragment.CurrentFragmentOfViewPager.MY_SUMMARY -> {
                    showMySumary()
                }

                MySummaryOfOtherAndMyLikedSummaryOfOtherFragment.CurrentFragmentOfViewPager.MY_LIKED_SUMMARY -> {
                    showMyLikedSummary()
                }
            }
        })

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Logs a screen-view analytics event on every resume, not just the first, with one custom
     * string parameter.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            val bundle = Bundle()
            bundle.putString("other_profile", "Profile_Custom")
            FirebaseAnalytics.getInstance(it).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW
                , bundle
            )
        }
    }

    /**
     * Casting to AppCompatActivity throws ClassCastException for any other host. The bundled
     * default avatar is loaded as a circle first and stays until the profile response supplies a
     * real image.
     */
    private fun setView(view: View) {
        val activity = activity as AppCompatActivity
        if (!activity.isFinishing) {
            val imageView = view.findViewById<ImageView>(R.id.profile_image)
            if(imageView != null){
                Glide.with(this).load(R.drawable.login_default_profile_image)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.color.colorGray200)
                    .error(R.color.colorBlack)
                    .into(imageView)
            }
        }

        toolbar = view.findViewById(R.id.toolbar)
        // Makes the layout's toolbar the action bar. The following supportActionBar!! calls rely
        // on it being non-null after this.
        activity.setSupportActionBar(toolbar)

        activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        activity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Hides the title and shows the up arrow with a grey back icon. Taps on it arrive in
        // onOptionsItemSelected.
        activity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * Chooses whether the follow button is shown, installs the child pager fragment, then starts
     * the requests. The requests run concurrently and no callback depends on another.
     */
    private fun fetchDataFromServer() {

        // Yields -1 when no id is stored, and null when sharedPreferences itself is null. Both
        // cases differ from curatorId unless it is -1, so the follow button stays visible.
        val curator_id = BaseApplication.sharedPreferences?.getInt("sista_curator_id", -1)

        //To ensure that this currator_id is not looged in one
        if(curator_id != null && curator_id == curatorId){
            view?.findViewById<ResizableTextView>(R.id.rtv_follow)?.visibility = View.GONE
        } else{
            view?.findViewById<ResizableTextView>(R.id.rtv_follow)?.visibility = View.VISIBLE
        }

        // Replace rather than add, so rebuilding the view does not stack pager fragments. commit
        // is asynchronous, so the child is not attached until the transaction runs.
        childFragmentManager.beginTransaction().replace(
            R.id.container,
            MySummaryOfOtherAndMyLikedSummaryOfOtherFragment.newInstance(curatorId)
        ).commit()

        // call profile api
        callOtherProfileApi()

        // call content api
        callContentCountApi()

        //call follower api
        callAmountOfFollowerApi()

        //call following api
        callAmountOfFollowingApi()

        // Uses the logged-in user's id, not curatorId, and runs only once per fragment instance.
        callSuggestCurator()
    }



    /**
     * Sends the bearer token with curatorId. The response drives the follow state, avatar, name,
     * introduction, birth date, gender and the row of social icons.
     */
    private fun callOtherProfileApi() {
        callOtherProfileApi =
            ProfileApi.getProfileApi().getOtherProfile("Bearer " + LoginUtil.getAccessToken("ProfileOfOtherFragment callOtherProfileApi"), curatorId)

        // On Android, Retrofit runs these callbacks on the main thread, which is why they can
        // touch views directly.
        callOtherProfileApi.enqueue(object : Callback<ProfileOfAnotherResultModel> {
            override fun onFailure(call: Call<ProfileOfAnotherResultModel>, t: Throwable) {
                // Network-level failures show the same toast string as every other failure path in
                // this class.
                showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
            }

            override fun onResponse(call: Call<ProfileOfAnotherResultModel>, response: Response<ProfileOfAnotherResultModel>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        var resultModel = response.body()!!
                        // A null is_follow throws at the !! before any view is updated. true and
                        // false match the two styles the follow button toggles between.
                        when(resultModel.is_follow!!){
                            true -> {
                                isFollowing = true
                                view?.findViewById<ResizableTextView>(R.id.rtv_follow)?.setText("Following")
                                // Needs an attached context; if the fragment is detached, the !!
                                // throws.
                                view?.findViewById<ResizableTextView>(R.id.rtv_follow)?.setTextColor(context?.resources?.getColor(R.color.colorWhite)!!)
                                view?.findViewById<ResizableTextView>(R.id.rtv_follow)?.setBackgroundResource(R.drawable.rounded_corner_pink_5dp_f375ab)
                            }

                            false -> {
                                isFollowing = false
                                view?.findViewById<ResizableTextView>(R.id.rtv_follow)?.setText("Follow")
                                view?.findViewById<ResizableTextView>(R.id.rtv_follow)?.setTextColor(Color.parseColor("#F176AC"))
                                view?.findViewById<ResizableTextView>(R.id.rtv_follow)?.setBackgroundResource(R.drawable.rounded_border_radius_black_rect)
                            }
                        }

                        // The literal "default.png" loads the bundled avatar. Any other non-empty
                        // value is treated as a loadable image URL. Null or empty values skip
                        // loading and leave the placeholder from setView.
                        when(resultModel.image){
                            "default.png" -> {//show default
                                context?.let {
                                    view?.findViewById<ImageView>(R.id.profile_image)?.let { it1 ->
                                        Glide.with(it).load(R.drawable.login_default_profile_image)
                                            .apply(RequestOptions.circleCropTransform())
                                            .placeholder(R.color.colorGray200)
                                            .error(R.color.colorBlack)
                                            .into(it1)
                                    }
                                }
                            }
                            else -> {//show real image
                                if(resultModel.image != null && resultModel.image != "" && context != null){
                                    context?.let {
                                        view?.findViewById<ImageView>(R.id.profile_image)?.let { it1 ->
                                            Glide.with(it).load(resultModel.image)
                                                .apply(RequestOptions.circleCropTransform())
                                                .placeholder(R.color.colorGray200)
                                                .error(R.color.colorBlack)
                                                .into(it1)
                                        }
                                    }
                                }
                            }
                        }

                        // Null name or introduction sets the text to empty.
                        view?.findViewById<TextView>(R.id.tv_display_name)?.text = resultModel.name
                        view?.findViewById<TextView>(R.id.tv_about_me)?.text = resultModel.introduction


                        // toString on a null birth_date gives the string "null", which the check
                        // below catches. A parsed value is shown as day, abbreviated month and
                        // four-digit year, with the comma from the pattern removed. The month name
                        // follows the default locale. Input that does not match the full
                        // date-and-time pattern throws ParseException, which is only printed,
                        // leaving the view visible with its layout text.
                        val birthDateString = resultModel.birth_date.toString()
                        if(birthDateString == "null"){
                            view?.findViewById<TextView>(R.id.tv_date_of_birth)?.visibility = View.GONE
                        } else{
                            try{
                                var birthDate: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(birthDateString)
                                val birth_date_format =
                                    SimpleDateFormat("dd MMM, yyyy").format(birthDate)
                                SimpleDateFormat("HH:mm", Locale.getDefault()).format(birthDate)

                                view?.findViewById<TextView>(R.id.tv_date_of_birth)?.text = birth_date_format.toString().replace(",","")
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }

                        // Codes 1 to 4 each set their own label. Any other non-null code leaves
                        // the view visible with its layout text.
                        if(resultModel.gender == null){
                            view?.findViewById<TextView>(R.id.tv_gender)?.visibility = View.GONE
                        } else{
                            when(resultModel.gender){
                                1 -> {
                                    view?.findViewById<TextView>(R.id.tv_gender)?.setText("\u0e2b\u0e0d\u0e34\u0e07")
                                }

                                2 -> {
                                    view?.findViewById<TextView>(R.id.tv_gender)?.setText("\u0e0a\u0e32\u0e22")
                                }

                                3 -> {
                                    view?.findViewById<TextView>(R.id.tv_gender)?.setText("\u0e2d\u0e37\u0e48\u0e19\u0e46")
                                }

                                4 -> {
                                    view?.findViewById<TextView>(R.id.tv_gender)?.setText("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38")
                                }
                            }
                        }


                        // Removing old icons first keeps a repeated response from adding duplicate
                        // icons.
                        val linearLayoutForImageSocial = view?.findViewById<LinearLayout>(R.id.layout_showing_connected_account)
                        linearLayoutForImageSocial?.removeAllViews()

                        //get size of phone for resize icon
                        val dm = DisplayMetrics()
                        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
                        val screenHeight = dm.heightPixels / dm.ydpi
                        val screenWidth = dm.widthPixels / dm.xdpi
                        var diagonalInches = Math.sqrt((screenWidth * screenWidth + screenHeight * screenHeight).toDouble())

                        // check is have twitter_link
                        if(!TextUtils.isEmpty(resultModel.twitter) ){
                            context?.let {
                                var link = ""
                                // Strips the profile URL prefix so only the handle remains. A
                                // value stored in any other form passes through whole and is used
                                // as the handle.
                                link = resultModel.twitter!!.replace("https://twitter.com/", "")

                                val imageViewTwitter = ImageView(it)

                                var params:LinearLayout.LayoutParams
                                // Sizes are raw pixels, not dp. Screens of 6.5 in or more get
                                // 45×45 icons; smaller ones get 90×90. The same rule and the 8 px
                                // right margin are repeated for each icon.
                                if(diagonalInches >= 6.5){
                                    // 6.5inch device or bigger
                                    params = LinearLayout.LayoutParams(45, 45)
                                }else{
                                    // smaller device
                                    params = LinearLayout.LayoutParams(90, 90)
                                }
                                params.rightMargin = 8

                                imageViewTwitter.setLayoutParams(params)
                                imageViewTwitter.setBackgroundResource(R.drawable.icon_twitter_circle)
                                linearLayoutForImageSocial?.addView(imageViewTwitter)

                                imageViewTwitter.setOnClickListener(View.OnClickListener {
                                    var twitterIntent = Intent()
                                    try {
                                        // get the Twitter app if possible
                                        context?.packageManager?.getPackageInfo("com.twitter.android", 0)
                                        twitterIntent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$link"))
                                        twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    } catch (exception: Exception) {
                                        //If we could not get the Twitter app, open browser
                                        twitterIntent =
                                            Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$link"))
                                    }

                                    // Only building the intent is inside try;
                                    // ActivityNotFoundException from this call is not caught.
                                    startActivity(twitterIntent)
                                })
                            }
                        }

                        // check is have facebook_link
                        if (!TextUtils.isEmpty(resultModel.facebook) && context != null) {
                            context?.let {
                                val imageViewFacebook = ImageView(it)
                                var params:LinearLayout.LayoutParams
                                if(diagonalInches >= 6.5){
                                    // 6.5inch device or bigger
                                    params = LinearLayout.LayoutParams(45, 45)
                                }else{
                                    // smaller device
                                    params = LinearLayout.LayoutParams(90, 90)
                                }
                                params.rightMargin = 8

                                imageViewFacebook.setLayoutParams(params)
                                imageViewFacebook.setBackgroundResource(R.drawable.icon_facebook_circle)
                                linearLayoutForImageSocial?.addView(imageViewFacebook)

                                imageViewFacebook.setOnClickListener(View.OnClickListener {
                                    // The stored value is parsed as a complete URI with no prefix
                                    // stripping, so it must already carry a scheme to open in a
                                    // browser.
                                    val uri: Uri = Uri.parse(resultModel.facebook!!)
                                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                                })
                            }
                        }

                        // check is have instagram_link
                        if (!TextUtils.isEmpty(resultModel.instagram) && context != null) {

                            context?.let {
                                var instagramLink = ""
                                // Both the www and bare profile prefixes are stripped, leaving
                                // only the handle for the two URIs built below.
                                instagramLink = resultModel.instagram!!.replace("https://www.instagram.com/","").replace("https://instagram.com/","")

                                val imageViewInstagram = ImageView(it)
                                var params:LinearLayout.LayoutParams
                                if(diagonalInches >= 6.5){
                                    // 6.5inch device or bigger
                                    params = LinearLayout.LayoutParams(45, 45)
                                }else{
                                    // smaller device
                                    params = LinearLayout.LayoutParams(90, 90)
                                }
                                params.rightMargin = 8

                                imageViewInstagram.setLayoutParams(params)
                                imageViewInstagram.setBackgroundResource(R.drawable.icon_instagram_circle)
                                linearLayoutForImageSocial?.addView(imageViewInstagram)

                                imageViewInstagram.setOnClickListener(View.OnClickListener {
                                    val uri = Uri.parse("http://instagram.com/_u/" + instagramLink)
                                    val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
                                    // setPackage limits the intent to the Instagram app. If the
                                    // app is missing, startActivity throws
                                    // ActivityNotFoundException and the catch opens the plain web
                                    // address instead.
                                    instagramIntent.setPackage("com.instagram.android")
                                    try {
                                        startActivity(instagramIntent)
                                    } catch (e: ActivityNotFoundException) {
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$instagramLink")))
                                    }
                                })
                            }
                        }

                        // check is have website_link
                        if (!TextUtils.isEmpty(resultModel.website) && context != null) {

                            context?.let {
                                val imageViewWebsite = ImageView(it)
                                var params:LinearLayout.LayoutParams
                                if(diagonalInches >= 6.5){
                                    // 6.5inch device or bigger
                                    params = LinearLayout.LayoutParams(45, 45)
                                }else{
                                    // smaller device
                                    params = LinearLayout.LayoutParams(90, 90)
                                }
                                params.rightMargin = 8

                                imageViewWebsite.setLayoutParams(params)
                                imageViewWebsite.setBackgroundResource(R.drawable.icon_website_circle)
                                linearLayoutForImageSocial?.addView(imageViewWebsite)

                                imageViewWebsite.setOnClickListener(View.OnClickListener {
                                    // With no handler for the URI, the exception is caught and
                                    // only logged, so the tap does nothing visible.
                                    val browserIntent = Intent(Intent.ACTION_VIEW)
                                    browserIntent.data = Uri.parse(resultModel.website)
                                    try {
                                        startActivity(browserIntent)
                                    } catch (e: ActivityNotFoundException) {
                                        Log.d("test", "No activity for website link")
                                    }
                                })
                            }
                        }


                    } else {
                        showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                    }
                } else {
                    showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                }
            }
        })


    }

    /**
     * Unlike the profile call, this request carries no bearer token, only curatorId.
     */
    private fun callContentCountApi() {
        callContentCountApi =
            ProfileApi.getProfileApi().getContentCount(curatorId)

        callContentCountApi.enqueue(object : Callback<ContentCountResultModel>{
            override fun onFailure(call: Call<ContentCountResultModel>, t: Throwable) {
                showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
            }

            override fun onResponse(call: Call<ContentCountResultModel>, response: Response<ContentCountResultModel>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        var resultModel = response.body()!!

                        // A null total shows "0" instead of the text "null".
                        if(resultModel?.total == null){
                            view?.findViewById<TextView>(R.id.tv_number_of_content)?.text = "0"
                        } else{
                            view?.findViewById<TextView>(R.id.tv_number_of_content)?.text = resultModel?.total.toString()
                        }
                    } else {
                        showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                    }
                } else {
                    showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                }
            }
        })
    }

    /**
     * Same pattern as the content count, filling the follower total. Any failure shows the shared
     * toast.
     */
    private fun callAmountOfFollowerApi() {
        callAmountOfFollowerApi =
            FollowApi.getFollowApi().getAmountFollower(curatorId)

        callAmountOfFollowerApi.enqueue(object : Callback<GetAmountFollowerModel> {
            override fun onFailure(call: Call<GetAmountFollowerModel>, t: Throwable) {
                showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
            }

            override fun onResponse(call: Call<GetAmountFollowerModel>, response: Response<GetAmountFollowerModel>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        var resultModel = response.body()

                        if(resultModel == null){
                            view?.findViewById<TextView>(R.id.tv_number_of_followers)?.text = "0"
                        } else{
                            view?.findViewById<TextView>(R.id.tv_number_of_followers)?.text = resultModel.total.toString()
                        }
                    } else {
                        showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                    }
                } else {
                    showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                }
            }
        })
    }

    /**
     * Mirror of callAmountOfFollowerApi for the following total.
     */
    private fun callAmountOfFollowingApi() {
        callAmountOfFollowingApi =
            FollowApi.getFollowApi().getAmountFollowing(curatorId)

        callAmountOfFollowingApi.enqueue(object : Callback<GetAmountFollowingModel> {
            override fun onFailure(call: Call<GetAmountFollowingModel>, t: Throwable) {
                showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
            }

            override fun onResponse(call: Call<GetAmountFollowingModel>, response: Response<GetAmountFollowingModel>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        var resultModel = response.body()

                        if(resultModel == null){
                            view?.findViewById<TextView>(R.id.tv_number_of_following)?.text = "0"
                        } else{
                            view?.findViewById<TextView>(R.id.tv_number_of_following)?.text = resultModel.total.toString()
                        }
                    } else {
                        showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                    }
                } else {
                    showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                }
            }
        })
    }

    /**
     * Needs sharedPreferences to be non-null or the !! throws. With no stored id, -1 is sent.
     */
    private fun callSuggestCurator() {
        if(isAlreadyShowSuggestCurator){
            view?.findViewById<ConstraintLayout>(R.id.constraintLayout_suggest_curator)?.visibility = View.GONE
        } else{
            isAlreadyShowSuggestCurator = true
            callSuggestCuratorsApi =
                CuratorApi.getCuratorApi().getSuggestCurator(
                    BaseApplication.sharedPreferences?.getInt(
                        "sista_curator_id", -1)!!
                )
            callSuggestCuratorsApi.enqueue(object : Callback<List<SuggestCuratorsResultModel>> {
                override fun onFailure(call: Call<List<SuggestCuratorsResultModel>>, t: Throwable) {
                    // Failures here are only logged, so the suggestion panel stays with whatever
                    // the layout shows.
                    Log.d("test", "callSuggestCuratorsApi fail")
                }

                override fun onResponse(call: Call<List<SuggestCuratorsResultModel>>, response: Response<List<SuggestCuratorsResultModel>>) {
                    if(response.isSuccessful){
                        if(response.body() != null){
                            val result = response.body()!!
                            context?.let {
                                // The click lambda is empty, so tapping a suggestion triggers
                                // nothing from this fragment. The list scrolls horizontally.
                                val adapter = SuggestCuratorAdapter(it, result) { }
                                view?.findViewById<RecyclerView>(R.id.recycleview_suggest_curator)?.adapter = adapter
                                view?.findViewById<RecyclerView>(R.id.recycleview_suggest_curator)?.layoutManager =
                                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                                adapter.notifyDataSetChanged()
                            }


                        } else{
                            showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                        }
                    } else{
                        showToast("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                    }
                }
            })
        }
    }

    private fun addListenerToView(view: View) {
        // Slides the suggestion panel right by its own width while fading it out over 300 ms. At
        // the end it is set to GONE so it no longer takes layout space.
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener{
            view.findViewById<ConstraintLayout>(R.id.constraintLayout_suggest_curator).animate().translationX(
                view.findViewById<ConstraintLayout>(R.id.constraintLayout_suggest_curator).width.toFloat()).
                alpha(0.0f).setDuration(300).
                setListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        view.findViewById<ConstraintLayout>(R.id.constraintLayout_suggest_curator).visibility = View.GONE
                    }
                })
        }

        // The two checks are independent. Each commits a replace onto its own host container and
        // adds it to the back stack, so back returns to this profile.
        view.findViewById<TextView>(R.id.tv_number_of_followers).setOnClickListener{
            if(fromWhichActivity.equals("ACTIVITY_NEW_MAIN_ACTIVITY")){
                fragmentManager?.beginTransaction()?.replace(
                    R.id.fragment_container_in_new_main_activity,
                    FollowerOtherFragment.newInstance(curatorId))?.addToBackStack(null)?.commit()
            }

            if(fromWhichActivity.equals("ACTIVITY_OTHER_PROFILE_ACTIVITY")){
                fragmentManager?.beginTransaction()?.replace(
                    R.id.fragment_container_in_OtherProfileActivity,
                    FollowerOtherFragment.newInstance(curatorId))?.addToBackStack(null)?.commit()
            }
        }

        // Same routing as the follower tap, opening the following list for this curator.
        view.findViewById<TextView>(R.id.tv_number_of_following).setOnClickListener{
            if(fromWhichActivity.equals("ACTIVITY_NEW_MAIN_ACTIVITY")){
                fragmentManager?.beginTransaction()?.replace(
                    R.id.fragment_container_in_new_main_activity,
                    FollowingOtherFragment.newInstance(curatorId))?.addToBackStack(null)?.commit()
            }

            if(fromWhichActivity.equals("ACTIVITY_OTHER_PROFILE_ACTIVITY")){
                fragmentManager?.beginTransaction()?.replace(
                    R.id.fragment_container_in_OtherProfileActivity,
                    FollowingOtherFragment.newInstance(curatorId))?.addToBackStack(null)?.commit()
            }
        }


        // The tab buttons and the LiveData observer both go through showMySumary and
        // showMyLikedSummary, so their styling rules stay the same.
        view.findViewById<TextView>(R.id.btn_my_summary).setOnClickListener{
            showMySumary()
        }

        view.findViewById<TextView>(R.id.btn_my_fav_summary).setOnClickListener{
            showMyLikedSummary()
        }


        val btnFollow = view.findViewById<ResizableTextView>(R.id.rtv_follow)

        btnFollow?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Only the stored status "Success" counts as logged in. The default "not_login"
                // and any other value show the login dialog. A null sharedPreferences throws at
                // the !!.
                if(BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS",
                        "not_login")!!.equals("Success")){

                    // The label, colour and flag change before the request is sent, so the button
                    // responds immediately.
                    if(isFollowing){
                        // already following, so unfollow
                        isFollowing = false
                        view.findViewById<ResizableTextView>(R.id.rtv_follow)?.setText("Follow")
                        view.findViewById<ResizableTextView>(R.id.rtv_follow)?.setTextColor(Color.parseColor("#F176AC"))
                        view.findViewById<ResizableTextView>(R.id.rtv_follow)?.setBackgroundResource(R.drawable.rounded_border_radius_black_rect)

                        callUnFollowApi =
                            FollowApi.getFollowApi().unFollow("Bearer " + LoginUtil.getAccessToken("ProfileOfOtherFragment callUnFollowApi"),
                                curatorId
                            )

                        callUnFollowApi.enqueue(object : Callback<UnFollowResultModel>{
                            override fun onFailure(call: Call<UnFollowResultModel>, t: Throwable) {
                                // A response can arrive after the view is destroyed; returning
                                // early keeps the dialog from being built on a view that no longer
                                // exists.
                                if (this@ProfileOfOtherFragment.view == null) return
                                Log.d("test", "Unfollow Fail")
                                var pDialog = SweetAlertDialog(
                                    view.findViewById<ResizableTextView>(
                                        R.id.rtv_follow)?.context, SweetAlertDialog.NORMAL_TYPE)
                                pDialog.titleText = "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14"
                                pDialog.contentText = "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server"
                                pDialog.show()
                            }

                            override fun onResponse(call: Call<UnFollowResultModel>, response: Response<UnFollowResultModel>) {
                                if (this@ProfileOfOtherFragment.view == null) return
                                if(response.isSuccessful){
                                    if(response.body() != null){
                                        var resultData = response.body()
                                        // A successful body with any other status is ignored
                                        // without a dialog. Only an empty body or a non-2xx
                                        // response shows the error dialog.
                                        if(resultData?.status.equals("Success")){
                                            Log.d("test", "Unfollow Success" )
                                        }
                                    } else {
                                        Log.d("test", "Unfollow Fail")
                                        var pDialog = SweetAlertDialog(
                                            view.findViewById<ResizableTextView>(
                                                R.id.rtv_follow)?.context, SweetAlertDialog.NORMAL_TYPE)
                                        pDialog.titleText = "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14"
                                        pDialog.contentText = "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16 unfollow \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e41\u0e08\u0e49\u0e07\u0e41\u0e2d\u0e14\u0e21\u0e34\u0e19 \u0e02\u0e2d\u0e1a\u0e04\u0e38\u0e13\u0e04\u0e48\u0e30"
                                        pDialog.show()
                                    }

                                } else {
                                    Log.d("test", "Unfollow Fail")
                                    var pDialog = SweetAlertDialog(
                                        view.findViewById<ResizableTextView>(
                                            R.id.rtv_follow)?.context, SweetAlertDialog.NORMAL_TYPE)
                                    pDialog.titleText = "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14"
                                    pDialog.contentText = "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16 unfollow \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e41\u0e08\u0e49\u0e07\u0e41\u0e2d\u0e14\u0e21\u0e34\u0e19 \u0e02\u0e2d\u0e1a\u0e04\u0e38\u0e13\u0e04\u0e48\u0e30"
                                    pDialog.show()
                                }
                            }
                        })
                    } else{
                        // not following yet, so follow
                        isFollowing = true
                        view.findViewById<ResizableTextView>(R.id.rtv_follow)?.setText("Following")
                        view.findViewById<ResizableTextView>(R.id.rtv_follow)?.setTextColor(context?.resources?.getColor(
                            R.color.colorWhite)!!)
                        view.findViewById<ResizableTextView>(R.id.rtv_follow)?.setBackgroundResource(R.drawable.rounded_corner_pink_5dp_f375ab)


                        // Follow sends curatorId inside a request body, while unfollow passes it
                        // as a separate argument.
                        callFollowApi =
                            FollowApi.getFollowApi().follow("Bearer " + LoginUtil.getAccessToken("ProfileOfOtherFragment callFollowApi"),
                                FollowRequestModel(curatorId)
                            )

                        callFollowApi.enqueue(object : Callback<FollowResultModel>{
                            override fun onFailure(call: Call<FollowResultModel>, t: Throwable) {
                                if (this@ProfileOfOtherFragment.view == null) return
                                Log.d("test", "Follow Fail" )
                                var pDialog = SweetAlertDialog(
                                    view.findViewById<ResizableTextView>(
                                        R.id.rtv_follow)?.context, SweetAlertDialog.NORMAL_TYPE)
                                pDialog.titleText = "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14"
                                pDialog.contentText = "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server"
                                pDialog.show()
                            }

                            // Handled in the same way as the unfollow response: success only logs,
                            // and an empty body or a non-2xx response shows a dialog.
                            override fun onResponse(call: Call<FollowResultModel>, response: Response<FollowResultModel>) {
                                if (this@ProfileOfOtherFragment.view == null) return
                                if(response.isSuccessful){
                                    if(response.body() != null){
                                        var resultData = response.body()
                                        if(resultData?.status.equals("Success")){
                                            Log.d("test", "Follow Success" )
                                        }
                                    } else {
                                        Log.d("test", "Follow Fail" )
                                        var pDialog = SweetAlertDialog(
                                            view.findViewById<ResizableTextView>(
                                                R.id.rtv_follow)?.context, SweetAlertDialog.NORMAL_TYPE)
                                        pDialog.titleText = "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14"
                                        pDialog.contentText = "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16 follow \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e41\u0e08\u0e49\u0e07\u0e41\u0e2d\u0e14\u0e21\u0e34\u0e19 \u0e02\u0e2d\u0e1a\u0e04\u0e38\u0e13\u0e04\u0e48\u0e30"
                                        pDialog.show()
                                    }

                                } else {
                                    Log.d("test", "Follow Fail" )
                                    var pDialog = SweetAlertDialog(
                                        view.findViewById<ResizableTextView>(
                                            R.id.rtv_follow)?.context, SweetAlertDialog.NORMAL_TYPE)
                                    pDialog.titleText = "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14"
                                    pDialog.contentText = "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16 follow \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e41\u0e08\u0e49\u0e07\u0e41\u0e2d\u0e14\u0e21\u0e34\u0e19 \u0e02\u0e2d\u0e1a\u0e04\u0e38\u0e13\u0e04\u0e48\u0e30"
                                    pDialog.show()
                                }
                            }
                        })
                    }
                } else{
                    // Shown without sending any request and without touching isFollowing or the
                    // button.
                    var pDialog = SweetAlertDialog(
                        context, SweetAlertDialog.NORMAL_TYPE)
                    pDialog.titleText = "\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a"
                    pDialog.contentText = "\u0e01\u0e23\u0e38\u0e13\u0e32 login \u0e01\u0e48\u0e2d\u0e19\u0e04\u0e48\u0e30"
                    pDialog.show()
                }
            }

        })

    }


    interface FragmentListener {
        fun interfaceStartNewActivity(type: Int)
        fun interfaceLoadFragment(isNeedInfo: Boolean?,
                                  fragmentName: String, style: Int, auto_Filled_Data: Auto_Filled_Data?, text: String?)
        fun interfaceFinishActivity()
    }

    /**
     * Casts context to Activity; the host of this fragment must be one. Nothing is shown when
     * detached or while the activity is finishing.
     */
    private fun showToast(text:String){
        if(context != null){
            if(!(context as Activity).isFinishing){
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Uses the Facebook app's web-modal scheme wrapping the URL when that app is installed and
     * enabled. Otherwise it returns a plain view intent for the URL, and the lookup's not-found
     * exception is swallowed.
     */
    private fun newFacebookIntent(pm: PackageManager, url: String): Intent {
        var uri: Uri? = Uri.parse(url)
        try {
            val applicationInfo: ApplicationInfo? = pm.getApplicationInfo("com.facebook.katana", 0)
            if (applicationInfo!!.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=$url")
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * The first call with the starting flags only clears isFocusingOnMySummary and changes nothing
     * on screen. After showMyLikedSummary has cleared isFocusingOnMyFavSummary, each call
     * underlines and highlights the summary tab, switches the child pager, and greys the liked
     * tab.
     */
    private fun showMySumary() {
        if(isFocusingOnMyFavSummary){
            isFocusingOnMySummary = false
        } else{
            view?.findViewById<TextView>(R.id.btn_my_summary)?.setBackgroundResource(R.drawable.rounded_corner_pink_8dp)
            val my_summary_button_underline = resources.getString(R.string.my_summary_underline)
            view?.findViewById<TextView>(R.id.btn_my_summary)?.setText(Html.fromHtml(my_summary_button_underline))
            view?.findViewById<TextView>(R.id.btn_my_summary)?.setTextColor(Color.parseColor("#272727"))

            // A static call on the child fragment's companion, so it acts on whatever instance
            // that class tracks, not one held here.
            MySummaryOfOtherAndMyLikedSummaryOfOtherFragment.switchToMySummayFragment()

            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.setBackgroundColor(resources.getColor(R.color.colorWhite))
            val my_fav_summary_button = resources.getString(R.string.my_fav_summary)
            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.setText(Html.fromHtml(my_fav_summary_button))
            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.setTextColor(Color.parseColor("#8E8E8E"))

            isFocusingOnMySummary = false

            activity?.let {
                FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Other Profile Summary", "Profile Custom")
            }
        }

    }

    /**
     * Mirror of showMySumary. It is skipped only while isFocusingOnMySummary is true. Otherwise it
     * highlights the liked tab, switches the pager, and clears isFocusingOnMyFavSummary so later
     * summary calls will restyle.
     */
    private fun showMyLikedSummary() {
        if(isFocusingOnMySummary){
            isFocusingOnMyFavSummary = true
        } else{
            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.setBackgroundResource(R.drawable.rounded_corner_pink_8dp)
            val my_fav_summary_button_underline = resources.getString(R.string.my_fav_summary_underline)
            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.setText(Html.fromHtml(my_fav_summary_button_underline))
            view?.findViewById<TextView>(R.id.btn_my_fav_summary)?.setTextColor(Color.parseColor("#272727"))

            MySummaryOfOtherAndMyLikedSummaryOfOtherFragment.switchToMyLikedSummayFragment()

            view?.findViewById<TextView>(R.id.btn_my_summary)?.setBackgroundColor(resources.getColor(R.color.colorWhite))
            val my_summay_button = resources.getString(R.string.my_summary)
            view?.findViewById<TextView>(R.id.btn_my_summary)?.setText(Html.fromHtml(my_summay_button))
            view?.findViewById<TextView>(R.id.btn_my_summary)?.setTextColor(Color.parseColor("#8E8E8E"))

            isFocusingOnMyFavSummary = false

            activity?.let {
                FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Other Profile Liked Summary", "Profile Custom")
            }
        }
    }
}
