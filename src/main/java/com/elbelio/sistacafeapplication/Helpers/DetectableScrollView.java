/*
 * A NestedScrollView that, on each scroll change, resets SummaryActivity's inactivity timer and
 * passes the scroll direction to two hook methods. Setters store the activity, summary id, source
 * flag, layout, ad banner and end-of-scroll flag for the code that uses them. It also measures how
 * much content is left below the viewport.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.elbelio.sistacafeapplication.Activities.SummaryActivity;
import com.facebook.ads.AdView;

public class DetectableScrollView extends NestedScrollView {
    private SummaryActivity summaryActivity;
    /**
     * A threshold of 0 means any scroll change of at least one pixel picks a direction.
     */
    private Integer SWIPE_MIN_DISTANCE = 0;
    private Integer lastT = SWIPE_MIN_DISTANCE;
    private Integer summaryId;
    private boolean fromForYou;
    private LinearLayout summaryShowLayout;
    private Context context;
    private AdView banner;
    private boolean alreadyLoadAd = false;
    private boolean alreadyDisplayGacha = false;
    private boolean alreadySendAnalytics;
    private boolean scrollReachEnd = false;

    private void log(String message)
    {
        Log.d("DetectableScrollView", message);
    }

    public DetectableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The summary id starts at 0 (lastT's first value) until setSummaryId is called.
        summaryId = lastT;
        alreadySendAnalytics = false;
        fromForYou = false;
    }

    /**
     * called when a gesture has been detected and calculated to be a swipe motion
     */

    public void onSwipeTop() {

    }

    public void onSwipeBottom() {

    }

    public void setSummaryId(Integer summaryId) {
        this.summaryId = summaryId;
    }
    public void setFromForYou(boolean t) {
        this.fromForYou = t;
    }

    public void setSummaryActivity(SummaryActivity summaryActivity){
        this.summaryActivity = summaryActivity;
    }

    public void setSummaryShowLayout(LinearLayout summaryShowLayout) {
        this.summaryShowLayout = summaryShowLayout;
    }

    public void setAdBanner(AdView banner) {
        this.banner = banner;
    }

    public boolean isScrollReachEnd() {
        return scrollReachEnd;
    }

    public void setScrollReachEnd(boolean scrollReachEnd) {
        this.scrollReachEnd = scrollReachEnd;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Resets on every scroll change, so any scroll counts as user activity.
        SummaryActivity.Companion.setTimeSinceLastActive(0);
        // A larger t means the content scrolled further down; from oldt 100 to t 130 calls
        // onSwipeTop, and from 130 to 100 calls onSwipeBottom.
        if (t >= oldt && Math.abs( oldt - t ) > SWIPE_MIN_DISTANCE) { // bottom to top
            onSwipeTop();
        } else if( Math.abs(t - oldt) > SWIPE_MIN_DISTANCE ) { // top to bottom
            onSwipeBottom();
        }

        // Remaining scroll distance; measured but not used
        View view = getChildAt(getChildCount() - 1);
        // Pixels left between the viewport's bottom and the last child's bottom; this assumes the
        // view has at least one child.
        int diff = (view.getBottom() - (getHeight() + getScrollY()));
        int separatedDiff = GeneralHelper.getSharedInstance().dpToPx( 1400 );

        // The superclass is told after the direction hooks have run.
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
