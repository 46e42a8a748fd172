/*
 * Shows a full-screen daily check-in dialog with one tile per weekday and a SPECIAL all-7-days
 * tile, and lets the user claim the current day's coins by tapping that day's tile. Each start
 * clears every tile's click listener and asks the injected view model to fetch the check-in list.
 * The list observer labels each listed day with its coin count, highlights and arms the single
 * PRESENT day, and stamps PAST days and a claimed FUTURE SPECIAL entry. A tap hands the day to
 * viewModel.mutateCheckIn, and the per-day coin LiveData observers then disarm that tile and show
 * its received stamp. A second list LiveData switches the SPECIAL tile between armed and inactive,
 * and failures reach the user as an alert or a toast.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Main_Daily_Login_DialogFragment_ViewModel
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.type.CheckInDay
import com.elbelio.sistacafeapplication.type.CheckInDayStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Supplies its own Dialog from onCreateDialog and its layout from onCreateView. Every handler
 * reaches views through requireView(), so each one assumes the fragment's view exists. That holds
 * inside observers bound to viewLifecycleOwner and inside listeners attached to that view's
 * children.
 */
class Coin_V2_Main_Daily_Login_DialogFragment : DialogFragment() {

    /**
     * Koin resolves this lazily under the named qualifier on first access, which is the observe()
     * call in onViewCreated. The same instance then serves every observer and click handler in the
     * class, so all of them read and write one shared set of LiveData.
     */
    private val viewModel: Coin_V2_Main_Daily_Login_DialogFragment_ViewModel by inject(
        named("DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_ViewModel")
    )

    /**
     * Resets the tiles to non-clickable, triggers the list fetch, then sizes the window and wires
     * the close button. It runs on every start, including when the dialog returns from the
     * background, so each return fetches the list again and redraws the tiles from it.
     */
    override fun onStart() {
        super.onStart()
        // Removing all eight listeners first means no tile, including one armed from an earlier
        // list, can send a check-in. A tile stays disarmed until a fresh list arms the current day
        // in observeFirstCheckInList or observeFetchCheckInListAgain.
        requireView().findViewById<ConstraintLayout>(R.id.root_layout_sunday).setOnClickListener(null)
        requireView().findViewById<ConstraintLayout>(R.id.root_layout_monday).setOnClickListener(null)
        requireView().findViewById<ConstraintLayout>(R.id.root_layout_tuesday).setOnClickListener(null)
        requireView().findViewById<ConstraintLayout>(R.id.root_layout_wednesday).setOnClickListener(null)
        requireView().findViewById<ConstraintLayout>(R.id.root_layout_thrusday).setOnClickListener(null)
        requireView().findViewById<ConstraintLayout>(R.id.root_layout_friday).setOnClickListener(null)
        requireView().findViewById<ConstraintLayout>(R.id.root_layout_saturday).setOnClickListener(null)
        requireView().findViewById<ConstraintLayout>(R.id.root_layout_all_7_days).setOnClickListener(null)

        // The observers are attached once, in onViewCreated; they are active again from here, so
        // the fetched list is delivered.
        viewModel.fetchCheckInLiveData()
        // This runs after onViewCreated, so this MATCH_PARENT by MATCH_PARENT size replaces the
        // MATCH_PARENT by WRAP_CONTENT size set there. DialogFragment.onStart, reached through
        // super, has already shown the dialog by this point.
        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Besides back, this button is the only way out: onCreateView and onViewCreated turn off
        // cancelling and closing on outside touches.
        requireView().findViewById<Button>(R.id.btn_close).setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Registers the four observer groups. onViewCreated calls it once per view, and every
     * registration is bound to viewLifecycleOwner. The registrations therefore end with the view,
     * and a recreated view gets a fresh set instead of duplicates.
     */
    private fun observe() {
        observeFirstCheckInList()
        observeWhenPressCheckIn()

        observeFetchCheckInListAgain()
        observeCheckInListErrorLiveData()
    }

    /**
     * Draws the whole week from one list in four passes over the same entries. The passes are coin
     * labels for every entry, then the single PRESENT day, then each PAST day, then a FUTURE
     * SPECIAL entry. A later pass can overwrite views an earlier pass touched, so the pass order
     * decides the final look.
     */
    private fun observeFirstCheckInList() {
        viewModel.checkinListLiveData.observe(viewLifecycleOwner, Observer {
            // Only Error and Success change anything. Any other GraphqlResultWrapper state reaches
            // the empty else and leaves the tiles as they are.
            when (it) {
                is GraphqlResultWrapper.Error -> {
                    // An Error opens a modal alert with a fixed title and the wrapper's message.
                    // The tiles keep their current look, and because onStart removed their
                    // listeners, no day tile is armed by this observer until a later Success
                    // arrives.
                    var pDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    pDialog.setTitleText("เกิดข้อผิดพลาด")
                    pDialog.setContentText(it.message)
                    pDialog.show()
                }
                is GraphqlResultWrapper.Success -> {
                    it.value?.sortedBy { it.id }
                    val now = LocalDateTime.now(ZoneId.of("Asia/Bangkok"))
                    val nowDay = now.dayOfWeek
                    // Each entry writes its coin count into the matching label as "x" followed by
                    // the number, so an entry with coin 15 shows "x15". SPECIAL fills the
                    // all-7-days label and any other day value is ignored. If two entries share a
                    // day, the later one wins because it is written last.
                    it.value?.forEach {
                        when (it.day) {
                            CheckInDay.SUNDAY -> { requireView().findViewById<TextView>(R.id.tv_sunday).text = "x${it.coin}" }
                            CheckInDay.MONDAY -> { requireView().findViewById<TextView>(R.id.tv_monday).text = "x${it.coin}" }
                            CheckInDay.TUESDAY -> { requireView().findViewById<TextView>(R.id.tv_tuesday).text = "x${it.coin}" }
                            CheckInDay.WEDNESDAY -> { requireView().findViewById<TextView>(R.id.tv_wednesday).text = "x${it.coin}" }
                            CheckInDay.THURSDAY -> { requireView().findViewById<TextView>(R.id.tv_thrusday).text = "x${it.coin}" }
                            CheckInDay.FRIDAY -> { requireView().findViewById<TextView>(R.id.tv_friday).text = "x${it.coin}" }
                            CheckInDay.SATURDAY -> { requireView().findViewById<TextView>(R.id.tv_saturday).text = "x${it.coin}" }
                            CheckInDay.SPECIAL -> { requireView().findViewById<TextView>(R.id.tv_all_7_days).text = "x${it.coin}" }
                            else -> {}
                        }
                    }
                    // singleOrNull() takes the PRESENT entry only when there is exactly one. No
                    // match, two or more, or a null list give a null present, which falls through
                    // to the else branch.
                    val present = it.value?.filter { it.status == CheckInDayStatus.PRESENT }?.singleOrNull()
                    // Highlights the present tile with its day image and the pink rounded
                    // background, then splits on checkedIn. A claimed day shows the received stamp
                    // and hover; an unclaimed day is armed and gets the not-received stamp.
                    // Example: WEDNESDAY PRESENT with checkedIn false leaves only the Wednesday
                    // tile pink and tappable, and a tap calls mutateCheckIn(CheckInDay.WEDNESDAY).
                    when (present?.day) {
                        CheckInDay.SUNDAY -> {
                            requireView().findViewById<ImageView>(R.id.iv_sunday).setBackgroundResource(R.drawable.coin_v2_main_login_sunday)
                            requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_sunday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                            // checkedIn is unwrapped with !!, so a PRESENT entry whose checkedIn
                            // is null throws here before the past and future passes run.
                            if (present?.checkedIn!!) {
                                // The received stamp and the hover together mark the tile as
                                // claimed. This branch sets no listener, so the tile stays
                                // non-clickable after onStart's reset.
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_sunday_stamp))
                                requireView().findViewById<LinearLayout>(R.id.layout_sunday_hover).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_sunday_stamp).visibility = View.VISIBLE
                            } else {
                                // The listener removes itself before calling mutateCheckIn, so a
                                // second tap while the request is pending sends nothing. The tile
                                // stays disarmed until a later list arms it again.
                                requireView().findViewById<ConstraintLayout>(R.id.root_layout_sunday).setOnClickListener {
                                    requireView().findViewById<ConstraintLayout>(R.id.root_layout_sunday).setOnClickListener(null)

                                    Utils.logSomething("root_layout_sunday click")
                                    viewModel.mutateCheckIn(CheckInDay.SUNDAY)
                                }
                                // In the unclaimed case the hover and the stamp's visibility are
                                // left as they are; only the stamp's image changes.
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_sunday_stamp))
                            }
                        }
                        // MONDAY through SATURDAY below repeat the SUNDAY steps, each with its own
                        // view ids, day drawable and CheckInDay value passed to mutateCheckIn.
                        CheckInDay.MONDAY -> {
                            requireView().findViewById<ImageView>(R.id.iv_monday).setBackgroundResource(R.drawable.coin_v2_main_login_monday)
                            requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_monday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                            if (present?.checkedIn!!) {
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_monday_stamp))
                                requireView().findViewById<LinearLayout>(R.id.layout_monday_hover).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_monday_stamp).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.root_layout_monday).setOnClickListener {
                                    requireView().findViewById<ConstraintLayout>(R.id.root_layout_monday).setOnClickListener(null)
                                    Utils.logSomething("root_layout_monday click")
                                    viewModel.mutateCheckIn(CheckInDay.MONDAY)
                                }
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_monday_stamp))
                            }
                        }
                        CheckInDay.TUESDAY -> {
                            requireView().findViewById<ImageView>(R.id.iv_tuesday).setBackgroundResource(R.drawable.coin_v2_main_login_tuesday)
                            requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_tuesday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                            if (present?.checkedIn!!) {
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp))
                                requireView().findViewById<LinearLayout>(R.id.layout_tuesday_hover).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.root_layout_tuesday).setOnClickListener {
                                    requireView().findViewById<ConstraintLayout>(R.id.root_layout_tuesday).setOnClickListener(null)
                                    Utils.logSomething("root_layout_tuesday click")
                                    viewModel.mutateCheckIn(CheckInDay.TUESDAY)
                                }
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp))
                            }
                        }
                        CheckInDay.WEDNESDAY -> {
                            requireView().findViewById<ImageView>(R.id.iv_wednesday).setBackgroundResource(R.drawable.coin_v2_main_login_wednesday)
                            requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_wednesday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                            if (present?.checkedIn!!) {
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp))
                                requireView().findViewById<LinearLayout>(R.id.layout_wednesday_hover).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.root_layout_wednesday).setOnClickListener {
                                    requireView().findViewById<ConstraintLayout>(R.id.root_layout_wednesday).setOnClickListener(null)
                                    Utils.logSomething("root_layout_wednesday click")
                                    viewModel.mutateCheckIn(CheckInDay.WEDNESDAY)
                                }
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp))
                            }
                        }
                        CheckInDay.THURSDAY -> {
                            requireView().findViewById<ImageView>(R.id.iv_thrusday).setBackgroundResource(R.drawable.coin_v2_main_login_thursday)
                            requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_thursday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                            if (present?.checkedIn!!) {
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp))
                                requireView().findViewById<LinearLayout>(R.id.layout_thrusday_hover).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.root_layout_thrusday).setOnClickListener {
                                    requireView().findViewById<ConstraintLayout>(R.id.root_layout_thrusday).setOnClickListener(null)
                                    Utils.logSomething("root_layout_thursday click")
                                    viewModel.mutateCheckIn(CheckInDay.THURSDAY)
                                }
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp))
                            }
                        }
                        CheckInDay.FRIDAY -> {
                            requireView().findViewById<ImageView>(R.id.iv_friday).setBackgroundResource(R.drawable.coin_v2_main_login_friday)
                            requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_friday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                            if (present?.checkedIn!!) {
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_friday_stamp))
                                requireView().findViewById<LinearLayout>(R.id.layout_friday_hover).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_friday_stamp).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.root_layout_friday).setOnClickListener {
                                    requireView().findViewById<ConstraintLayout>(R.id.root_layout_friday).setOnClickListener(null)
                                    Utils.logSomething("root_layout_friday click")
                                    viewModel.mutateCheckIn(CheckInDay.FRIDAY)
                                }
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_friday_stamp))
                            }
                        }
                        CheckInDay.SATURDAY -> {
                            requireView().findViewById<ImageView>(R.id.iv_saturday).setBackgroundResource(R.drawable.coin_v2_main_login_saturday)
                            requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_saturday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                            if (present?.checkedIn!!) {
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_saturday_stamp))
                                requireView().findViewById<LinearLayout>(R.id.layout_saturday_hover).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_saturday_stamp).visibility = View.VISIBLE

                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.root_layout_saturday).setOnClickListener {
                                    requireView().findViewById<ConstraintLayout>(R.id.root_layout_saturday).setOnClickListener(null)
                                    Utils.logSomething("root_layout_saturday click")
                                    viewModel.mutateCheckIn(CheckInDay.SATURDAY)
                                }
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_saturday_stamp))
                            }
                        }
                        // When SPECIAL is the PRESENT entry, the all-7-days tile is highlighted
                        // and armed exactly like a weekday, and a tap sends CheckInDay.SPECIAL.
                        CheckInDay.SPECIAL -> {
                            requireView().findViewById<ImageView>(R.id.iv_all_7_days).setBackgroundResource(R.drawable.coin_v2_main_login_all_7_days)
                            requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_all_7_days).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                            if (present?.checkedIn!!) {
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp))
                                requireView().findViewById<LinearLayout>(R.id.layout_all_7_days_hover).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.root_layout_all_7_days).setOnClickListener {
                                    requireView().findViewById<ConstraintLayout>(R.id.root_layout_all_7_days).setOnClickListener(null)
                                    Utils.logSomething("root_layout_all_7_day  click")
                                    viewModel.mutateCheckIn(CheckInDay.SPECIAL)
                                }
                                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp))
                            }
                        }
                        else -> {}
                    }

                    // Every PAST entry gets its hover and stamp made visible, with the received or
                    // not-received image chosen by checkedIn. No listener is set, so past tiles
                    // stay non-clickable after onStart's reset. Example: MONDAY PAST with
                    // checkedIn true shows the received stamp, and TUESDAY PAST with false shows
                    // the not-received stamp, both under the hover.
                    val past = it.value?.filter { it.status == CheckInDayStatus.PAST }
                    past?.let {
                        it.forEach {
                            when (it.day) {
                                CheckInDay.SUNDAY -> {
                                    // set image to past
                                    requireView().findViewById<LinearLayout>(R.id.layout_sunday_hover).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.iv_sunday_stamp).visibility = View.VISIBLE
                                    // A null checkedIn throws at this !!, which ends the forEach,
                                    // so the remaining past entries and the future pass are not
                                    // drawn.
                                    if (it.checkedIn!!) {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_sunday_stamp))
                                    } else {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_sunday_stamp))
                                    }
                                }
                                CheckInDay.MONDAY -> {
                                    requireView().findViewById<LinearLayout>(R.id.layout_monday_hover).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.iv_monday_stamp).visibility = View.VISIBLE
                                    if (it.checkedIn!!) {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_monday_stamp))
                                    } else {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_monday_stamp))
                                    }
                                }
                                CheckInDay.TUESDAY -> {
                                    requireView().findViewById<LinearLayout>(R.id.layout_tuesday_hover).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp).visibility = View.VISIBLE
                                    if (it.checkedIn!!) {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp))
                                    } else {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp))
                                    }
                                }
                                CheckInDay.WEDNESDAY -> {
                                    requireView().findViewById<LinearLayout>(R.id.layout_wednesday_hover).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp).visibility = View.VISIBLE
                                    if (it.checkedIn!!) {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp))
                                    } else {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp))
                                    }
                                }
                                CheckInDay.THURSDAY -> {
                                    requireView().findViewById<LinearLayout>(R.id.layout_thrusday_hover).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp).visibility = View.VISIBLE
                                    if (it.checkedIn!!) {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp))
                                    } else {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp))
                                    }
                                }
                                CheckInDay.FRIDAY -> {
                                    requireView().findViewById<LinearLayout>(R.id.layout_friday_hover).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.iv_friday_stamp).visibility = View.VISIBLE
                                    if (it.checkedIn!!) {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_friday_stamp))
                                    } else {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_friday_stamp))
                                    }
                                }
                                CheckInDay.SATURDAY -> {
                                    requireView().findViewById<LinearLayout>(R.id.layout_saturday_hover).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.iv_saturday_stamp).visibility = View.VISIBLE
                                    if (it.checkedIn!!) {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_saturday_stamp))
                                    } else {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_saturday_stamp))
                                    }
                                }
                                CheckInDay.SPECIAL -> {
                                    // A past SPECIAL entry is drawn exactly like a past weekday,
                                    // on the all-7-days views.
                                    requireView().findViewById<LinearLayout>(R.id.layout_all_7_days_hover).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp).visibility = View.VISIBLE
                                    if (it.checkedIn!!) {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp))
                                    } else {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_not_received).into(requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp))
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }

                    // Among FUTURE entries only SPECIAL is examined. Weekday FUTURE entries keep
                    // the look from the layout and the label pass, and their checkedIn is never
                    // read.
                    val future = it.value?.filter { it.status == CheckInDayStatus.FUTURE }
                    future?.let {
                        it.forEach {
                            when(it.day) {
                                CheckInDay.SPECIAL -> {
                                    // Only a true checkedIn changes the tile: it gets the received
                                    // stamp and the hover. A false value leaves the tile as it
                                    // was, and a null value throws at the !!.
                                    if (it.checkedIn!!) {
                                        GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp))
                                        requireView().findViewById<LinearLayout>(R.id.layout_all_7_days_hover).visibility = View.VISIBLE
                                        requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp).visibility = View.VISIBLE
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Reacts to a second list from the view model by setting only the SPECIAL tile's state, from
     * its checkable flag. The list needs at least one SPECIAL entry, because first() throws when
     * the filter matches nothing; with several, the first one decides.
     */
    private fun observeFetchCheckInListAgain() {
        viewModel.checkInListAgainLiveData.observe(viewLifecycleOwner, Observer {
            val special = it.filter { it.day == CheckInDay.SPECIAL }
            // Example: a SPECIAL entry with checkable true loads the active all-7-days image into
            // the tile, applies the pink background, and arms a tap that sends CheckInDay.SPECIAL.
            if (special.first().checkable) {
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_main_login_all_7_days).into(requireView().findViewById<ImageView>(R.id.iv_all_7_days))
                requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_all_7_days).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_all_7_days).setOnClickListener{
                    Utils.logSomething("root_layout_all_7_day  click")
                    viewModel.mutateCheckIn(CheckInDay.SPECIAL)
                }
            } else {
                // When the entry is not checkable, the inactive image and the white-bordered
                // background replace the active look and the listener is removed. This branch can
                // therefore also disarm a tile that observeFirstCheckInList armed earlier.
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_main_not_login_all_7_days).into(requireView().findViewById<ImageView>(R.id.iv_all_7_days))
                requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_all_7_days).setBackgroundResource(R.drawable.coin_v2_rounded_blackground_white_border_pink)
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_all_7_days).setOnClickListener(null)
            }
        })
    }

    /**
     * One observer per day's coin LiveData, each following the same two-way rule. A non-null value
     * disarms the tile and shows the received stamp and hover. Null only hides the hover, leaving
     * the stamp and any listener as they were.
     */
    private fun observeWhenPressCheckIn() {
        viewModel.mondayCoin.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Clearing the listener here covers the case where the tile was armed but its own
                // listener had not yet removed itself, so a late tap sends nothing.
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_monday).setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_monday_stamp))
                requireView().findViewById<LinearLayout>(R.id.layout_monday_hover).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_monday_stamp).visibility = View.VISIBLE
            } ?: kotlin.run {
                // Null hides only the hover, so a stamp made visible by the list observer stays
                // visible without its hover.
                requireView().findViewById<LinearLayout>(R.id.layout_monday_hover).visibility = View.GONE
            }
        })

        viewModel.tuesdayCoin.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_tuesday).setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp))
                requireView().findViewById<LinearLayout>(R.id.layout_tuesday_hover).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp).visibility = View.VISIBLE
            } ?: kotlin.run {
                requireView().findViewById<LinearLayout>(R.id.layout_tuesday_hover).visibility = View.GONE
            }
        })

        viewModel.wednesdayCoin.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_wednesday).setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp))
                requireView().findViewById<LinearLayout>(R.id.layout_wednesday_hover).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp).visibility = View.VISIBLE
            } ?: kotlin.run {
                requireView().findViewById<LinearLayout>(R.id.layout_wednesday_hover).visibility = View.GONE
            }
        })

        viewModel.thursdayCoin.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_thrusday).setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp))
                requireView().findViewById<LinearLayout>(R.id.layout_thrusday_hover).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp).visibility = View.VISIBLE
            } ?: kotlin.run {
                requireView().findViewById<LinearLayout>(R.id.layout_thrusday_hover).visibility = View.GONE
            }
        })

        viewModel.fridayCoin.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_friday).setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_friday_stamp))
                requireView().findViewById<LinearLayout>(R.id.layout_friday_hover).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_friday_stamp).visibility = View.VISIBLE
            } ?: kotlin.run {
                requireView().findViewById<LinearLayout>(R.id.layout_friday_hover).visibility = View.GONE
            }
        })

        viewModel.saturdayCoin.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_saturday).setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_saturday_stamp))
                requireView().findViewById<LinearLayout>(R.id.layout_saturday_hover).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_saturday_stamp).visibility = View.VISIBLE
            } ?: kotlin.run {
                requireView().findViewById<LinearLayout>(R.id.layout_saturday_hover).visibility = View.GONE
            }
        })

        viewModel.sundayCoin.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_sunday).setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_sunday_stamp))
                requireView().findViewById<LinearLayout>(R.id.layout_sunday_hover).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_sunday_stamp).visibility = View.VISIBLE
            } ?: kotlin.run {
                requireView().findViewById<LinearLayout>(R.id.layout_sunday_hover).visibility = View.GONE
            }
        })

        // Clearing the listener here disarms the all-7-days tile no matter which observer armed
        // it, including the one set in observeFetchCheckInListAgain.
        viewModel.all7DaysCoin.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<ConstraintLayout>(R.id.root_layout_all_7_days).setOnClickListener(null)
                GlideApp.with(requireContext()).load(R.drawable.coin_v2_daily_login_received).into(requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp))
                requireView().findViewById<LinearLayout>(R.id.layout_all_7_days_hover).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp).visibility = View.VISIBLE
            } ?: kotlin.run {
                requireView().findViewById<LinearLayout>(R.id.layout_all_7_days_hover).visibility = View.GONE
            }
        })
    }

    /**
     * Shows each emitted value as a toast through ScreenUtil.showToast. This path changes no tile
     * state and shows no alert dialog.
     */
    private fun observeCheckInListErrorLiveData() {
        viewModel.checkInListErrorLiveData.observe(viewLifecycleOwner, Observer {
            ScreenUtil.showToast(requireContext(), it)
        })
    }

    /**
     * Makes the dialog ignore outside touches and cancel requests, asks for a window without a
     * title, then inflates the layout. With the two-argument inflate, the view is attached to
     * container only when container is non-null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog already exists here, because DialogFragment creates it through onCreateDialog
        // before it calls onCreateView.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Asked for before the view is set on the dialog, while its window is still bare.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.coin_v2_main_dialog_daily_loginnnnnnnnn, container)
    }

    /**
     * Builds a plain Dialog on the host activity using the fragment's theme. The back-press
     * override dismisses the dialog directly instead of going through Dialog's cancel path, which
     * the non-cancelable setting would block. Back therefore still closes the dialog, while
     * outside touches do not.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : android.app.Dialog(requireActivity(), theme) {
        override fun onBackPressed() {
            // Inside this anonymous Dialog, dialog resolves to the fragment's getDialog(), which
            // is this same instance once it has been created.
            dialog?.dismiss()
        }
    }

    /**
     * Repeats the non-cancelable settings, gives the window its width and a transparent
     * background, registers all observers and reports the screen to Firebase Analytics. Everything
     * here runs once per view, before the first onStart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.setCancelable(false)

        // This width-only layout lasts only until onStart, which sets both dimensions to
        // MATCH_PARENT.
        this.dialog?.window?.setLayout(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // A transparent window background leaves only the layout's own backgrounds drawn, so the
        // default dialog background does not frame its rounded shapes.
        this.dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)

        setStyle(STYLE_NO_TITLE, android.R.style.Theme)
        // Registered here rather than in onStart, which runs on every start and would add another
        // full set of observers each time.
        observe()

        activity?.let {
            // Each time the view is created, this logs the screen under the given name and class
            // override. With no attached activity, nothing is logged.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Coin CheckIn", "Coin CheckIn Custom")
        }
    }
}
