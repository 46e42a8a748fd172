/*
 * Acts as the app's main screen: a single fragment container driven by a bottom navigation bar,
 * plus a full-screen popup overlay made of iv_popup, iv_close and hover_layout. onCreate first
 * routes whatever launched it (notification extras, custom notification actions, browser VIEW
 * links with summary_id or event query parameters), then sets up the layout, picks the first tab,
 * asks for permissions, runs a one-time forced logout and starts background fetches for
 * notification history, categories and the device token. onResume repeats two checks that are
 * limited by dates and times kept in BaseApplication.sharedPreferences: a once-a-day login log and
 * the server popup check. The popup check records which feature ids were already shown in a
 * comma-separated preference. FetchNotificationHistoryTask writes its results into SummaryModel,
 * NotificationFragment and this activity's fields, and uses isFetching so that two fetches never
 * overlap.
 */
package com.elbelio.sistacafeapplication.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Adapters.FollowerOtherPagedListAdapter
import com.elbelio.sistacafeapplication.Adapters.FollowerSelfPagedListAdapter
import com.elbelio.sistacafeapplication.Adapters.FollowingOtherPagedListAdapter
import com.elbelio.sistacafeapplication.Adapters.FollowingSelfPagedListAdapter
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Entities.CategoryEntity
import com.elbelio.sistacafeapplication.Fragments.DrawerFragment
import com.elbelio.sistacafeapplication.Fragments.FollowingFragment
import com.elbelio.sistacafeapplication.Fragments.MainFragment
import com.elbelio.sistacafeapplication.Fragments.NewSearchFragment
import com.elbelio.sistacafeapplication.Fragments.NotificationFragment
import com.elbelio.sistacafeapplication.Fragments.ProfileFragment
import com.elbelio.sistacafeapplication.Fragments.ProfileOfOtherFragment
import com.elbelio.sistacafeapplication.Fragments.SignUp_1_Fragment
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.AndroidDeviceTokenApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CheckEventStatusApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.HamburgerApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.LoginLogApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.PopupRubyServerApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.explore.ExploreFragment2022
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.NewLoginFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.NewProfileFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search.SearchFeaturesFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.notification.NotificationViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.AndroidDeviceTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CheckEventStatusResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.HamburgerEventModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LogoutResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.PopupFromRubyServerResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.PopupFromRubyServerSubResultModel
import com.elbelio.sistacafeapplication.Models.SummaryModel
import com.elbelio.sistacafeapplication.Services.MyFirebaseMessagingService
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_main_new.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements many fragment and adapter listener interfaces so those screens can call back into the
 * activity. Only onClick, both interfaceLoadFragment overloads and the DrawerFragment actions have
 * bodies here; the other callbacks at the end of the class are empty.
 */
@SuppressLint("SetTextI18n")
class NewMainActivity : RootActivity(), SignUp_1_Fragment.FragmentListener, ProfileFragment.FragmentListener, FollowingSelfPagedListAdapter.FollowingSelfModelViewHolder.FollowerSelfPagedListAdapterListener, FollowerOtherPagedListAdapter.FollowerOtherModelViewHolder.FollowingOtherPagedListAdapterListener, FollowingOtherPagedListAdapter.FollowingOtherModelViewHolder.FollowingOtherPagedListAdapterListener, FollowerSelfPagedListAdapter.FollowerSelfModelViewHolder.FollowerSelfPagedListAdapterListener, DrawerFragment.ClickListener {

    private var currentFragment: Fragment? = null
    /**
     * True from FetchNotificationHistoryTask.onPreExecute until onPostExecute, or until the
     * offline branch resets it. fetchNotificationHistoryIfAvailable returns early while it is
     * true, so only one history task runs at a time.
     */
    private var isFetching = false
    /**
     * Set from the history response's badge_count only when that value is not -1, so -1 here means
     * no count has been received yet.
     */
    private var notiBadgeCount = -1
    /**
     * Set from the history response's newest_hist_id under the same -1 rule as notiBadgeCount.
     */
    private var newestHistId = -1
    private var reloadRequire = true
    /**
     * Checked in checkWhetherShouldDisplayPopup before it calls checkNewFeatureTaskVersion2. While
     * it is true, the popup check is skipped on both the new-day path and the hourly path.
     */
    private var checkingNewFeature :Boolean = false

    /**
     * Request code passed along with the WRITE_EXTERNAL_STORAGE request. Its result goes to
     * onRequestPermissionsResult, where any code other than 1 goes on to the phone-state request.
     */
    private val REQUEST_WRITE_PERMISSION = 786


    /**
     * These tab fragments are created once, when the activity is built. Selecting the explore tab
     * again puts back the same ExploreFragment2022 instance instead of a new one. onDestroy clears
     * the var fields; newProfileFragment is a val and stays.
     */
    private var mainFragment: Fragment? = MainFragment()
    private var newSearchFragment: Fragment? = NewSearchFragment()
    private var newExploreFragment: Fragment? = ExploreFragment2022()
    private var profileFragment: Fragment? = ProfileFragment()
    private val newProfileFragment: Fragment? = NewProfileFragment()

    /**
     * Request code for the location request; like 786, it leads to the phone-state request in
     * onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_LOCATION_CODE: Int = 9999
    /**
     * Assigned only in checkForForceLogOut, on the first launch that runs the forced logout.
     * Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var callLogoutApi: Call<LogoutResultModel>

    /**
     * Registered as a field initializer, which means registration happens during construction,
     * before the activity reaches STARTED as registerForActivityResult requires. The result of the
     * notification permission request is only logged.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Log.d("Firebase", "Notification Permission Granted")
            } else {
                Log.d("Firebase", "Notification Permission Denied")
            }
        }


    /**
     * Replaces whatever is in the container with the given fragment, without adding to the back
     * stack. The commit runs asynchronously. Returns false for null, and onNavigationItemSelected
     * passes that result on, so the bottom bar leaves the tapped item unselected when nothing was
     * loaded.
     */
    private fun loadFragment(fragment: Fragment?): Boolean {

        if (fragment != null) {

            supportFragmentManager
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.fragment_container_in_new_main_activity, fragment)
                .commit()

            return true
        }
        return false
    }

    @SuppressLint("ServiceCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The view-model calls and handleNotification run before setContentView. A notification
        // tap can therefore start SuggestDetailActivity or SummaryActivity before this screen has
        // a layout.
        super.onCreate(savedInstanceState)


        Log.d("LifeCycle", "NewMainActivity ON CREATE")

        // notificationViewModel is a lazy Koin delegate, so this first access creates the view
        // model after super.onCreate has run.
        notificationViewModel.registerNewDeviceToken(this)



        // Reacts only to a content_id extra; every other launch passes through unchanged.
        handleNotification()

        notificationViewModel.fetchNotificationList()

        val cardViewModel: NotificationViewModel by viewModel()
        // The observer logs the cards only when the list is not empty and does nothing else with
        // them.
        cardViewModel.notificationCardList.observe(this, Observer {cards ->
            if (cards.size > 0) {
                Log.d("TestArticle", "FinalResult -> $cards")
            }
        })

        val uri: Uri? = intent.data
        if (uri != null) {
            uri.queryParameterNames
        }
        // Logs the string "null" when the activity was not opened from a link.
        Log.i("URI", uri.toString())

        // Must come before any kotlinx synthetic view access such as bottom_nav_view below, since
        // those views are looked up in this layout.
        setContentView(R.layout.activity_main_new)
        Utils.logSomething("Time Now", System.currentTimeMillis().toString())



        // Every tap goes through onNavigationItemSelected, whose Boolean decides whether the
        // tapped item is shown as selected.
        bottom_nav_view.setOnItemSelectedListener { onNavigationItemSelected(it) }
        // Clearing the tint list lets the menu icons keep their own drawable colours instead of
        // the bar's tint.
        bottom_nav_view.itemIconTintList = null
        bottom_nav_view.background = null

        // Creating a review requires a login; otherwise the user is sent to the login screen
        // instead.
        fab_create_article.setOnClickListener {
            if (LoginUtil.isLogin()){
                startActivity(Intent(this,CreateReviewActivity::class.java))
            }else{
                MajorUpdateConst.goToLogInActivity(this)
            }
        }

        // Only here: each caller of the "order" extra starts a new NewMainActivity, so coming back
        // from another screen keeps the tab and fragment the user left.
        handleIntentExtra()


        //check force logout
        checkForForceLogOut()
        // The storage and location requests are made one after the other. Each result code that
        // comes back (786 or 9999) makes onRequestPermissionsResult ask for READ_PHONE_STATE.
        requestWriteExternalStoragePermission()
        requestLocationPermission()


        // All three link handlers read the same launch intent. A link that matches more than one
        // of them (for example a VIEW link carrying both summary_id and event) triggers each
        // matching handler.
        enterSummaryIfDataProvidedFromNotification()
        // launch summary view from browser
        enterSummaryIfDataProvidedFromBrowser()
        // launch event page from browser
        enterEventIfDataProvideFromBrowser()

        // An expired refresh token wipes the stored login before the notification and category
        // fetches start, so those fetches already see a logged-out state.
        if (LoginUtil.checkIsRefreshTokenExpired()) {
            LoginUtil.logoutAndDeleteLoginData()
        }

        // Limited to one fetch per hour while the history list is not empty; see
        // fetchNotificationHistoryIfAvailable.
        fetchNotificationHistoryIfAvailable()
        // Runs on its own thread and returns at once; categories arrive in the database later.
        fetchCategories()


        // Called on every onCreate, so the token, app version and notification setting are sent on
        // every launch.
        sendDeviceTokenToServer()


    }

    private fun fetchNotificationFeedUnreadCount(){
        val job = Job()

        CoroutineScope(Dispatchers.IO + job)
        CoroutineExceptionHandler { _, _ -> }
    }


    /**
     * For the three link rows, a separate VIEW intent is started, and this activity's own intent
     * is left as it was.
     */
    override fun onClick(view: View?, event_id: Int) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = view?.id
        if (id == R.id.image1) {
            if (LoginUtil.isLogin()) {
                val intent = Intent(this, ItemInMyHeartActivity::class.java)
                startActivity(intent)
            } else {
                // Shown instead of opening ItemInMyHeartActivity when no user is logged in.
                var dialog = SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                dialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                dialog.contentText = "กรุณา login ก่อนค่ะ"
                dialog.show()
            }
        } else if (id == R.id.image3) {
            val intent = Intent(this, TarotActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.tv_terms_if_use) {
            // The analytics screen name is set before the browser opens, so it is recorded for
            // this activity rather than the external one.
            FirebaseAnalytics.getInstance(this)
                .setCurrentScreen(this, "Sidebar Term of Use", "Sidebar Custom")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/rules/agreement")))
        } else if (id == R.id.tv_privacy) {
            FirebaseAnalytics.getInstance(this)
                .setCurrentScreen(this, "Sidebar Privacy", "Sidebar Custom")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/rules/privacy")))
        } else if (id == R.id.tv_link_web) {
            FirebaseAnalytics.getInstance(this)
                .setCurrentScreen(this, "Sidebar Contact Us", "Sidebar Custom")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/ExamplePage")))
        }
    }

    /**
     * Opens another user's profile in the same container and adds the change to the back stack.
     * Back then returns to the fragment that was showing. The second argument tells
     * ProfileOfOtherFragment which screen opened it.
     */
    override fun interfaceLoadFragment(curatorId: Int?) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container_in_new_main_activity, ProfileOfOtherFragment.newInstance(curatorId,"ACTIVITY_NEW_MAIN_ACTIVITY")
            )
            .addToBackStack(null)
            .commit()
    }

    //=======or Follow
    override fun interfaceLoadFragment(
        isNeedInfo: Boolean?,
        fragmentName: String,
        style: Int,
        auto_Filled_Data: Auto_Filled_Data?,
        text: String?
    ) {
        if (fragmentName == "Following_Fragment") {
            FollowingFragment()
        }
    }





    /**
     * Restarts the activity using its own launch intent. Both transitions are overridden with (0,
     * 0) and the intent carries FLAG_ACTIVITY_NO_ANIMATION, so the user sees no animation while
     * the screen is torn down and rebuilt.
     */
    fun reload() {
        intent = getIntent()
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()

        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    /**
     * Maps a bottom-bar item to a fragment and returns the result of loadFragment. Items that
     * start another activity leave fragment null, so the method returns false and the previous tab
     * stays selected. For example, tapping notifications opens NotificationActivity and returns
     * false.
     */
    fun onNavigationItemSelected(menuItem: MenuItem): Boolean {




        var fragment: Fragment? = null
        when (menuItem.itemId) {



            R.id.nav_bottom_item_explore -> {
                fragment = newExploreFragment
            }


            // Only a stored signup status of "Success" loads the profile fragment. In both other
            // cases the user is sent to login and fragment stays null, so the method returns false
            // either way. Example: status "not_login" with a stored token takes the middle branch
            // and falls through to loadFragment(null), which returns false.
            R.id.nav_bottom_item_profile -> {
                //load fragment

                val signupStatus = BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login")

                val accessToken = BaseApplication.sharedPreferences?.getString("SISTA_ACCESS_TOKEN", "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN")
                //  if the signup_status == Success that mean logged in before
                if (signupStatus == "Success") {
                    fragment = newProfileFragment
                } else if (accessToken != "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN" && signupStatus == "not_login") {
                    MajorUpdateConst.goToLogInActivity(this)
                } else {
                    MajorUpdateConst.goToLogInActivity(this)
                    return false

                }

            }

            R.id.nav_bottom_item_notification -> {
                startActivity(Intent(this,NotificationActivity::class.java))
            }
            R.id.nav_bottom_item_search -> {
                // Search gets a new fragment on every tap, so its state is not kept between
                // visits, unlike the explore tab.
                fragment = SearchFeaturesFragment()
            }



        }
        return loadFragment(fragment)
    }


    /**
     * Clears the four var fragment references when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        newExploreFragment = null

        mainFragment = null

        profileFragment = null

        newSearchFragment = null
    }

    override fun onStop() {
        super.onStop()

        Log.d("LifeCycle", "NewMainActivity ON STOP")
        // startService is issued every time the activity stops, including each time another
        // activity covers it.
        this.startService(Intent(this, MyFirebaseMessagingService::class.java))
    }


    /**
     * Resolved through Koin the first time it is used; both onCreate and the logout callbacks go
     * through this one property.
     */
    private val notificationViewModel  : NotificationViewModel by viewModel()

    override fun onStart() {
        super.onStart()

        Log.d("LifeCycle", "NewMainActivity ON START")

    }

    override fun onResume() {
        super.onResume()

        Log.d("LifeCycle", "NewMainActivity ON RESUME")


        // Both checks run on every resume. The date and hour records they keep in preferences stop
        // them from repeating within those windows.
        sendDailyLogLoginToServerPerDay()


        // Dispatchers.Main is needed because the popup check touches views and calls
        // LiveData.observe, and observe must be called on the main thread.
        @Suppress("DeferredResultUnused")
        CoroutineScope(Dispatchers.Main).launch {
            checkWhetherShouldDisplayPopup()
        }

    }

    override fun onPause() {
        super.onPause()

        Log.d("LifeCycle", "NewMainActivity ON PAUSE")
    }

    /**
     * Compares today's dd/MM/yyyy string with the stored one, so the log is attempted at most once
     * per calendar day. The date is stored before the network and token checks. A day that starts
     * offline or logged out therefore still counts as sent, and no retry happens that day.
     */
    fun sendDailyLogLoginToServerPerDay() {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("dd/MM/yyyy")

        val formattedDate: String = df.format(c.time)

        val lastSentDate: String? = BaseApplication.sharedPreferences?.getString("alreadySendDailyLogLoginToServer", "")

        if (lastSentDate != formattedDate) {
            BaseApplication.sharedPreferencesEditor?.putString("alreadySendDailyLogLoginToServer", formattedDate)
            BaseApplication.sharedPreferencesEditor?.apply()
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                val accessToken: String? = BaseApplication.sharedPreferences?.getString("SISTA_ACCESS_TOKEN", "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN")

                // A missing token or the placeholder default ends the method here, but today's
                // date has already been saved.
                if (accessToken == null || accessToken == "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN") return

                // Generic callback that ignores both the response and the failure; the request is
                // fire-and-forget.
                fun <T> sendDailyLogLoginCallback(): Callback<T> = object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {}

                    override fun onFailure(call: Call<T>, t: Throwable) {}
                }

                val loginLogApi = LoginLogApi.getLoginLogApi()
                val call = loginLogApi.sendLog(LoginUtil.getHeaderBearerToken("sendDailyLogLoginToServerPerDay"))
                call.enqueue(sendDailyLogLoginCallback())
            }
        }
    }


    @SuppressLint("SimpleDateFormat")
    suspend fun checkWhetherShouldDisplayPopup() {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("dd/MM/yyyy")

        val formattedDate: String = df.format(c.time)
        val lastNotifyNewFeatureDate = BaseApplication.sharedPreferences?.getString("alreadyNotifyNewFeatureOncePerDay", "")

        val currentTime = System.currentTimeMillis()
        // With no stored time the default 0 turns the threshold into 3,600,000 ms after the epoch,
        // which the current time has always passed.
        val lastNotifyLeftFeaturePopupTime = (BaseApplication.sharedPreferences?.getLong("lastNotifyLeftFeaturePopupTime", 0) as Long) + 3600 * 1000

        if (lastNotifyNewFeatureDate != formattedDate) {
            BaseApplication.sharedPreferencesEditor?.putString("alreadyNotifyNewFeatureOncePerDay", formattedDate)
            //reset already_show_new_features
            BaseApplication.sharedPreferencesEditor?.putString("already_show_new_feature_ids","")
            BaseApplication.sharedPreferencesEditor?.apply()

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this) && !checkingNewFeature) {
                checkNewFeatureTaskVersion2()
            }

        } else if (lastNotifyNewFeatureDate == formattedDate && currentTime >= lastNotifyLeftFeaturePopupTime) {
            BaseApplication.sharedPreferencesEditor?.putLong("lastNotifyLeftFeaturePopupTime", currentTime)
            BaseApplication.sharedPreferencesEditor?.apply()

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this) && !checkingNewFeature) {
                checkNewFeatureTaskVersion2()
            }

        }
    }

    /**
     * Asks only when the permission is not already granted, using request code 786.
     */
    private fun requestWriteExternalStoragePermission() {

        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) run {
            return requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_PERMISSION
            )
        }
    }


    /**
     * The request is made only when both fine and coarse location are missing. An app that holds
     * coarse location alone is not asked for fine.
     */
    private fun requestLocationPermission() {

        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(applicationContext,Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
                return requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                MY_PERMISSIONS_REQUEST_LOCATION_CODE
            )
        }
    }


    fun showToast(text : String){
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }


    /**
     * On success, makes sure the default channel exists and hands the token to the view model. A
     * failed task logs its exception and returns before either step.
     */
    private fun retrieveCurrentMessagingToken(){
        var token = ""
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.d("Firebase", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                token = task.result
                Log.d("Firebase", "Current Device Token ------> $token")
                createNotificationChannel("default_notification_channel_id","default notification channel")
                notificationViewModel.registerDeviceToken(token, this)



            }
        )
    }

    /**
     * Channels exist only from Android O, so older versions skip this. The id is also used as the
     * channel's name. Creating a channel that already exists with the same id does not make a
     * second channel.
     */
    private fun createNotificationChannel(_id: String,_description : String){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(_id, _id, importance)
            channel.description = _description

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

    }


    /**
     * Asks for READ_PHONE_STATE with request code 1, but only when it is not already granted. Code
     * 1 is the one value onRequestPermissionsResult does not answer with another request, which
     * ends the chain.
     */
    private fun requestPermission(){
        Log.d("Firebase","Request Permissions .....")
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), 1)
        }


    }

    /**
     * Looks at content_id and content_type in the launch extras. "review" opens
     * SuggestDetailActivity with the id as a string. "summary" opens SummaryActivity with the id
     * parsed to an Int, which throws NumberFormatException if the id is not numeric. Any other
     * type does nothing.
     */
    private fun handleNotification(){
        val extras = intent.extras
        if (extras != null) {
            if (extras.getString("content_id") != null) {

                val content_id = extras.getString("content_id")
                val content_type = extras.getString("content_type")
                if (content_type == "review") {
                    val intent = Intent(this, SuggestDetailActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("suggest_id", content_id)
                    startActivity(intent)
                } else if (content_type == "summary") {
                    val intent = Intent(this, SummaryActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    if (content_id != null) {
                        intent.putExtra("summary_id", content_id.toInt())
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Code 1 (phone state) only logs whether it was granted. An empty grantResults, as when the
     * dialog is dismissed, counts as denied. Every other code, such as 786 or 9999, goes on to
     * requestPermission, so each storage or location result leads to the phone-state request.
     */
    override fun onRequestPermissionsResult(requestCode:Int, permissions:Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1){
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Log.d("Firebase","READ_PHONE_STATE Permission Granted")
            } else{
                Log.d("Firebase","READ_PHONE_STATE Permission Denied")
            }
        }else{
            requestPermission()
        }
    }


    /**
     * The "open profile fragment" order selects menu index 4 and loads a new NewProfileFragment,
     * or NewLoginFragment when logged out. Any other launch selects index 0 and loads the shared
     * explore fragment. The indexes depend on the item order in the bottom menu resource. Setting
     * the checked item directly does not call onNavigationItemSelected, which is why the fragment
     * is loaded here.
     */
    private fun handleIntentExtra(){
        if (intent.getStringExtra("order") == "open profile fragment") {
            overridePendingTransition(0, 0);
            bottom_nav_view.menu.getItem(4).setChecked(true)
            if (LoginUtil.isLogin()) {
                loadFragment(NewProfileFragment())
            } else {
                loadFragment(NewLoginFragment())
            }

        } else {
            bottom_nav_view.menu.getItem(0).setChecked(true)
            loadFragment(newExploreFragment)
        }
    }

    /**
     * Sends the current instance token, the app's versionName, and 1 or 0 depending on whether
     * notifications are enabled for the app. A successful response is read but not acted on; a
     * failure only logs its message.
     */
    private fun sendDeviceTokenToServer(){
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
            val fcm_token = instanceIdResult.token
            Log.d("FMS_TOKEN", fcm_token)
            val device_token = instanceIdResult.token
            val version_name = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
            val notification_enabled = if (NotificationManagerCompat.from(this).areNotificationsEnabled()) 1 else 0


            val api = AndroidDeviceTokenApi.getAndroidDeviceTokenApi()
            val call = api.sendAndroidDeviceToken(device_token, version_name, notification_enabled)
            call.enqueue(object : Callback<AndroidDeviceTokenResultModel> {
                override fun onResponse(call: Call<AndroidDeviceTokenResultModel>, response: Response<AndroidDeviceTokenResultModel>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val result = response.body()
                        }}
                }

                override fun onFailure(call: Call<AndroidDeviceTokenResultModel>, t: Throwable) {
                    val result = t.message
                    Log.d("test", result ?: "callAndroidDeviceTokenApi onFailure")
                }
            })
        }
    }


    @SuppressLint("CommitPrefEdits")
    private fun checkForForceLogOut() {

        val isForceLogOut: Boolean = BaseApplication.sharedPreferences!!.getBoolean("ALREADY_FORCE_LOG_OUT_7", false)
        if (isForceLogOut) {
            Log.d("test", "test")
        } else {
            BaseApplication.sharedPreferencesEditor?.putBoolean("ALREADY_FORCE_LOG_OUT_7", true)
            BaseApplication.sharedPreferencesEditor?.commit()

            val profileApi = ProfileApi.getProfileApi()
            val accessToken: String = BaseApplication.sharedPreferences?.getString("SISTA_ACCESS_TOKEN", "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN")!!


            callLogoutApi = profileApi.logout(accessToken)
            callLogoutApi.enqueue(object : Callback<LogoutResultModel> {
                override fun onFailure(call: Call<LogoutResultModel>, t: Throwable) {
                    LoginUtil.logoutAndDeleteLoginData()

                    notificationViewModel.registerNewDeviceToken(this@NewMainActivity)

                    val intent = Intent(this@NewMainActivity, NewMainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    startActivity(intent)
                    finish()
                }

                override fun onResponse(call: Call<LogoutResultModel>, response: Response<LogoutResultModel>) {
                    LoginUtil.logoutAndDeleteLoginData()

                    // Logout and go back to Main Activity
                    val intent = Intent(this@NewMainActivity, NewMainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            })
        }
    }

    /**
     * Reacts to the event query parameter of the launch link. Logged-out users get a login dialog
     * for both known events.
     */
    private fun enterEventIfDataProvideFromBrowser() {
        val intent = intent
        val action = intent.action
        val data = intent.data

        val dataIntent = getIntent().data
        val event: String? = dataIntent?.getQueryParameter("event")
        // The closed-event dialog appears whenever the status is not "open", which includes a
        // missing status. HTTP errors, empty bodies and network failures show a server-problem
        // toast instead.
        if (event == "best_choice_award_2019") {
            // send to best choice award 2019 event page
            if (LoginUtil.isLogin()) {
                val callCheckEventStatusApi = CheckEventStatusApi.getCheckEventStatusApi()
                val call = callCheckEventStatusApi.getVote2019Status(0)
                call.enqueue(object : Callback<CheckEventStatusResultModel> {
                    override fun onResponse(call: Call<CheckEventStatusResultModel>, response: Response<CheckEventStatusResultModel>) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                val result: CheckEventStatusResultModel? = response.body()
                                if (result?.status != "open") {
                                    val dialog = SweetAlertDialog(this@NewMainActivity, SweetAlertDialog.NORMAL_TYPE)
                                    dialog.titleText = "หมดเวลากิจกรรมแล้วค่ะ"
                                    dialog.contentText = "ขออภัย! ขณะนี้ไม่อยู่ในช่วงกิจกรรม"
                                    dialog.show()
                                }
                            } else {
                                showToast("มีปัญหาในการติดต่อกับ Server")
                            }
                        } else {
                            showToast("มีปัญหาในการติดต่อกับ Server")
                        }
                    }

                    override fun onFailure(call: Call<CheckEventStatusResultModel>, t: Throwable) {
                        showToast("มีปัญหาในการติดต่อกับ Server")
                        Log.d("test", "fail")
                    }
                })
            } else {
                val dialog = SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                dialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                dialog.contentText = "กรุณา login ก่อนค่ะ"
                dialog.show()
            }
        }
        // Needs two requests in sequence. The first fetches the latest event list and takes the id
        // of its first entry. The second checks the quiz status. An empty list stops after the
        // first request, and a failure of that request stays silent. An open status is only
        // logged.
        if (event == "quiz2020") {
            // send to quiz2020 event page

            if (LoginUtil.isLogin()) {
                val hamburgerApi = HamburgerApi.getHamburgerApi()
                val call = hamburgerApi.getLastest_event()
                call.enqueue(object : Callback<List<HamburgerEventModel>> {
                    override fun onResponse(call: Call<List<HamburgerEventModel>>, response: Response<List<HamburgerEventModel>>) {
                        if (response.isSuccessful && response.body() != null) {
                            val myList = response.body()!!
                            if (this@NewMainActivity != null) {

                                if (myList.isNotEmpty()) {
                                    // The !! throws if the first event has no id.
                                    val lastest_event_id: Int = myList[0].id!!
                                    val callCheckEventStatusApi = CheckEventStatusApi.getCheckEventStatusApi()
                                    val call = callCheckEventStatusApi.getQuiz2020Status(0)
                                    call.enqueue(object : Callback<CheckEventStatusResultModel> {
                                        override fun onResponse(call: Call<CheckEventStatusResultModel>, response: Response<CheckEventStatusResultModel>) {
                                            if (response.isSuccessful && response.body() != null) {
                                                if (response.body()?.status == "open") {
                                                    Log.d("test", "quiz2020 event $lastest_event_id open")
                                                } else {
                                                    val dialog = SweetAlertDialog(this@NewMainActivity, SweetAlertDialog.NORMAL_TYPE)
                                                    dialog.titleText = "หมดเวลากิจกรรมแล้วค่ะ"
                                                    dialog.contentText = "ขออภัย! ขณะนี้ไม่อยู่ในช่วงกิจกรรม"
                                                    dialog.show()
                                                }
                                            } else {
                                                showToast("มีปัญหาในการติดต่อกับ Server")
                                            }
                                        }

                                        override fun onFailure(call: Call<CheckEventStatusResultModel>, t: Throwable) {
                                            showToast("มีปัญหาในการติดต่อกับ Server")
                                        }
                                    })
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<List<HamburgerEventModel>>, t: Throwable) {}
                })
            } else {
                val dialog = SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                dialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                dialog.contentText = "กรุณา login ก่อนค่ะ"
                dialog.show()
            }
        }
    }


    /**
     * Looks for one of three custom intent actions that notifications can set; each one is handled
     * separately.
     */
    private fun enterSummaryIfDataProvidedFromNotification() {
        val intent = intent
        if (intent != null && intent.action != null && "com.elbelio.sistacafeapplication.summaryfromnotification" == intent.action) {
            var summary_id_from_notification: String? = ""
            if (intent.extras != null) {
                summary_id_from_notification =
                    intent.extras!!.getString("summary_id_from_notification")
            }
            // A null or empty summary id skips the whole block. Otherwise the id is parsed to an
            // Int, so a non-numeric value throws NumberFormatException.
            if (summary_id_from_notification != null && summary_id_from_notification != "") {
                val extras = intent.extras
                val toSummaryIntent = Intent(this, SummaryActivity::class.java)
                toSummaryIntent.putExtra("summary_id", summary_id_from_notification.toInt())
                // The optional extras are copied only when present, so SummaryActivity can tell a
                // missing field from an empty one. summary_kiss alone is converted to an Int, and
                // only when it is not empty.
                extras!!.getString("summary_image_url")?.let { toSummaryIntent.putExtra("summary_image_url", it) }
                extras.getString("summary_title")?.let { toSummaryIntent.putExtra("summary_title", it) }
                extras.getString("summary_curator_name")?.let { toSummaryIntent.putExtra("summary_curator_name", it) }
                val summary_kiss: String? = extras.getString("summary_kiss")
                if (summary_kiss != null && summary_kiss != "") {
                    toSummaryIntent.putExtra("summary_kiss", summary_kiss.toInt())
                }
                extras.getString("summary_source")?.let { toSummaryIntent.putExtra("summary_source", it) }
                extras.getString("summary_display_source")?.let { toSummaryIntent.putExtra("summary_display_source", it) }
                extras.getString("summary_introduction")?.let { toSummaryIntent.putExtra("summary_introduction", it) }
                extras.getString("category_name")?.let { toSummaryIntent.putExtra("category_name", it) }
                extras.getString("category_icon_url")?.let { toSummaryIntent.putExtra("category_icon_url", it) }
                extras.getString("approved_at")?.let { toSummaryIntent.putExtra("approved_at", it) }
                extras.getString("curator_name")?.let { toSummaryIntent.putExtra("curator_name", it) }
                extras.getString("summary_body")?.let { toSummaryIntent.putExtra("summary_body", it) }
                toSummaryIntent.putExtra("is_from_notification", true)
                startActivity(toSummaryIntent)

                // Records the click with analytics. The Click value combines a summaries link
                // built from the id with the summary title, separated by " | ".
                val params = Bundle()
                val summary_id = extras.getString("summary_id_from_notification")
                params.putString(
                    "Click",
                    "http://app.example/summaries/" + summary_id + " | " + extras.getString("summary_title")
                )
                FirebaseAnalytics.getInstance(this).logEvent("Notification", params)
                FirebaseAnalytics.getInstance(this).setCurrentScreen(
                    this,
                    "Notification Click http://app.example/summaries/" + extras.getString(
                        "summary_id_from_notification"
                    ), "Notification custom"
                )
            }
        }

        // Notification Follow
        if (intent != null && intent.action != null && "com.elbelio.sistacafeapplication.followfromnotification" == intent.action) {
            val extras = intent.extras
            // getInt returns 0 when curatorId is missing, so a follow notification without it
            // opens the profile for id 0.
            val notification_curator_id = extras!!.getInt("curatorId")
            val notification_my_curator_id = extras.getInt("myCuratorId")
            val notification_curator_image = extras.getString("curatorImage")
            val notification_summary_curator_name =
                extras.getString("summary_curator_name")
            val notification_type = extras.getString("type")
            val notification_message = extras.getString("message")
            MajorUpdateConst.navigateToProfileActivity(notification_curator_id,this)

            val params = Bundle()
            params.putString("Tab_Noti", "Follow")
            FirebaseAnalytics.getInstance(this).logEvent("My_Notification", params)
        }

        // Notification Like
        if (intent != null && intent.action != null && "com.elbelio.sistacafeapplication.likefromnotification" == intent.action) {
            val extras = intent.extras
            val notification_summary_title = extras!!.getInt("summary_title")
            // The summary id is read with getInt, unlike the summary action, which uses a string.
            // A missing value therefore opens SummaryActivity with 0.
            val notification_summary_id = extras.getInt("summary_id")
            val notification_summary_image = extras.getInt("summary_image")
            val notification_curator_id = extras.getInt("curatorId")
            val notification_my_curator_id = extras.getInt("myCuratorId")
            val notification_curator_image = extras.getString("curatorImage")
            val notification_summary_curator_name =
                extras.getString("summary_curator_name")
            val notification_type = extras.getString("type")
            val notification_message = extras.getString("message")

            val summaryIntent = Intent(this, SummaryActivity::class.java)
            summaryIntent.putExtra("summary_id", notification_summary_id)
            startActivity(summaryIntent)

            val params = Bundle()
            params.putString("Tab_Noti", "Like")
            FirebaseAnalytics.getInstance(this).logEvent("My_Notification_Like", params)
        }
    }

    /**
     * Handles VIEW links carrying a summary_id query parameter. The !! on data throws if a VIEW
     * intent arrives without a URI. The id is parsed to an Int; the other query values are read
     * but not forwarded.
     */
    private fun enterSummaryIfDataProvidedFromBrowser() {


        val intent: Intent = intent
        if (intent != null) {
            if (("android.intent.action.VIEW" == intent.action)) {
                val uri: Uri = intent.data!!
                val summary_id = uri.getQueryParameter("summary_id")
                val summary_image_url: String? = uri.getQueryParameter("summary_image_url")
                val summary_title: String? = uri.getQueryParameter("summary_title")
                val summary_kiss: String? = uri.getQueryParameter("summary_kiss")
                if (summary_id != null && summary_id != "") {
                    val summaryIntent = Intent(this, SummaryActivity::class.java)
                    summaryIntent.putExtra("summary_id", summary_id.toInt())
                    startActivity(summaryIntent)
                }
            }
        }


    }


    /**
     * The three overlay views are always hidden together, and shown together by
     * setAllPopupViewToVisible.
     */
    private fun setAllPopupViewToGone() {
        iv_popup.visibility = View.GONE
        iv_close.visibility = View.GONE
        hover_layout.visibility = View.GONE
    }

    private fun setAllPopupViewToVisible() {
        iv_popup.visibility = View.VISIBLE
        iv_close.visibility = View.VISIBLE
        hover_layout.visibility = View.VISIBLE
    }

    /**
     * Any Throwable from the request becomes null, and the !! then throws NullPointerException.
     * The runCatching in checkNewFeatureTaskVersion2 turns that into a failure.
     */
    suspend fun fetchPopupRubyServerApi(): PopupFromRubyServerResultModel{
        val result: PopupFromRubyServerResultModel? = try {
            PopupRubyServerApi.getInstance().getPopup()
        } catch (e: Throwable) {
            null
        }
        return result!!
    }

    /**
     * Hides the overlay and fetches the popup list. On success the result is posted to a local
     * MutableLiveData that is observed right away. postValue delivers later on the main thread,
     * and the observer receives it once the activity is at least STARTED. On failure nothing is
     * posted, so the observer never runs and the overlay stays hidden. Only one overlay exists, so
     * when several features qualify in one pass, the last one processed sets the image and click
     * handlers the user sees.
     */
    private suspend fun checkNewFeatureTaskVersion2()   {
        var data = MutableLiveData<PopupFromRubyServerResultModel>()
        var runCatching = runCatching {
            setAllPopupViewToGone()
            fetchPopupRubyServerApi()
        }

        if(runCatching.isSuccess){
            data.postValue(runCatching.getOrNull())
        }

        runCatching.exceptionOrNull()?.let {
            Log.d("test", "fetch popup fail")
            it.message
        }

          data.observe(this, Observer { result ->
              val new_features: List<PopupFromRubyServerSubResultModel?>? = result.new_features
              // check all popup -> already show or not exist
              val feat_num = new_features!!.size
              for (i in 0 until feat_num) {
                  // The shown-id list is read again on every iteration, so an id recorded earlier
                  // in this same pass is already skipped. Example: "3,27," splits into "3", "27"
                  // and a trailing empty string that dropLastWhile removes. A stored empty string
                  // splits into one empty element, which is removed too, leaving an empty list.
                  val already_show_ids: String = BaseApplication.sharedPreferences?.getString("already_show_new_feature_ids", "")!!
                  val already_show_ids_IntArray = ArrayList(listOf(*already_show_ids.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
                  if (already_show_ids_IntArray.size > 0) {
                      if (already_show_ids_IntArray.contains(new_features[i]?.id!!.toString())) {
                          continue
                      }
                  }
                  // id == 3 or id == 4 is shown only while coin reward or vote product is open
                  if ((new_features[i]?.id == 3 || new_features[i]?.id == 4) && BaseApplication.sharedPreferences?.getString("coin_reward_status", "close") != "open" && BaseApplication.sharedPreferences?.getString("vote_product_status", "close") != "open") {
                      continue
                  }


                  // Features with a url are appended to the shown-id list as soon as they are
                  // displayed, which keeps them from reappearing until the daily reset.
                  if (new_features[i]?.url != null) {
                      Glide.with(this)
                          .load(new_features[i]?.image_url)
                          .transform(RoundedCorners(32))
                          .into(iv_popup)
                      setAllPopupViewToVisible()
                      iv_close.setOnClickListener {
                          setAllPopupViewToGone()
                      }
                      hover_layout.setOnClickListener {
                          setAllPopupViewToGone()
                      }
                      BaseApplication.sharedPreferencesEditor?.putString("already_show_new_feature_ids", BaseApplication.sharedPreferences?.getString("already_show_new_feature_ids","").toString() + new_features[i]?.id + ",")
                      BaseApplication.sharedPreferencesEditor?.apply()

                      // A summaries link is opened inside the app by removing the prefix and
                      // parsing the rest as the id. Example: a link ending in "/summaries/123"
                      // opens SummaryActivity with 123. Any extra path or query after the number
                      // makes toInt throw when the image is tapped. Other links open in a browser
                      // through ACTION_VIEW.
                      if (new_features[i]?.url?.contains("https://app.example/summaries/")!!) {
                          iv_popup.setOnClickListener {
                              val intent = Intent(this, SummaryActivity::class.java)
                              val summary_id: Int? = new_features[i]?.url?.replace("https://app.example/summaries/", "")?.toInt()
                              intent.putExtra("summary_id", summary_id)
                              this.startActivity(intent)
                              setAllPopupViewToGone()
                          }
                      } else {
                          iv_popup.setOnClickListener {
                              val intent = Intent(Intent.ACTION_VIEW)
                              intent.data = Uri.parse(new_features[i]?.url)
                              startActivity(intent)
                              setAllPopupViewToGone()
                          }
                      }
                  } else {
                      // no url that mean this is app action popup
                      val feat_id = new_features[i]?.id
                      // Among features without a url, only id 1 records itself as shown. Ids 27,
                      // 24, 28 and 10 are therefore shown again every time a check returns them.
                      // Ids with no branch here, and those whose branch is empty, do nothing.
                      when (feat_id) {
                          27 -> {
                              Glide.with(this)
                                  .load(new_features[i]?.image_url)
                                  .transform(RoundedCorners(32))
                                  .into(iv_popup)
                              setAllPopupViewToVisible()
                              iv_close.setOnClickListener {
                                  setAllPopupViewToGone()
                              }
                              hover_layout.setOnClickListener {
                                  setAllPopupViewToGone()
                              }
                          }
                          3, 4 -> {
                              // no additional actions
                          }
                          20 -> {
                              // no additional actions
                          }
                          24 -> {
                              setAllPopupViewToVisible()

                                Glide.with(this)
                                    .load(new_features[i]?.image_url)
                                    .transform(RoundedCorners(32))
                                    .placeholder(R.color.colorPink250)
                                    .error(R.color.colorGray200)
                                    .into(iv_popup)

                              // The root layout is disabled while this popup is up, and only
                              // tapping the image enables it again. Closing through iv_close or
                              // hover_layout leaves it disabled.
                              root_relativeLayout.isEnabled = false


                              iv_popup.setOnClickListener {

                                  // setting the initial root active status
                                  root_relativeLayout.isEnabled = true

                                  setAllPopupViewToGone()
                                  val intent = Intent(this, CovidActivity::class.java)
                                  startActivity(intent)
                              }

                              iv_close.setOnClickListener {
                                  setAllPopupViewToGone()
                              }

                              hover_layout.setOnClickListener {
                                  setAllPopupViewToGone()
                              }
                          }
                          1 -> {
                              // Records id 1 as shown and then asks the user to update. Confirm
                              // logs the current versionName to analytics and opens the store
                              // listing; cancel logs it and dismisses the dialog.
                              BaseApplication.sharedPreferencesEditor?.putString("already_show_new_feature_ids", BaseApplication.sharedPreferences?.getString("already_show_new_feature_ids", "")
                                  .toString() + new_features[i]?.id + ",")
                              BaseApplication.sharedPreferencesEditor
                                  ?.apply()

                              val alert = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                              alert.titleText = "พบเวอร์ชันใหม่ใน Play Store"
                              alert.confirmText = "อัพเดท"
                              alert.cancelText = "ไม่อัพเดท"
                              alert.setConfirmClickListener {
                                  try {
                                      val params = Bundle()
                                      params.putString(
                                          "Confirm_update_new_version",
                                          "From version " + this.packageManager.getPackageInfo(
                                              this.packageName,
                                              0
                                          ).versionName
                                      )
                                      FirebaseAnalytics.getInstance(this)
                                          .logEvent("Popup", params)
                                  } catch (e: PackageManager.NameNotFoundException) {
                                      e.printStackTrace()
                                  }

                                  val intent = Intent(Intent.ACTION_VIEW)
                                  intent.data =
                                      Uri.parse("https://play.google.com/store/apps/details?id=com.elbelio.sistacafeapplication&referrer=utm_source%3DExample%2520Application%26utm_campaign%3DDialog")
                                  startActivity(intent)

                                  alert.dismiss()
                              }
                              alert.setCancelClickListener {
                                  try {
                                      val params = Bundle()
                                      params.putString(
                                          "Cancel_update_new_version",
                                          "From version " + this.packageManager.getPackageInfo(
                                              this.packageName,
                                              0
                                          ).versionName
                                      )
                                      FirebaseAnalytics.getInstance(this)
                                          .logEvent("Popup", params)
                                  } catch (e: PackageManager.NameNotFoundException) {
                                      e.printStackTrace()
                                  }
                                  alert.dismiss()
                              }
                              alert.show()
                          }

                          6, 23 -> {
                              // no additional actions
                          }

                          17 -> {
                              // no details and no additional actions
                          }

                          18 -> {
                              // no details and no additional actions
                          }

                          22 -> {
                              // no details and no additional actions
                          }

                          9, 25->{
                              // no details and no additional actions
                          }

                          28 ->{
                              Glide.with(this)
                                  .load(new_features[i]?.image_url)
                                  .transform(RoundedCorners(32))
                                  .into(iv_popup)
                              setAllPopupViewToVisible()

                              iv_close.setOnClickListener {
                                  setAllPopupViewToGone()
                              }

                              hover_layout.setOnClickListener {
                                  setAllPopupViewToGone()
                              }


                              // Tapping enables the root layout again, hides the overlay and opens
                              // ItemInMyHeartActivity.
                              iv_popup.setOnClickListener {
                                  root_relativeLayout.isEnabled = true
                                  setAllPopupViewToGone()
                                  val intent = Intent(this, ItemInMyHeartActivity::class.java)
                                  startActivity(intent)
                              }
                          }

                          2 -> {
                              // no additional actions
                          }
                          14, 21 -> {
                              // no additional actions
                          }
                          // Opens a separate activity for popup 10 instead of using the overlay.
                          // This branch only runs when url is null, so popup_url is always null
                          // here.
                          10 -> {
                              val intent = Intent(this, FeaturePopupActivity::class.java)
                              intent.putExtra("popup_image_url", new_features[i]?.image_url)
                              intent.putExtra("popup_url", new_features[i]?.url)
                              intent.putExtra("popup_id", 10)
                              startActivity(intent)
                          }
                      }
                  }
              }
        })

    }

    /**
     * A history task already running makes this return at once. When the cached history list is
     * not empty, a fetch less than one hour after the last start time is skipped. Example: last
     * start at T and a call at T + 59 min returns; T + 61 min fetches. An empty list always
     * fetches. The time is stored when the task starts, not when it succeeds.
     */
    private fun fetchNotificationHistoryIfAvailable() {
        if (isFetching) {
            LoginUtil.isLogin()
            return
        }

        if (SummaryModel.getSharedInstance().notificationHistoryList.size != 0) {
            // now < sharedPreferences + 1 hr -> return
            val currentTime = System.currentTimeMillis()
            val sharedPreferencesLastFetchNotificationHistoryTime: Long? =
                BaseApplication.sharedPreferences?.getLong("lastFetchNotificationHistoryTime", 0)
            if (currentTime < sharedPreferencesLastFetchNotificationHistoryTime!! + 1000 * 60 * 60) {
                LoginUtil.isLogin()
                return
            }

        }
        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(applicationContext)) {
            val context = applicationContext
            if (context != null) {
                // The start time is saved right after the task is queued, even though the task may
                // still find the device offline and cancel itself.
                FetchNotificationHistoryTask(context).execute()
                BaseApplication.sharedPreferencesEditor?.putLong("lastFetchNotificationHistoryTime", System.currentTimeMillis())
                BaseApplication.sharedPreferencesEditor?.apply()
            }
        }
    }


    /**
     * Stores the server's categories (a name already stored is skipped); MainFragment reads them
     * into its category tabs and the category editor.
     */
    private fun fetchCategories() {
        // Runs on a plain thread, so onCreate is not blocked.
        // createNewCategoryEntityRecordIfNotExist leaves existing records untouched. A missing key
        // in any category throws JSONException, which is caught outside the loop, so all later
        // categories are skipped too. Non-200 responses store nothing.
        Thread {
            var connection: HttpURLConnection? = null
            try {
                connection = URL("https://v1.api.example/api/v2/categories").openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.readTimeout = resources.getInteger(R.integer.read_timeout)
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val categories = JSONArray(BufferedReader(InputStreamReader(connection.inputStream, "utf-8")).use { it.readText() })
                    for (i in 0 until categories.length()) {
                        val category = categories.getJSONObject(i)
                        BaseApplication.db?.createNewCategoryEntityRecordIfNotExist(CategoryEntity().apply {
                            id = category.getInt("id")
                            name = category.getString("name")
                            iconUrl = category.getString("icon_url")
                            imageUrl = category.getString("image_url")
                            displayOrder = category.getInt("display_order")
                            select = category.getInt("select")
                        })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                connection?.disconnect()
            }
        }.start()
    }

    /**
     * These listener callbacks are not used by this activity and have no action.
     */
    override fun interfaceFinishActivity() {
    }

    override fun interfaceStartNewActivity(type: Int) {
    }

    override fun onLongClick(view: View?, position: Int) {
    }


    /**
     * Inner class, so it holds a reference to the activity and writes isFetching, notiBadgeCount
     * and newestHistId directly. The history URL is built in onPreExecute; a stored newest_hist_id
     * preference above 0 adds it as the last_id parameter.
     */
    @SuppressLint("StaticFieldLeak")
    inner class FetchNotificationHistoryTask (val context: Context) : AsyncTask<Void, Void, Void>() {

        /**
         * -1 means no response code has been read for the history request, and HttpResult2 the
         * same for the unread-count request; onPreExecute resets both.
         */
        private var HttpResult = -1
        private var HttpResult2 = -1
        private var url: URL? = null
        private var url2: URL? = null
        /**
         * -1 until an unread_count is parsed. The parsed value is also copied to the static
         * NotificationFragment.unread_count.
         */
        var unread_count = -1



        /**
         * Reads the unread count first and then the history. Each is parsed only when its request
         * returned HTTP 200 and the body is not empty.
         */
        override fun doInBackground(vararg params: Void): Void? {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                var connection: HttpURLConnection? = null
                var connection2: HttpURLConnection? = null
                try {
                    connection = url!!.openConnection() as HttpURLConnection
                    connection2 = url2!!.openConnection() as HttpURLConnection
                    connection2.setRequestProperty("Authorization", LoginUtil.getHeaderBearerToken("FetchNotificationHistoryTask"))
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    connection!!.requestMethod = "GET"
                    connection.readTimeout = context.resources.getInteger(R.integer.read_timeout)

                    connection2!!.requestMethod = "GET"
                    connection2.readTimeout = context.resources.getInteger(R.integer.read_timeout)
                } catch (e: ProtocolException) {
                    e.printStackTrace()
                }

                val stringBuilder = StringBuilder()
                val stringBuilder2 = StringBuilder()
                try {
                    HttpResult = connection!!.getResponseCode()
                    HttpResult2 = connection2!!.getResponseCode()

                    if (HttpResult2 == HttpURLConnection.HTTP_OK) {
                        val br = BufferedReader(InputStreamReader(connection2.getInputStream(), "utf-8"))
                        var line2 = br.readLine()
                        while (line2 != null) {
                            stringBuilder2.append(line2).append("\n")
                            line2 = br.readLine()
                        }
                        br.close()

                        if (stringBuilder2.length > 0) {
                            try {
                                val jsonObject = JSONObject(stringBuilder2.toString())
                                unread_count = jsonObject.getInt("unread_count")
                                NotificationFragment.unread_count = unread_count
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    if (HttpResult == HttpURLConnection.HTTP_OK) {
                        val br = BufferedReader(InputStreamReader(connection.getInputStream(), "utf-8"))
                        var line = br.readLine()
                        while (line != null) {
                            stringBuilder.append(line).append("\n")
                            line = br.readLine()
                        }
                        br.close()

                        if (stringBuilder.length > 0) {
                            var summaries: JSONArray? = null
                            var badge_count = -1
                            var newest_hist_id = -1
                            try {

                                val jsonObject = JSONObject(stringBuilder.toString())
                                summaries = jsonObject.getJSONArray("summaries")

                                // fetch badge_count and newest_hist_id
                                badge_count = jsonObject.getInt("badge_count")
                                newest_hist_id = jsonObject.getInt("newest_hist_id")

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            try {
                                // The shared list is cleared before it is filled again. A body
                                // without a summaries array therefore leaves the list empty, which
                                // makes the next fetchNotificationHistoryIfAvailable ignore the
                                // one-hour limit. If parsing fails after summaries is read (for
                                // example badge_count is missing), the summaries still load and
                                // both counters stay -1.
                                SummaryModel.getSharedInstance().notificationHistoryList.clear()

                                if (summaries != null && summaries.length() > 0) {
                                    var i = 0
                                    val l = summaries.length()
                                    while (i < l) {
                                        val subSummary = summaries.getJSONObject(i)
                                        val summaryEntity =
                                            GeneralHelper.getSharedInstance()
                                                .createSummaryEntityForNotificationHistoryListFromJsonObject(
                                                    subSummary
                                                )
                                        SummaryModel.getSharedInstance().notificationHistoryList
                                            .add(summaryEntity)
                                        i++
                                    }
                                }

                                // -1 from a failed parse leaves the activity's previous values in
                                // place.
                                if (badge_count != -1) {
                                    notiBadgeCount = badge_count
                                }
                                if (newest_hist_id != -1) {
                                    newestHistId = newest_hist_id
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }


                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    connection?.disconnect()
                    connection2?.disconnect()
                }

            } else {
                // When the device is offline, the flag is reset here on the main thread and the
                // task cancels itself. A cancelled AsyncTask calls onCancelled instead of
                // onPostExecute, so without this reset isFetching would stay true and block every
                // later fetch.
                Handler(context.mainLooper).post(Runnable {
                    this@NewMainActivity.isFetching = false
                    this@FetchNotificationHistoryTask.cancel(true)
                })
            }
            return null
        }

        /**
         * Runs on the main thread before doInBackground, setting the flag that
         * fetchNotificationHistoryIfAvailable checks.
         */
        override fun onPreExecute() {
            isFetching = true
            HttpResult = -1
            HttpResult2 = -1

            val lastNotificationHistoryIdInt: Int? =
                BaseApplication.sharedPreferences?.getInt("newest_hist_id", 0)

            try {
                if ((lastNotificationHistoryIdInt!!) > 0) {
                    url = URL("https://app.example/api/v2/summaries/notification_history?last_id=$lastNotificationHistoryIdInt")
                } else {
                    url = URL("https://app.example/api/v2/summaries/notification_history")
                }
                url2 = URL("https://v1.app.example/api/v3/notification/unread")
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }

        /**
         * Runs on the main thread after a completed doInBackground; it is not called when the task
         * was cancelled.
         */
        override fun onPostExecute(aVoid: Void?) {
            isFetching = false
        }
    }


}
