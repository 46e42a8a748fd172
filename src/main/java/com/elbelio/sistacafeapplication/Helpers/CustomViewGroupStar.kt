/*
 * A compound view that inflates a row of five star images and keeps a 1–5 rating in starPoint,
 * which starts at 0. The rating changes either by tapping a star, once setStarEnable(true) has
 * attached the listeners, or by calling setStarAndImage. Both paths give the same look: stars up
 * to the rating are pink and the rest are outlined. getStar reads the stored value back.
 */
package com.elbelio.sistacafeapplication.Helpers

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.elbelio.sistacafeapplication.R

class CustomViewGroupStar : LinearLayout {

    /**
     * Stays 0 until a tap or setStarAndImage sets it, so getStar returns 0 for a view nobody has
     * rated.
     */
    private var starPoint: Int = 0
    /**
     * The five lateinit fields are assigned only in initInflate. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iv_star1 : ImageView
    lateinit var iv_star2 : ImageView
    lateinit var iv_star3 : ImageView
    lateinit var iv_star4 : ImageView
    lateinit var iv_star5 : ImageView


    /**
     * The one- and two-argument constructors chain down to the three-argument one, so each
     * constructor path runs initInflate exactly once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initInflate()
    }
    /**
     * Only the four-argument super constructor needs API 21. Like the three-argument path, it
     * inflates the stars itself.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initInflate()
    }

    /**
     * Inflates layout_star with this view as the parent, so the star images become its children.
     * Only then can findViewById find them; running the lookups before the inflate would find
     * nothing.
     */
    fun initInflate() {
        LinearLayout.inflate(getContext(), R.layout.layout_star, this)
        iv_star1 = findViewById(R.id.iv_star_1)
        iv_star2 = findViewById(R.id.iv_star_2)
        iv_star3 = findViewById(R.id.iv_star_3)
        iv_star4 = findViewById(R.id.iv_star_4)
        iv_star5 = findViewById(R.id.iv_star_5)
    }

    /**
     * Listeners are attached only when isEnable is true. With false the method changes nothing, so
     * a view set up without calling it shows a rating but ignores taps.
     */
    fun setStarEnable(isEnable:Boolean){
        if (isEnable){
            // Tapping star n turns stars 1..n pink and the rest outlined, then stores n. For
            // example, tapping the third star gives three pink and two outlined stars, and getStar
            // then returns 3.
            iv_star1.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // These image sets repeat the branches of setImage. If the drawables change in
                    // one place, change them in the other too, or taps and programmatic ratings
                    // will look different.
                    iv_star1.setImageResource(R.drawable.icon_star_pink)
                    iv_star2.setImageResource(R.drawable.icon_star_white_border_black)
                    iv_star3.setImageResource(R.drawable.icon_star_white_border_black)
                    iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                    iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                    starPoint = 1
                }
            })
            iv_star2.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    iv_star1.setImageResource(R.drawable.icon_star_pink)
                    iv_star2.setImageResource(R.drawable.icon_star_pink)
                    iv_star3.setImageResource(R.drawable.icon_star_white_border_black)
                    iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                    iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                    starPoint = 2
                }
            })
            iv_star3.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    iv_star1.setImageResource(R.drawable.icon_star_pink)
                    iv_star2.setImageResource(R.drawable.icon_star_pink)
                    iv_star3.setImageResource(R.drawable.icon_star_pink)
                    iv_star4.setImageResource(R.drawable.icon_star_white_border_black)
                    iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                    starPoint = 3
                }
            })
            iv_star4.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    iv_star1.setImageResource(R.drawable.icon_star_pink)
                    iv_star2.setImageResource(R.drawable.icon_star_pink)
                    iv_star3.setImageResource(R.drawable.icon_star_pink)
                    iv_star4.setImageResource(R.drawable.icon_star_pink)
                    iv_star5.setImageResource(R.drawable.icon_star_white_border_black)
                    starPoint = 4
                }
            })
            iv_star5.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    iv_star1.setImageResource(R.drawable.icon_star_pink)
                    iv_star2.setImageResource(R.drawable.icon_star_pink)
                    iv_star3.setImageResource(R.drawable.icon_star_pink)
                    iv_star4.setImageResource(R.drawable.icon_star_pink)
                    iv_star5.setImageResource(R.drawable.icon_star_pink)
                    starPoint = 5
                }
            })
        }
    }

    fun getStar() : Int{
        return starPoint
    }

    /**
     * The value is stored without a range check. A star of 0 or 6 is kept and returned by getStar,
     * but setImage has no branch for it, so the images stay as they were.
     */
    fun setStarAndImage(star: Int){
        starPoint = star
        setImage()
    }

    /**
     * The when has no else branch, so starPoint values outside 1..5 leave every image unchanged.
     * Call it after starPoint changes; setStarAndImage does this for you.
     */
    fun setImage(){
        when(starPoint){
            // A rating of 1 fills only the first star; the other four show the outlined drawable.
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
