/*
 * Applies the app's global text size to every calendar day cell: shouldDecorate accepts each day,
 * and decorate adds a size span.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.text.style.AbsoluteSizeSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class DefaultDecorator implements DayViewDecorator {

    public DefaultDecorator()
    {

    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // The float size is rounded to whole units, and true marks it as dp rather than pixels.
        view.addSpan( new AbsoluteSizeSpan( Math.round( ResizableTextView.getGlobalTextSize() ), true ) );
    }
}
