/*
 * A ViewPager with only the attribute-taking constructor used by layout inflation; it changes no
 * behavior.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MainViewPager extends ViewPager {

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
