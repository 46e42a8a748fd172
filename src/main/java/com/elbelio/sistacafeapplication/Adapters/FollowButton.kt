package com.elbelio.sistacafeapplication.Adapters

import android.graphics.Color
import android.widget.TextView
import com.elbelio.sistacafeapplication.R

/**
 * The follow button of the follow lists and the suggested curators: "Following" in white on the
 * pink fill, or "Follow" in pink on the black-bordered box.
 */
internal fun TextView.showFollowState(following: Boolean) {
    if (following) {
        text = "Following"
        setTextColor(context.resources.getColor(R.color.colorWhite))
        setBackgroundResource(R.drawable.rounded_corner_pink_5dp_f375ab)
    } else {
        text = "Follow"
        setTextColor(Color.parseColor("#F176AC"))
        setBackgroundResource(R.drawable.rounded_border_radius_black_rect)
    }
}
