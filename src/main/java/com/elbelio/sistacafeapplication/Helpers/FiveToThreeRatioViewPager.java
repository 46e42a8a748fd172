/*
 * A ViewPager whose height is forced to three fifths of the screen width, whatever height its
 * layout asks for; the width spec is passed through unchanged.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class FiveToThreeRatioViewPager extends ViewPager {
    private Context context;

    public FiveToThreeRatioViewPager(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public FiveToThreeRatioViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The stored context must be an Activity, since the cast needs its window manager to read
        // the display size, and any other context throws ClassCastException here.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)this.context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // On a 1080-pixel-wide screen the height is 1080 * 3 / 5 = 648 pixels; integer division
        // drops any fraction.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dm.widthPixels * 3 / 5, MeasureSpec.EXACTLY));
    }
}
