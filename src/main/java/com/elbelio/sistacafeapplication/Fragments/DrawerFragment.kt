/*
 * Builds the side navigation drawer and ties it to a DrawerLayout and Toolbar that the host passes
 * to setUp. onCreate must run before the drawer first opens, because it opens the preferences that
 * the open callback writes to with !!. It also casts the host to ClickListener, which throws if
 * the host does not implement it. Footer taps go to the host as fixed codes 2 to 5. The event
 * image is shown or hidden from the view model's activeEvent state, and each drawer open makes a
 * network request that can hide the image1 button.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.ItemInMyHeart2022WebViewActivity
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Adapters.DrawerAdapter
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ItemInMyHeartApi
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.Explore2022ViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartLastestModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback

class DrawerFragment : Fragment() {

    /**
     * Created in setUp; all later uses are inside setUp or the callbacks it installs, so they
     * always run after it is assigned.
     */
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Opened in onCreate on a private preferences file; written once per instance, on the first
     * drawer open.
     */
    private var sharedPreferences: SharedPreferences? = null
    private var drawerAdapter: DrawerAdapter? = null
    private var clickListener: ClickListener? = null
    /**
     * Starts false in every new instance and is never read back from preferences, so each instance
     * writes the "is_drawer_open" flag again on its first open.
     */
    private var mUserLearnedDrawer = false
    private var mDrawerOpened = false
    private var fromSavedInstanceState = false
    private var mContainer: View? = null
    private var drawerLayout: DrawerLayout? = null
    private var isOpening = false

    /**
     * Resolved through Koin on first access, which here happens in onViewCreated.
     */
    private val viewModel: Explore2022ViewModel by viewModel()

    /* interface between the host activity and this fragment */
    interface ClickListener {
        // event_id holds 2 to 5 for the footer views, or a list position when called from
        // RecyclerTouchListener.
        fun onClick(view: View?, event_id: Int)
        // Only RecyclerTouchListener calls this, after a long press on a list row.
        fun onLongClick(view: View?, position: Int)
    }

    /**
     * The fragment must be attached, since requireActivity throws otherwise; fragmentId is looked
     * up in the activity's layout, not in this fragment's view.
     */
    fun setUp(fragmentId: Int, drawerLayout: DrawerLayout, toolbar: Toolbar) {
        mContainer = requireActivity().findViewById(fragmentId)
        this.drawerLayout = drawerLayout

        actionBarDrawerToggle = object : ActionBarDrawerToggle(
            activity,
            drawerLayout,
            toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // The lookup and the request below run on every open, so rapid opens can overlap
                // requests.
                val itemInMyHeartBtn = drawerView.findViewById<ImageView>(R.id.image1)
                ItemInMyHeartApi.getItemInMyHeartApi().getLastest()
                    .enqueue(object : Callback<ItemInMyHeartLastestModel> {
                        override fun onResponse(
                            call: Call<ItemInMyHeartLastestModel>,
                            response: retrofit2.Response<ItemInMyHeartLastestModel>
                        ) {
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    val model = response.body()!!
                                    // The button is hidden if any of the four fields is null;
                                    // nothing sets it back to VISIBLE, so once hidden it stays
                                    // hidden for that view.
                                    if (model.id == null || model.name == null
                                        || model.image == null || model.is_open == null
                                    ) {
                                        itemInMyHeartBtn.visibility = View.GONE
                                    }
                                } else {
                                    // An empty body, a non-2xx response and onFailure all show the
                                    // same fixed toast message.
                                    ScreenUtil.showToast(
                                        context,
                                        "มีปัญหาในการติดต่อกับ Server"
                                    )
                                }
                            } else {
                                ScreenUtil.showToast(
                                    context,
                                    "มีปัญหาในการติดต่อกับ Server"
                                )
                            }
                        }

                        override fun onFailure(call: Call<ItemInMyHeartLastestModel>, t: Throwable) {
                            ScreenUtil.showToast(
                                context,
                                "มีปัญหาในการติดต่อกับ Server"
                            )
                        }
                    })
                // Persists the flag only on the first open of this instance.
                if (!mUserLearnedDrawer) {
                    mUserLearnedDrawer = true
                    sharedPreferences!!.edit().putBoolean("is_drawer_open", true).apply()
                }
                // Makes the host rebuild its options menu while the drawer is open.
                requireActivity().invalidateOptionsMenu()
                if(activity != null) {
                    // Records the drawer as the current analytics screen; the null check avoids a
                    // crash if the fragment has been detached.
                    FirebaseAnalytics.getInstance(activity!!).setCurrentScreen(
                        activity!!, "Sidebar Home", "Sidebar Custom"
                    )
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // Clearing this here keeps the navigation-icon toggle in step when the drawer is
                // closed by a swipe or a scrim tap, so the next icon tap opens the drawer instead
                // of trying to close it.
                isOpening = false
                if (activity != null) {
                    if (ScreenUtil.isDarkTheme(activity!!)) {
                        toolbar.setNavigationIcon(R.drawable.icon_gift_used_as_hamburger_white)
                    } else {
                        toolbar.setNavigationIcon(R.drawable.icon_gift_used_as_hamburger_dark)
                    }
                    requireActivity().invalidateOptionsMenu()
                }
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)

            }
        }
        // Sets the themed icon up front; the same choice is repeated below around syncState.
        if (ScreenUtil.isDarkTheme(requireActivity())) {
            actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_white)
        } else {
            actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_dark)
        }
        // Installs this toggle as the drawer listener, so its open, close and slide callbacks
        // receive the drawer events.
        this.drawerLayout!!.setDrawerListener(actionBarDrawerToggle)
        // Deferred until the layout's message queue runs. The icon is reapplied both before and
        // after syncState so that, whatever syncState draws, the themed icon ends up in place. The
        // activity checks guard against the fragment detaching before the post runs.
        this.drawerLayout!!.post {
            if (activity != null) {
                if (ScreenUtil.isDarkTheme(requireActivity())) {
                    actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_white)
                } else {
                    actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_dark)
                }
            }
            actionBarDrawerToggle!!.syncState()
            if (activity != null) {
                if (ScreenUtil.isDarkTheme(requireActivity())) {
                    actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_white)
                } else {
                    actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_dark)
                }
            }
        }
        // With the drawer indicator off, the toggle no longer handles navigation clicks, which is
        // why a custom listener is set on the toolbar below.
        actionBarDrawerToggle!!.isDrawerIndicatorEnabled = false
        if (activity != null) {
            if (ScreenUtil.isDarkTheme(requireActivity())) {
                toolbar.setNavigationIcon(R.drawable.icon_gift_used_as_hamburger_white)
            } else {
                toolbar.setNavigationIcon(R.drawable.icon_gift_used_as_hamburger_dark)
            }
        }
        // isOpening is set on navigation-icon taps and cleared whenever the drawer closes: the first tap opens the drawer with the
        // "closed" icon variant, the next tap closes it and restores the normal icon.
        toolbar.setNavigationOnClickListener {
            if (!isOpening) {
                isOpening = true
                if (ScreenUtil.isDarkTheme(requireActivity())) {
                    actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_white_closed)
                } else {
                    actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_dark_closed)
                }
                // Assumes the drawer is attached to the left edge.
                drawerLayout.openDrawer(Gravity.LEFT)
            } else {
                isOpening = false
                if (activity != null) {
                    if (ScreenUtil.isDarkTheme(requireActivity())) {
                        actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_white)
                    } else {
                        actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.icon_gift_used_as_hamburger_dark)
                    }
                }
                drawerLayout.closeDrawer(Gravity.LEFT)
            }
        }
    }

    /**
     * A host that does not implement ClickListener makes this cast throw ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences =
            requireActivity().getSharedPreferences("is_drawer_open", Context.MODE_PRIVATE)
        // Reads nothing from the bundle; only whether one was passed is recorded.
        fromSavedInstanceState = savedInstanceState != null
        clickListener = requireActivity() as ClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_navigation_drawer, container, false)
    }

    /**
     * Wires the footer views and the event image; the event image's visibility then follows the
     * view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val tv_pic = view.findViewById<ImageView>(R.id.image3)
        val tv_link = view.findViewById<TextView>(R.id.tv_link_web)
        val tv_privacy = view.findViewById<TextView>(R.id.tv_privacy)
        val tv_version_code = view.findViewById<TextView>(R.id.tv_version_code)
        val tv_terms_if_use = view.findViewById<TextView>(R.id.tv_terms_if_use)
        val itemInMyHeart2022Btn = view.findViewById<ImageView>(R.id.iv_event_image)

        itemInMyHeart2022Btn.setOnClickListener {
            navigateToWebViewEvent()
        }

        // The host tells these apart only by the number: image3 sends 2, the web link 3, terms of
        // use 4 and privacy 5.
        tv_pic.setOnClickListener { v -> clickListener!!.onClick(v, 2) }
        tv_link.setOnClickListener { v -> clickListener!!.onClick(v, 3) }
        tv_terms_if_use.setOnClickListener { v -> clickListener!!.onClick(v, 4) }
        tv_privacy.setOnClickListener { v -> clickListener!!.onClick(v, 5) }

        // Queried once per view creation; the observer is bound to viewLifecycleOwner, so updates
        // stop when the view is destroyed.
        viewModel.queryActiveEvent()

        viewModel.activeEvent.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Success -> {
                    val data = it.value?.data
                    // Null data or an empty eventActiveEvent gives false and GONE; a list with one
                    // entry gives true and VISIBLE. Non-success states leave visibility as it was.
                    val hasItemInEvent2022 = data?.eventActiveEvent.isNullOrEmpty().not()
                    if (hasItemInEvent2022) {
                        itemInMyHeart2022Btn.visibility = View.VISIBLE
                    } else {
                        itemInMyHeart2022Btn.visibility = View.GONE
                    }
                }
                else -> {
                }
            }
        }

        try {
            // Shows something like "v.1.2"; if the package cannot be found, the label is left
            // blank.
            val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            tv_version_code.text = "v." + pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            tv_version_code.text = ""
            e.printStackTrace()
        }
    }

    /**
     * Logged-in users open the event web view; everyone else goes to the login screen.
     */
    private fun navigateToWebViewEvent() {
        if (LoginUtil.isLogin()) {
            startActivity(
                Intent(
                    requireActivity(),
                    ItemInMyHeart2022WebViewActivity::class.java
                )
            )
        } else {
            val intent = Intent(
                requireActivity(),
                LoginAndSignUpAndForgotPasswordActivity::class.java
            )
            // CLEAR_TOP: if the login activity is already in the task, the activities above it are
            // finished instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /* RecyclerTouchListener for getting the click event on the recycler view item */
    class RecyclerTouchListener(
        context: Context?,
        recyclerView: RecyclerView,
        clickListener: ClickListener?
    ) : RecyclerView.OnItemTouchListener {
        private val clickListener: ClickListener?
        private val gestureDetector: GestureDetector

        /**
         * Because of short-circuit evaluation, the detector is fed only touches that land on a row
         * while a listener is set. Returning false always lets the RecyclerView keep scrolling and
         * handling the touch.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                // The row's position is passed as the second argument of onClick.
                clickListener.onClick(child, rv.getChildPosition(child))
            }
            return false
        }

        /**
         * Left empty because this listener never intercepts, so the RecyclerView never routes
         * events here.
         */
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        init {
            this.clickListener = clickListener
            gestureDetector =
                GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true makes the detector's onTouchEvent report the up event of a
                    // tap, and that result triggers onClick above.
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        return true
                    }

                    // Fired by the detector's own timer while a press is held on a row; the row is
                    // found again from the press coordinates.
                    override fun onLongPress(e: MotionEvent) {
                        val child = recyclerView.findChildViewUnder(e.x, e.y)
                        if (child != null && clickListener != null) {
                            clickListener.onLongClick(child, recyclerView.getChildPosition(child))
                        }
                    }
                })
        }
    }
}
