/*
 * Fills a weekly daily-login dialog from a GraphQL check-in list delivered through LiveData.
 * FirstCheckInListObserver holds the owning dialog fragment and reacts to each result. On success
 * it makes four passes in order: it writes each day's coin amount, styles the single PRESENT entry
 * as today, stamps PAST entries, and then handles a FUTURE all-seven-days entry. On error it shows
 * an alert. Every view is looked up again through the fragment's requireView(), so the observer
 * must only fire while that view exists.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.type.CheckInDay
import com.elbelio.sistacafeapplication.type.CheckInDayStatus
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Orders check-in entries by their day value in CheckInDay's natural enum order. A null entry, or
 * an entry with a null day, compares as smaller than any entry with a day, and two nulls compare
 * as equal.
 */
class CheckInSortedByComparator : Comparator<CheckInListsQuery.CheckInList?> {
    /**
     * compareValuesBy applies the selector to both sides and compares the results with
     * compareValues, which puts null first. For example, a null entry against a MONDAY entry gives
     * a negative result.
     */
    override fun compare(a: CheckInListsQuery.CheckInList?, b: CheckInListsQuery.CheckInList?): Int = compareValuesBy(a, b) { it?.day }
}

/**
 * Uses the dialog fragment only to reach its view, context and resources, and hands itself to the
 * day click listeners it installs. It keeps no state of its own, so each onChanged call repaints
 * from the delivered list alone. Views it does not touch keep whatever earlier emissions or the
 * layout gave them.
 */
class FirstCheckInListObserver(private val dialogFragment: Coin_V2_Main_Daily_Login_DialogFragment) : Observer<GraphqlResultWrapper<List<CheckInListsQuery.CheckInList>>> {

    /**
     * Runs on each LiveData emission. A later pass can load into the same stamp image as an
     * earlier one, so the last write wins. Where an entry, its day or its checkedIn is
     * dereferenced with the double-bang operator and is null, a NullPointerException is thrown and
     * the remaining passes do not run.
     */
    override fun onChanged(wrapperResponse: GraphqlResultWrapper<List<CheckInListsQuery.CheckInList>>) {
        when (wrapperResponse) {
            is GraphqlResultWrapper.Success -> {
                // The success value may be null. Every pass below reaches it through safe calls,
                // so a null value skips all four passes and changes no view.
                val response = wrapperResponse.value
                response?.sortedWith(CheckInSortedByComparator())

                val firstDateTime = LocalDateTime.now(ZoneId.of("Asia/Bangkok"))

                val date = firstDateTime
                val dayOfWeek = date.dayOfWeek

                // First pass: each entry writes its coin amount, prefixed with x, into the label
                // for its day. For example, a MONDAY entry with coin 10 shows x10 in tv_monday. If
                // two entries share a day, the later one in the delivered list wins. A null entry
                // or null day throws here, before any highlighting happens.
                response?.forEach {
                    when (it!!.day!!) {
                        CheckInDay.SUNDAY -> {
                            // The string template renders a null coin as xnull rather than
                            // failing.
                            dialogFragment.requireView().findViewById<TextView>(R.id.tv_sunday).text = "x${it.coin}"
                        }
                        CheckInDay.MONDAY -> {
                            dialogFragment.requireView().findViewById<TextView>(R.id.tv_monday).text = "x${it.coin}"
                        }
                        CheckInDay.TUESDAY -> {
                            dialogFragment.requireView().findViewById<TextView>(R.id.tv_tuesday).text = "x${it.coin}"
                        }
                        CheckInDay.WEDNESDAY -> {
                            dialogFragment.requireView().findViewById<TextView>(R.id.tv_wednesday).text = "x${it.coin}"
                        }
                        CheckInDay.THURSDAY -> {
                            dialogFragment.requireView().findViewById<TextView>(R.id.tv_thrusday).text = "x${it.coin}"
                        }
                        CheckInDay.FRIDAY -> {
                            dialogFragment.requireView().findViewById<TextView>(R.id.tv_friday).text = "x${it.coin}"
                        }
                        CheckInDay.SATURDAY -> {
                            dialogFragment.requireView().findViewById<TextView>(R.id.tv_saturday).text = "x${it.coin}"
                        }
                        CheckInDay.ALL -> {
                            dialogFragment.requireView().findViewById<TextView>(R.id.tv_all_7_days).text = "x${it.coin}"
                        }
                        else -> {}
                    }
                }

                // Today's entry: highlight it and, if not yet checked in, make it clickable
                var hoverStamp: CheckInListsQuery.CheckInList? = null
                // singleOrNull() takes the PRESENT entry only when there is exactly one. No match,
                // two or more matches, or a null response leave hoverStamp null, and then the when
                // below matches nothing.
                hoverStamp = response?.filter { it?.status == CheckInDayStatus.PRESENT }?.singleOrNull()
                // Second pass: only today's day gets its weekday image, the pink rounded
                // background and a stamp. Every branch has the same shape. When checked in, it
                // loads the received stamp and makes the hover layer and stamp visible. When not
                // checked in, it attaches a click listener to the day's root layout and loads the
                // not-received stamp without changing visibility. A null hoverStamp falls into the
                // else branch, so nothing is styled.
                when (hoverStamp?.day) {
                    CheckInDay.SUNDAY -> {
                        dialogFragment.requireView().findViewById<ImageView>(R.id.iv_sunday).setBackgroundResource(R.drawable.coin_v2_main_login_sunday)
                        dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_sunday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                        // hoverStamp is non-null inside this branch, but checkedIn must also be
                        // non-null. Otherwise the double-bang throws after the background and
                        // image have already been changed.
                        if (hoverStamp?.checkedIn!!) {
                            // Glide loads the drawable asynchronously, so the stamp image can
                            // appear after the visibility changes below have already taken effect.
                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_sunday_stamp))
                            // The hover layer and stamp are shown only for a checked-in today. The
                            // unchecked branch loads the image but leaves visibility as the layout
                            // or an earlier emission set it.
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_sunday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_sunday_stamp).visibility = View.VISIBLE
                        } else {
                            // Only the not-checked-in case installs a listener, built with this
                            // observer. Nothing here removes a listener, so one set by an earlier
                            // emission stays on the view even if a later emission reports the day
                            // as checked in.
                            dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.root_layout_sunday).setOnClickListener(SundayClickListener(this))

                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_not_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_sunday_stamp))
                        }
                    }
                    CheckInDay.MONDAY -> {
                        dialogFragment.requireView().findViewById<ImageView>(R.id.iv_monday).setBackgroundResource(R.drawable.coin_v2_main_login_monday)
                        dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_monday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                        if (hoverStamp?.checkedIn!!) {
                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_monday_stamp))
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_monday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_monday_stamp).visibility = View.VISIBLE
                        } else {
                            // Each day has its own listener class, constructed the same way with
                            // this observer and set on that day's root layout.
                            dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.root_layout_monday).setOnClickListener(MondayClickListener(this))
                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_not_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_monday_stamp))
                        }
                    }
                    CheckInDay.TUESDAY -> {
                        dialogFragment.requireView().findViewById<ImageView>(R.id.iv_tuesday).setBackgroundResource(R.drawable.coin_v2_main_login_tuesday)
                        dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_tuesday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                        if (hoverStamp?.checkedIn!!) {
                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_tuesday_stamp))
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_tuesday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp).visibility = View.VISIBLE
                        } else {
                            dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.root_layout_tuesday).setOnClickListener(TuesdayClickListener(this))

                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_not_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_tuesday_stamp))
                        }
                    }
                    CheckInDay.WEDNESDAY -> {
                        dialogFragment.requireView().findViewById<ImageView>(R.id.iv_wednesday).setBackgroundResource(R.drawable.coin_v2_main_login_wednesday)
                        dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_wednesday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                        if (hoverStamp?.checkedIn!!) {
                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_wednesday_stamp))
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_wednesday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp).visibility = View.VISIBLE
                        } else {
                            dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.root_layout_wednesday).setOnClickListener(WednesdayClickListener(this))

                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_not_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_wednesday_stamp))
                        }
                    }
                    // The Thursday ids are used exactly as they stand: iv_thrusday,
                    // layout_thrusday_hover, iv_thrusday_stamp and root_layout_thrusday, alongside
                    // layout_rounded_thursday. Each id must exist in the dialog's layout.
                    // Otherwise findViewById yields null and the call made on it fails.
                    CheckInDay.THURSDAY -> {
                        dialogFragment.requireView().findViewById<ImageView>(R.id.iv_thrusday).setBackgroundResource(R.drawable.coin_v2_main_login_thursday)
                        dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_thursday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                        if (hoverStamp?.checkedIn!!) {
                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_thrusday_stamp))
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_thrusday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp).visibility = View.VISIBLE
                        } else {
                            dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.root_layout_thrusday).setOnClickListener(ThursdayClickListener(this))

                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_not_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_thrusday_stamp))
                        }
                    }
                    CheckInDay.FRIDAY -> {
                        dialogFragment.requireView().findViewById<ImageView>(R.id.iv_friday).setBackgroundResource(R.drawable.coin_v2_main_login_friday)
                        dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_friday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                        if (hoverStamp?.checkedIn!!) {
                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_friday_stamp))
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_friday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_friday_stamp).visibility = View.VISIBLE
                        } else {
                            dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.root_layout_friday).setOnClickListener(FridayClickListener(this))

                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_not_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_friday_stamp))
                        }
                    }
                    CheckInDay.SATURDAY -> {
                        // Each weekday branch swaps in its own weekday image but shares the
                        // rounded_corner_pink_16 background as the highlight.
                        dialogFragment.requireView().findViewById<ImageView>(R.id.iv_saturday).setBackgroundResource(R.drawable.coin_v2_main_login_saturday)
                        dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_saturday).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                        if (hoverStamp?.checkedIn!!) {
                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_saturday_stamp))
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_saturday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_saturday_stamp).visibility = View.VISIBLE
                        } else {
                            dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.root_layout_saturday).setOnClickListener(SaturdayClickListener(this))

                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_not_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_saturday_stamp))
                        }
                    }
                    // When the all-7-days reward is the PRESENT entry, it is treated like a
                    // weekday, with its own image, the same highlight and AllDaysClickListener
                    // when unchecked.
                    CheckInDay.ALL -> {
                        dialogFragment.requireView().findViewById<ImageView>(R.id.iv_all_7_days).setBackgroundResource(R.drawable.coin_v2_main_login_all_7_days)
                        dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_rounded_all_7_days).setBackgroundResource(R.drawable.rounded_corner_pink_16)
                        if (hoverStamp?.checkedIn!!) {
                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_all_7_days_stamp))
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_all_7_days_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp).visibility = View.VISIBLE
                        } else {
                            dialogFragment.requireView().findViewById<ConstraintLayout>(R.id.root_layout_all_7_days).setOnClickListener(AllDaysClickListener(this))

                            GlideApp.with(dialogFragment.requireContext())
                                    .load(R.drawable.coin_v2_daily_login_not_received)
                                    .into(dialogFragment.requireView().findViewById(R.id.iv_all_7_days_stamp))
                        }
                    }
                    else -> {}
                }


                // Third pass: every PAST entry shows its hover layer and stamp, then loads the
                // received or not-received image according to checkedIn. Unlike today's branch, it
                // changes no background and installs no listener. Example: a MONDAY PAST entry
                // with checkedIn true shows the received stamp over Monday. With false, it shows
                // the not-received stamp, and both stay visible.
                val pastStamp = response?.filter { it?.status == CheckInDayStatus.PAST }
                pastStamp?.forEach {
                    // Null entries never reach here, because their status test in the filter is
                    // false. A PAST entry with a null day still throws.
                    when (it?.day!!) {
                        CheckInDay.SUNDAY -> {
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_sunday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_sunday_stamp).visibility = View.VISIBLE
                            // checkedIn must be non-null for past entries as well, or this pass
                            // stops partway through the list.
                            if (it.checkedIn!!) {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_sunday_stamp))
                            } else {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_not_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_sunday_stamp))
                            }
                        }
                        CheckInDay.MONDAY -> {
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_monday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_monday_stamp).visibility = View.VISIBLE
                            if (it.checkedIn!!) {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_monday_stamp))
                            } else {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_not_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_monday_stamp))
                            }
                        }
                        CheckInDay.TUESDAY -> {
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_tuesday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_tuesday_stamp).visibility = View.VISIBLE
                            if (it.checkedIn!!) {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_tuesday_stamp))
                            } else {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_not_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_tuesday_stamp))
                            }
                        }
                        CheckInDay.WEDNESDAY -> {
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_wednesday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_wednesday_stamp).visibility = View.VISIBLE
                            if (it.checkedIn!!) {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_wednesday_stamp))
                            } else {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_not_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_wednesday_stamp))
                            }
                        }
                        CheckInDay.THURSDAY -> {
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_thrusday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_thrusday_stamp).visibility = View.VISIBLE
                            if (it.checkedIn!!) {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_thrusday_stamp))
                            } else {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_not_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_thrusday_stamp))
                            }
                        }
                        CheckInDay.FRIDAY -> {
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_friday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_friday_stamp).visibility = View.VISIBLE
                            if (it.checkedIn!!) {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_friday_stamp))
                            } else {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_not_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_friday_stamp))
                            }
                        }
                        CheckInDay.SATURDAY -> {
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_saturday_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_saturday_stamp).visibility = View.VISIBLE
                            if (it.checkedIn!!) {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_saturday_stamp))
                            } else {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_not_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_saturday_stamp))
                            }
                        }
                        // A PAST all-7-days entry is stamped here like any past weekday. A FUTURE
                        // one is only looked at in the last pass.
                        CheckInDay.ALL -> {
                            dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_all_7_days_hover).visibility = View.VISIBLE
                            dialogFragment.requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp).visibility = View.VISIBLE
                            if (it.checkedIn!!) {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_all_7_days_stamp))
                            } else {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_not_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_all_7_days_stamp))
                            }
                        }
                        else -> {}
                    }
                }

                // Among future entries only the all-7-days reward can already be marked as checked in
                val futureStamp = response?.filter { it?.status == CheckInDayStatus.FUTURE }
                // Fourth pass: only a FUTURE ALL entry with checkedIn true changes the view, by
                // loading the received stamp and showing it with its hover layer. A FUTURE ALL
                // entry with checkedIn false, and every other future day, is left as the layout
                // and earlier passes set it. Example: with ALL FUTURE and checkedIn true,
                // iv_all_7_days_stamp turns visible with the received image even though no weekday
                // has been highlighted for it.
                futureStamp?.forEach {
                    // A FUTURE entry with a null day still throws here even though only ALL is
                    // acted on. checkedIn is dereferenced only for the ALL entry.
                    when (it?.day!!) {
                        CheckInDay.ALL -> {
                            if (it.checkedIn!!) {
                                GlideApp.with(dialogFragment.requireContext())
                                        .load(R.drawable.coin_v2_daily_login_received)
                                        .into(dialogFragment.requireView().findViewById(R.id.iv_all_7_days_stamp))
                                dialogFragment.requireView().findViewById<LinearLayout>(R.id.layout_all_7_days_hover).visibility = View.VISIBLE
                                dialogFragment.requireView().findViewById<ImageView>(R.id.iv_all_7_days_stamp).visibility = View.VISIBLE
                            }
                        }
                        else -> {}
                    }
                }
            }
            is GraphqlResultWrapper.Error -> {
                // Error path: shows a normal-type alert on the fragment's context, with a fixed
                // title and the wrapper's message as its body. No views are reset, so the last
                // successful rendering stays on screen. requireContext throws if the fragment is
                // no longer attached when the error arrives.
                SweetAlertDialog(dialogFragment.requireContext(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("เกิดข้อผิดพลาด")
                        .setContentText(wrapperResponse.message)
                        .show()

            }
        }
    }

}
