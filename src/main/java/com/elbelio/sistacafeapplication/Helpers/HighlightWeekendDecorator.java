/*
 * Calendar decorator that picks out weekend days by copying each CalendarDay into one shared
 * java.util.Calendar and reading its day of week.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/**
 * Colors the text of weekend days red.
 */
public class HighlightWeekendDecorator implements DayViewDecorator {

    private final static int color = Color.parseColor("#ff0000");
    /**
     * This one Calendar is reused across calls and overwritten by each shouldDecorate, so it only
     * ever holds the last day checked.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        day.copyTo(calendar);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Only Saturday and Sunday match, whatever the locale's first day of the week.
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // A new span is built for each decorated day, so views do not share one span object.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        view.addSpan(foregroundColorSpan);
    }

}
