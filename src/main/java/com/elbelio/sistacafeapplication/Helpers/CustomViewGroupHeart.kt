/*
 * Shows a five-heart rating row and keeps the chosen score in heartPoint. Every constructor path
 * ends in initInflate, which inflates the heart layout into this LinearLayout and binds the five
 * ImageViews, so that must happen before any other method runs. A score arrives in one of two
 * ways: setStarEnable(true) wires click listeners that repaint the row and set heartPoint
 * directly, while setHeartPointAndImage sets heartPoint from code and repaints through setImage.
 * getHeart reads back whichever value was stored last.
 */
package com.elbelio.sistacafeapplication.Helpers

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.elbelio.sistacafeapplication.R

class CustomViewGroupHeart : LinearLayout {
    /**
     * Bound in initInflate to iv_heart_1 through iv_heart_5, in score order; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var iv_heart1: ImageView
    lateinit var iv_heart2: ImageView
    lateinit var iv_heart3: ImageView
    lateinit var iv_heart4: ImageView
    lateinit var iv_heart5: ImageView
    /**
     * Current score; 0 until a heart is tapped or setHeartPointAndImage is called, and 1 to 5
     * after any tap.
     */
    private var heartPoint: Int = 0

    /**
     * The one- and two-argument constructors delegate down to the three-argument one, so they also
     * run initInflate.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initInflate()

    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the annotation; it
     * calls initInflate itself because it does not delegate to the other constructors.
     */
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        initInflate()

    }

    fun initInflate() {
        // Passing this as root attaches the inflated children to this view, which is why
        // findViewById on this finds the hearts below.
        LinearLayout.inflate(context, R.layout.layout_heart, this)
        iv_heart1 = findViewById(R.id.iv_heart_1)
        iv_heart2 = findViewById(R.id.iv_heart_2)
        iv_heart3 = findViewById(R.id.iv_heart_3)
        iv_heart4 = findViewById(R.id.iv_heart_4)
        iv_heart5 = findViewById(R.id.iv_heart_5)
    }

    /**
     * With true, attaches one listener per heart; tapping heart n paints hearts 1 to n pink and
     * the rest white with a black border, then sets heartPoint to n. For example, tapping the
     * third heart gives pink, pink, pink, white, white and a score of 3. With false nothing is
     * attached, and any listeners already set stay in place.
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
     * Returns the stored score without looking at the images, so it reports 0 when nothing has
     * been chosen.
     */
    fun getHeart(): Int {
        return heartPoint
    }

    /**
     * Stores the value first because setImage reads heartPoint rather than taking an argument.
     */
    fun setHeartPointAndImage(star: Int) {

        heartPoint = star

        setImage()


    }

    fun setImage() {

        // Only 1 to 5 have a branch. For any other value, such as 0 or 6, no image changes, so the
        // row keeps its previous look while heartPoint already holds the new number.
        when (heartPoint) {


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
