/*
 * Presents five star images in a row as a rating input whose value lives in starPoint. The
 * constructors inflate the star layout and bind each ImageView. setStarEnable(true) makes each
 * star clickable, so a tap on star n paints stars 1 to n pink, outlines the rest and sets
 * starPoint to n. setStarAndImage writes a value from outside into starPoint and repaints through
 * setImage, and getStar returns whatever was written last by either path.
 */
package com.elbelio.sistacafeapplication.widget

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.elbelio.sistacafeapplication.R

@Suppress("MemberVisibilityCanBePrivate")
class CustomViewGroupStar : LinearLayout {

    /**
     * Assigned in initInflate during construction; each constructor reaches it, so these are ready
     * once the object exists, and touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iv_star1: ImageView
    lateinit var iv_star2: ImageView
    lateinit var iv_star3: ImageView
    lateinit var iv_star4: ImageView
    lateinit var iv_star5: ImageView
    /**
     * Starts at 0, meaning no rating yet; it is unbounded because setStarAndImage copies its
     * argument straight in.
     */
    private var starPoint = 0


    /**
     * Both shorter constructors forward to the three-argument one, which performs the inflate.
     */
    constructor(context: Context) : this(context, null, 0)


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
          initInflate()
    }


    /**
     * Needed because the LinearLayout constructor taking defStyleRes is only available from API
     * 21.
     */
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
          initInflate()
    }


    fun initInflate() {
        // The layout's children are added under this view, so findViewById on this view finds the
        // five stars.
        inflate(context, R.layout.layout_star, this)

        iv_star1 = findViewById(R.id.iv_star_1)
        iv_star2 = findViewById(R.id.iv_star_2)
        iv_star3 = findViewById(R.id.iv_star_3)
        iv_star4 = findViewById(R.id.iv_star_4)
        iv_star5 = findViewById(R.id.iv_star_5)
    }


    /**
     * Calling with false changes nothing, and listeners from an earlier true call stay in place.
     * Every listener rewrites all five images, so the display always matches the tapped position:
     * tapping star 5 then star 1 leaves one pink star and starPoint at 1.
     */
    fun setStarEnable(isEnable: Boolean) {
        if (isEnable) {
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
     * Reports starPoint as last set by a tap or by setStarAndImage, or 0 if neither has run.
     */
    fun getStar(): Int {
        return starPoint
    }


    /**
     * starPoint is updated first, so getStar returns the new value even if setImage has no branch
     * for it.
     */
    fun setStarAndImage(star: Int) {
        this.starPoint = star
        setImage()
    }


    fun setImage() {
        // Only 1 through 5 have branches; any other value, such as 0 or 6, leaves the stars
        // showing their previous state while starPoint keeps the new number.
        when(starPoint) {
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
