/*
 * Handles a tap on the all-7-days tile by detaching that tile's click handler, logging, then
 * asking the fragment's view model for a SPECIAL check-in.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.type.CheckInDay

class SpecialDayClickListener(
    private val observer: ObserveFirstCheckInListObserver
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Cleared before mutating, so repeat taps send no second request; view!! throws if the
        // view is gone.
        observer.fragment.view!!
            .findViewById<ConstraintLayout>(R.id.root_layout_all_7_days)
            .setOnClickListener(null)
        Utils.logSomething("root_layout_all_7_day  click")
        observer.fragment.viewModel.mutateCheckIn(CheckInDay.SPECIAL)
    }
}
