/*
 * Redraws the all-7-days reward tile each time the check-in list is delivered again. It collects
 * the entries whose day is SPECIAL and uses the first one's checkable flag to choose between an
 * active image, a pink background and a tap handler that sends a SPECIAL check-in, or an inactive
 * image, a bordered background and no handler. Every lookup goes through fragment.view!!, so it
 * must only fire while the fragment's view exists.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.type.CheckInDay

class ObserveFetchCheckInListAgainObserver(private val fragment: Coin_V2_Main_Daily_Login_DialogFragment)
    : Observer<List<CheckInListsQuery.CheckInList>> {
    override fun onChanged(list: List<CheckInListsQuery.CheckInList>) {
        // Keeps the incoming order, so first() below takes the earliest SPECIAL entry; with no
        // SPECIAL entry, first() throws NoSuchElementException.
        val specialCheckInList = mutableListOf<CheckInListsQuery.CheckInList>()
        list.forEach { checkInList ->
            if(checkInList.day == CheckInDay.SPECIAL) {
                specialCheckInList.add(checkInList)
            }
        }
        if(specialCheckInList.first().checkable) {
            GlideApp.with(fragment.requireContext())
                .load(R.drawable.coin_v2_main_login_all_7_days)
                .into(fragment.view!!
                    .findViewById<ImageView>(R.id.iv_all_7_days))
            fragment.view!!
                .findViewById<ConstraintLayout>(R.id.layout_rounded_all_7_days)
                .setBackgroundResource(R.drawable.rounded_corner_pink_16)
            fragment.view!!
                .findViewById<ConstraintLayout>(R.id.root_layout_all_7_days)
                .setOnClickListener {
                    Utils.logSomething("root_layout_all_7_day  click")
                    fragment.viewModel.mutateCheckIn(CheckInDay.SPECIAL)
                }
        } else {
            GlideApp.with(fragment.requireContext())
                .load(R.drawable.coin_v2_main_not_login_all_7_days)
                .into(fragment.view!!
                    .findViewById<ImageView>(R.id.iv_all_7_days))
            fragment.view!!
                .findViewById<ConstraintLayout>(R.id.layout_rounded_all_7_days)
                .setBackgroundResource(R.drawable.coin_v2_rounded_blackground_white_border_pink)
            // Cleared so the inactive tile ignores taps.
            fragment.view!!
                .findViewById<ConstraintLayout>(R.id.root_layout_all_7_days)
                .setOnClickListener(null)
        }
    }
}
