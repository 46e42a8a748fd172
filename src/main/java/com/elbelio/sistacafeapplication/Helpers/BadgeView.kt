/*
 * Shows a count bubble inflated into this frame. Assigning badgeCount re-renders it at once,
 * hiding the bubble at zero and capping the shown number.
 */
package com.elbelio.sistacafeapplication.Helpers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elbelio.sistacafeapplication.databinding.LayoutBadgeBinding

class BadgeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private const val MAX_BADGE = 10
    }

    /**
     * The initial 0 does not run the setter, so the bubble keeps the layout's own visibility until
     * the first assignment.
     */
    var badgeCount: Int = 0
        set(value) {
            field = value
            renderCartBadge()
        }

    private fun renderCartBadge () {
        // 0 hides the text, 1 to 10 show as given, and anything above, e.g. 25, shows "10". A
        // negative value such as -3 takes the second branch and shows "-3".
        if (badgeCount == 0) {
            binding.textViewBadge.visibility = View.GONE
        } else  if (badgeCount <= MAX_BADGE) {
            binding.textViewBadge.visibility = View.VISIBLE
            binding.textViewBadge.text = "$badgeCount"
        } else  if (badgeCount > MAX_BADGE){
            binding.textViewBadge.visibility = View.VISIBLE
            binding.textViewBadge.text = "10"
        }
    }
}
