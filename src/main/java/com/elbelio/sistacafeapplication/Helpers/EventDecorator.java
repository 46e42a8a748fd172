/*
 * Marks calendar days that have events with a small pink dot. The constructor stores the map it is
 * given and keeps a reference to it rather than a copy. shouldDecorate turns each day into a
 * yyyy-MM-dd string and decorates the day only if that string is a key in the map.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.graphics.Color;
import android.text.format.DateFormat;

import com.elbelio.sistacafeapplication.Entities.EventEntity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.ArrayList;
import java.util.Map;

public class EventDecorator implements DayViewDecorator {
    private final static int color = Color.parseColor("#FF4081");
    private Map<String, ArrayList<EventEntity>> eventMap;

    public EventDecorator(Map<String, ArrayList<EventEntity>> dateMap) {
        eventMap = dateMap;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Month and day are zero-padded to two digits, so map keys written in any other form never
        // match; the event lists stored under a key are not read, only whether the key is present.
        String date = DateFormat.format("yyyy-MM-dd", day.getDate()).toString();

        if (eventMap.containsKey(date))
           return true;
        else
            return false;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Each matching day gets a dot of radius 5 in the shared pink color.
        view.addSpan(new DotSpan(5, color));
    }
}
