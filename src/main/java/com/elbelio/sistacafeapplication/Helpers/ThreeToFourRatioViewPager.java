/*
 * Forces a ViewPager to be exactly four thirds as tall as the screen is wide, while passing the
 * parent's width rule through unchanged.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ThreeToFourRatioViewPager extends ViewPager {
    /**
     * Kept because onMeasure casts it to Activity; any other kind of context makes measuring throw
     * ClassCastException.
     */
    private Context context;

    public ThreeToFourRatioViewPager(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ThreeToFourRatioViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The height comes from the full screen width, not this view's measured width, so padding or a
     * narrower parent does not change it. For a 1080-pixel-wide screen the height is 4*1080/3 =
     * 1440, and integer division drops any remainder.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context)
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics); // init displayMetrics with current pixels width
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(4*(displayMetrics.widthPixels)/3,MeasureSpec.EXACTLY)
        );
    }
}
