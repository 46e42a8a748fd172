/*
 * Shows a full-screen, non-cancelable weekly check-in dialog with seven day tiles and one
 * all-seven-days tile. onViewCreated registers observers on the injected view model's LiveData.
 * onStart then clears every tile's click listener and asks the view model to fetch the check-in
 * list, so results come back through those observers. Each per-day coin LiveData locks its tile
 * and shows a received stamp once it holds a value, and list errors appear as a toast.
 * Touch-outside and cancel are turned off, so the close button and Back are the only ways out.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Main_Daily_Login_DialogFragment_ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.coin_v2_main_dialog_daily_loginnnnnnnnn.view.*
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class Coin_V2_Main_Daily_Login_DialogFragment : DialogFragment(){
    /**
     * Koin's inject resolves lazily with this named qualifier, so the view model is first created
     * when observe() touches it during onViewCreated.
     */
    private val viewModel : Coin_V2_Main_Daily_Login_DialogFragment_ViewModel by inject(named("DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_ViewModel"))
    /**
     * onStart runs each time the dialog becomes visible, so the listener reset and the fetch
     * repeat every time. The observers are already in place because onViewCreated runs earlier.
     */
    override fun onStart() {
        super.onStart()
        // Days are not clickable until the check-in list has been loaded
        requireView().root_layout_sunday.setOnClickListener(null)
        requireView().root_layout_monday.setOnClickListener(null)
        requireView().root_layout_tuesday.setOnClickListener(null)
        requireView().root_layout_wednesday.setOnClickListener(null)
        requireView().root_layout_thrusday.setOnClickListener(null)
        requireView().root_layout_friday.setOnClickListener(null)
        requireView().root_layout_saturday.setOnClickListener(null)
        requireView().root_layout_all_7_days.setOnClickListener(null)
        viewModel.fetchCheckInLiveData()

        // DialogFragment shows its dialog inside super.onStart, so this full-height layout applies
        // to the showing window and replaces the MATCH_PARENT by WRAP_CONTENT size set in
        // onViewCreated.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Cancel is disabled, so this button is the normal way to dismiss the dialog.
        requireView().btn_close.setOnClickListener { dialog?.dismiss() }

    }
    /**
     * Every observer is bound to viewLifecycleOwner. They are removed when the view is destroyed,
     * and a recreated view registers a fresh set without duplicates.
     */
    private fun observe(){
        observeFirstCheckInList()
        observeWhenPressCheckIn()
        observeFetchCheckInListAgain()
        observeCheckInListErrorLiveData()
    }
    private fun observeFirstCheckInList(){
        viewModel.checkinListLiveData.observe(viewLifecycleOwner,FirstCheckInListObserver(this))
    }

    private fun observeCheckInListErrorLiveData(){
        viewModel.checkInListErrorLiveData.observe(viewLifecycleOwner, Observer {
            // The error value is passed straight through as toast text. The observer only fires
            // while the view lifecycle is active, so requireContext has a context here.
            ScreenUtil.showToast(requireContext(), it)
        })
    }
    private fun observeFetchCheckInListAgain(){
        viewModel.checkInListAgainLiveData.observe(viewLifecycleOwner, CheckInListAgainObserver(this))
    }



    // A non-null coin value means the day has been claimed: lock it and show the received stamp
    private fun observeWhenPressCheckIn(){
        // All eight blocks follow the same rule. Take Monday as an example: a non-null mondayCoin
        // removes the tile listener, loads the received drawable into the stamp and shows both
        // overlay and stamp. A null value only hides the overlay; it leaves the stamp visibility
        // and listener untouched, so a stamp already shown stays visible until the view is
        // rebuilt.
        viewModel.mondayCoin.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                requireView().root_layout_monday.setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().iv_monday_stamp)
                requireView().layout_monday_hover.visibility = View.VISIBLE
                requireView().iv_monday_stamp.visibility = View.VISIBLE
            }else{
                requireView().layout_monday_hover.visibility = View.GONE
            }
        })
        viewModel.tuesdayCoin.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                requireView().root_layout_tuesday.setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().iv_tuesday_stamp)
                requireView().layout_tuesday_hover.visibility = View.VISIBLE
                requireView().iv_tuesday_stamp.visibility = View.VISIBLE
            }else{
                requireView().layout_tuesday_hover.visibility = View.GONE
            }
        })
        viewModel.wednesdayCoin.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                requireView().root_layout_wednesday.setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().iv_wednesday_stamp)
                requireView().layout_wednesday_hover.visibility = View.VISIBLE
                requireView().iv_wednesday_stamp.visibility = View.VISIBLE
            }else{
                requireView().layout_wednesday_hover.visibility = View.GONE
            }
        })
        // Thursday's views use the layout's own "thrusday" ids, so any rename must change the
        // layout and every reference together.
        viewModel.thursdayCoin.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                requireView().root_layout_thrusday.setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().iv_thrusday_stamp)
                requireView().layout_thrusday_hover.visibility = View.VISIBLE
                requireView().iv_thrusday_stamp.visibility = View.VISIBLE
            }else{
                requireView().layout_thrusday_hover.visibility = View.GONE
            }
        })
        viewModel.fridayCoin.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                requireView().root_layout_friday.setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().iv_friday_stamp)
                requireView().layout_friday_hover.visibility = View.VISIBLE
                requireView().iv_friday_stamp.visibility = View.VISIBLE
            }else{
                requireView().layout_friday_hover.visibility = View.GONE
            }
        })
        viewModel.saturdayCoin.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                requireView().root_layout_saturday.setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().iv_saturday_stamp)
                requireView().layout_saturday_hover.visibility = View.VISIBLE
                requireView().iv_saturday_stamp.visibility = View.VISIBLE
            }else{
                requireView().layout_saturday_hover.visibility = View.GONE
            }
        })
        viewModel.sundayCoin.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                requireView().root_layout_sunday.setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().iv_sunday_stamp)
                requireView().layout_sunday_hover.visibility = View.VISIBLE
                requireView().iv_sunday_stamp.visibility = View.VISIBLE
            }else{
                requireView().layout_sunday_hover.visibility = View.GONE
            }
        })
        // The all-seven-days tile uses the same lock-and-stamp rule as the single days, driven by
        // its own LiveData.
        viewModel.all7DaysCoin.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                requireView().root_layout_all_7_days.setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().iv_all_7_days_stamp)
                requireView().layout_all_7_days_hover.visibility = View.VISIBLE
                requireView().iv_all_7_days_stamp.visibility = View.VISIBLE
            }else{
                requireView().layout_all_7_days_hover.visibility = View.GONE
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here, because DialogFragment creates it before inflating the
        // view. These calls repeat in onViewCreated with the same values.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        // For a dialog fragment the container is null, so this two-argument inflate returns the
        // layout root without attaching it, and DialogFragment sets it as the dialog's content.
        return inflater.inflate(
            R.layout.coin_v2_main_dialog_daily_loginnnnnnnnn,
            container
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // onStart later replaces this size with full height, so the WRAP_CONTENT height holds only
        // until the dialog is shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme);
        // Observers must be registered here, before onStart triggers the fetch, or the first
        // results would find no observer on the view lifecycle.
        observe()
        // The analytics screen name is sent only while the fragment is attached to an activity;
        // otherwise the block is skipped.
        activity?.let { it ->
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(it)
            mFirebaseAnalytics.setCurrentScreen(it, "Coin CheckIn", "Coin CheckIn Custom")
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The anonymous Dialog subclass exists only to override Back. It uses the theme from
        // DialogFragment's theme property and the hosting activity as its context.
        val dialog: Dialog = object : Dialog(requireActivity(), theme) {
            // Back closes the dialog even though it is not cancelable
            override fun onBackPressed() {
                // The fragment's dialog reference points to this same Dialog instance, so
                // dismissing through it also runs DialogFragment's own dismissal handling.
                this@Coin_V2_Main_Daily_Login_DialogFragment.dialog?.dismiss()
            }
        }
        return dialog
    }

}
