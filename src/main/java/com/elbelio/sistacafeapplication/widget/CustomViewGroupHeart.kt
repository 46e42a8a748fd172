/*
 * Shows a row of five heart images that act as a rating from 1 to 5. Construction inflates the
 * layout and binds the five ImageViews. setStarEnable(true) then adds click handlers that fill the
 * tapped heart and every heart before it, and record the count in heartPoint.
 * setHeartPointAndImage lets a caller write a count into the same field and redraw through
 * setImage, and getHeart reads it back. Clicks and the setter share heartPoint, so whichever runs
 * last decides what getHeart returns.
 */
package com.elbelio.sistacafeapplication.widget

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.elbelio.sistacafeapplication.R

@Suppress("MemberVisibilityCanBePrivate")
class CustomViewGroupHeart : LinearLayout {

    /**
     * Bound by initInflate, which every constructor runs, so these are set once construction ends;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var iv_heart1: ImageView
    lateinit var iv_heart2: ImageView
    lateinit var iv_heart3: ImageView
    lateinit var iv_heart4: ImageView
    lateinit var iv_heart5: ImageView
    /**
     * Current rating: 0 until a heart is tapped or a value is set, and it can hold any Int because
     * setHeartPointAndImage stores its argument without a range check.
     */
    private var heartPoint = 0


    /**
     * Delegates through the three-argument constructor, so initInflate still runs.
     */
    constructor(context: Context) : this(context, null, 0)


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
          initInflate()
    }


    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
          initInflate()
    }


    fun initInflate() {
        // Passing this as root attaches the layout's children directly to this LinearLayout, which
        // is what lets the findViewById calls below locate them.
        inflate(context, R.layout.layout_heart, this)

        iv_heart1 = findViewById(R.id.iv_heart_1)
        iv_heart2 = findViewById(R.id.iv_heart_2)
        iv_heart3 = findViewById(R.id.iv_heart_3)
        iv_heart4 = findViewById(R.id.iv_heart_4)
        iv_heart5 = findViewById(R.id.iv_heart_5)
    }


    /**
     * Only true has an effect; false returns without adding or removing listeners. Each listener
     * sets all five images, not just the tapped one, so a lower tap after a higher one clears the
     * hearts above it: tapping heart 4 then heart 2 leaves hearts 1-2 pink, hearts 3-5 outlined
     * and heartPoint at 2.
     */
    fun setStarEnable(isEnable: Boolean) {
        if (isEnable) {
            iv_heart1.setOnClickListener {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart3.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart4.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart5.setImageResource(R.drawable.icon_heart_white_border_black)
                heartPoint = 1
            }
            iv_heart2.setOnClickListener {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_pink)
                iv_heart3.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart4.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart5.setImageResource(R.drawable.icon_heart_white_border_black)
                heartPoint = 2
            }
            iv_heart3.setOnClickListener {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_pink)
                iv_heart3.setImageResource(R.drawable.icon_heart_pink)
                iv_heart4.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart5.setImageResource(R.drawable.icon_heart_white_border_black)
                heartPoint = 3
            }
            iv_heart4.setOnClickListener {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_pink)
                iv_heart3.setImageResource(R.drawable.icon_heart_pink)
                iv_heart4.setImageResource(R.drawable.icon_heart_pink)
                iv_heart5.setImageResource(R.drawable.icon_heart_white_border_black)
                heartPoint = 4
            }
            iv_heart5.setOnClickListener {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_pink)
                iv_heart3.setImageResource(R.drawable.icon_heart_pink)
                iv_heart4.setImageResource(R.drawable.icon_heart_pink)
                iv_heart5.setImageResource(R.drawable.icon_heart_pink)
                heartPoint = 5
            }
        }
    }


    /**
     * Returns the last value written by a click or by setHeartPointAndImage, or 0 if neither has
     * happened.
     */
    fun getHeart(): Int {
        return heartPoint
    }


    /**
     * The value is stored before drawing, so getHeart reports it even when setImage has no branch
     * for it.
     */
    fun setHeartPointAndImage(star: Int) {
        this.heartPoint = star
        setImage()
    }


    fun setImage() {
        // Values outside 1..5, including 0, match no branch and leave the current images as they
        // are: after showing 3, setting 0 still shows three pink hearts while getHeart returns 0.
        when(heartPoint) {
            1 -> {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart3.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart4.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart5.setImageResource(R.drawable.icon_heart_white_border_black)
            }
            2 -> {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_pink)
                iv_heart3.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart4.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart5.setImageResource(R.drawable.icon_heart_white_border_black)
            }
            3 -> {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_pink)
                iv_heart3.setImageResource(R.drawable.icon_heart_pink)
                iv_heart4.setImageResource(R.drawable.icon_heart_white_border_black)
                iv_heart5.setImageResource(R.drawable.icon_heart_white_border_black)
            }
            4 -> {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_pink)
                iv_heart3.setImageResource(R.drawable.icon_heart_pink)
                iv_heart4.setImageResource(R.drawable.icon_heart_pink)
                iv_heart5.setImageResource(R.drawable.icon_heart_white_border_black)
            }
            5 -> {
                iv_heart1.setImageResource(R.drawable.icon_heart_pink)
                iv_heart2.setImageResource(R.drawable.icon_heart_pink)
                iv_heart3.setImageResource(R.drawable.icon_heart_pink)
                iv_heart4.setImageResource(R.drawable.icon_heart_pink)
                iv_heart5.setImageResource(R.drawable.icon_heart_pink)
            }
        }
    }

}
