/*
 * Shows a 1-to-5 rating as a row of five star images, painting the first N stars pink and the rest
 * as white outlines. The rating lives in starPoint, which is written either by a tap on a star or
 * by setStarAndImage, and is read back by getStar. Taps only change the rating after
 * setStarEnable(true) has attached the click listeners. Both constructors inflate the layout and
 * bind the five image views before any other method can use them.
 */
package com.elbelio.sistacafeapplication.Helpers

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.elbelio.sistacafeapplication.R

class CustomViewGroupStarSmall : LinearLayout {

    /**
     * The value 0 means no star has been chosen yet. setImage has no branch for 0, so at that
     * value the stars keep the images from the layout.
     */
    private var starPoint = 0
    /**
     * The five star views are assigned in initInflate, which every constructor runs. Reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var iv_star1: ImageView
    lateinit var iv_star2: ImageView
    lateinit var iv_star3: ImageView
    lateinit var iv_star4: ImageView
    lateinit var iv_star5: ImageView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initInflate()
    }

    /**
     * Passes defStyleRes to the four-argument LinearLayout constructor, which exists from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initInflate()
    }

    fun initInflate() {
        // Passing this as the root attaches the layout's children to this view. The findViewById
        // lookups below search inside this view, so this call must come first.
        inflate(context, R.layout.layout_star_no_margin, this)

        iv_star1 = findViewById(R.id.iv_star_1)
        iv_star2 = findViewById(R.id.iv_star_2)
        iv_star3 = findViewById(R.id.iv_star_3)
        iv_star4 = findViewById(R.id.iv_star_4)
        iv_star5 = findViewById(R.id.iv_star_5)

    }

    /**
     * Only true does anything: it gives star k a listener that paints stars 1..k pink and the rest
     * outlined, then sets starPoint to k. For example, tapping the third star gives 3. Passing
     * false leaves any listeners set earlier in place.
     */
    fun setStarEnable(isEnable: Boolean) {
        if (isEnable) {
            iv_star1.setOnClickListener{
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star3.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                starPoint = 1
            }

            iv_star2.setOnClickListener{
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                starPoint = 2
            }

            iv_star3.setOnClickListener{
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_pink)
                iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                starPoint = 3
            }

            iv_star4.setOnClickListener{
                iv_star1.setImageResource(R.drawable.icon_star_pink)
                iv_star2.setImageResource(R.drawable.icon_star_pink)
                iv_star3.setImageResource(R.drawable.icon_star_pink)
                iv_star4.setImageResource(R.drawable.icon_star_pink)
                iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                starPoint = 4
            }

            iv_star5.setOnClickListener{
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
     * Returns the last value from a tap or from setStarAndImage, or 0 if neither has happened.
     */
    fun getStar(): Int{
        return starPoint
    }

    /**
     * Stores star without a range check. A value outside 1 to 5 is still returned by getStar, but
     * the images do not change.
     */
    fun setStarAndImage(star: Int){
        this.starPoint = star
        setImage()
    }

    /**
     * Repaints from starPoint: a value N turns stars 1..N pink and N+1..5 outlined. For example, 4
     * gives four pink stars and an outlined fifth. Any value outside 1 to 5 matches no branch and
     * leaves the current images as they are.
     */
    fun setImage(){
        when (starPoint){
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
