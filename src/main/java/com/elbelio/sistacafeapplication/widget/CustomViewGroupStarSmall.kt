/*
 * Shows a 1 to 5 star rating as five images in a row, where stars up to the score are pink and the
 * rest are outlined. The layout is inflated into this LinearLayout by initInflate, which both
 * constructors call, so the five image fields are set before any other method runs. The score
 * lives in starPoint and reaches it by two paths: taps on a star once setStarEnable(true) has
 * attached listeners, or a direct call to setStarAndImage. Both paths paint the same pattern, and
 * getStar reads the score back.
 */
package com.elbelio.sistacafeapplication.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.elbelio.sistacafeapplication.R

class CustomViewGroupStarSmall : LinearLayout {
    /**
     * All five are assigned only in initInflate; since every constructor calls it, they are ready
     * once construction ends.
     */
    lateinit var iv_star1: ImageView
    lateinit var iv_star2: ImageView
    lateinit var iv_star3: ImageView
    lateinit var iv_star4: ImageView
    lateinit var iv_star5: ImageView
    /**
     * Stays 0 until a star is tapped or setStarAndImage is called; setImage has no branch for 0,
     * so the images then keep whatever the layout file sets.
     */
    private var starPoint = 0


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initInflate()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initInflate()
    }

    fun initInflate() {
        // Passing this as the root attaches the inflated children here, so the findViewById calls
        // below search this view's own tree; a missing id or a view that is not an ImageView makes
        // the cast throw.
        inflate(context, R.layout.layout_star_no_margin, this)
        iv_star1 = findViewById<View>(R.id.iv_star_1) as ImageView
        iv_star2 = findViewById<View>(R.id.iv_star_2) as ImageView
        iv_star3 = findViewById<View>(R.id.iv_star_3) as ImageView
        iv_star4 = findViewById<View>(R.id.iv_star_4) as ImageView
        iv_star5 = findViewById<View>(R.id.iv_star_5) as ImageView

    }

    /**
     * Passing false attaches nothing and leaves listeners from an earlier true call in place, so a
     * row stays tappable once enabled.
     */
    fun setStarEnable(isEnable: Boolean) {
        if (isEnable) {
            // Each listener paints stars 1..n pink and the rest outlined, then stores n; tapping
            // the third star gives pink, pink, pink, outlined, outlined and starPoint 3, matching
            // setImage's branch 3, so a change to one pattern must be made in both places.
            iv_star1.setOnClickListener {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star3.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                starPoint = 1
            }

            iv_star2.setOnClickListener {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                starPoint = 2
            }

            iv_star3.setOnClickListener {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_pink)
                iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                starPoint = 3
            }

            iv_star4.setOnClickListener {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_pink)
                iv_star4.setImageResource(R.drawable.icon_star_pink)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                starPoint = 4
            }

            iv_star5.setOnClickListener {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_pink)
                iv_star4.setImageResource(R.drawable.icon_star_pink)
                iv_star5.setImageResource(R.drawable.icon_star_pink)
                starPoint = 5
            }
        }
    }

    /**
     * Returns the last score from a tap or setStarAndImage, or 0 if neither has happened.
     */
    fun getStar(): Int {
        return starPoint
    }

    fun setStarAndImage(star: Int) {
        // The value is stored unchecked, so getStar returns even 0 or 7 as given.
        starPoint = star
        setImage()
    }

    fun setImage() {
        // With no else branch, values outside 1 to 5 change no image and the previous pattern
        // stays on screen.
        when (starPoint) {
            1 -> {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star3.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
            }
            2 -> {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
            }
            3 -> {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_pink)
                iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
            }
            4 -> {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_pink)
                iv_star4.setImageResource(R.drawable.icon_star_pink)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
            }
            5 -> {
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_pink)
                iv_star4.setImageResource(R.drawable.icon_star_pink)
                iv_star5.setImageResource(R.drawable.icon_star_pink)
            }
        }
    }
}
