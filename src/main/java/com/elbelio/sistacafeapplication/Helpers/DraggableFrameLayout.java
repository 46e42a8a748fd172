/*
 * A FrameLayout that lets the user drag the live player view (id live_layout) inside bounds set in
 * pixels. setEssentials sets those bounds, setLiveLayout and setLiveExit give the views used for
 * hit testing, and the drag helper is created on attach; all of these must happen before touches
 * come in. A touch whose screen Y falls in the player's band is intercepted and passed to
 * ViewDragHelper, which calls the clamp callbacks on each move.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.customview.widget.ViewDragHelper;

import com.elbelio.sistacafeapplication.R;

public class DraggableFrameLayout extends FrameLayout {

    public void log(String message)
    {
        Log.i("DrFrameLayout", message);
    }

    /**
     * Null until onAttachedToWindow, so onTouchEvent depends on the view being attached.
     */
    private ViewDragHelper mDragHelper;
    private RelativeLayout liveLayout;
    private ImageView liveExit;
    private int screenWidth;
    private int screenHeight;
    private int playerWidth;
    private int playerHeight;
    private int topBound;
    private int leftBound;
    private int rightBound;
    private int bottomBound;

    public DraggableFrameLayout(@NonNull Context context) {
        super(context);
    }

    public DraggableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DraggableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setEssentials(int screenWidth, int screenHeight, int playerWidth, int playerHeight, int statusBarHeight)
    {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.playerWidth = playerWidth;
        this.playerHeight = playerHeight;

        leftBound = 0;
        // Lets the player reach the right edge: a 1080 px screen with a 540 px player gives
        // rightBound 540.
        rightBound = screenWidth - playerWidth;

        // The top margin is 72 dp on large or xlarge screens and 48 dp otherwise, converted to
        // pixels.
        if( isLargeOrXlarge() )
            topBound = GeneralHelper.getSharedInstance().dpToPx( 72 );
        else
            topBound = GeneralHelper.getSharedInstance().dpToPx( 48 );

        // A 1920 px screen, 300 px player and 60 px status bar give a bottomBound of 1560.
        bottomBound = screenHeight - playerHeight - statusBarHeight;
    }

    public boolean isLargeOrXlarge()
    {
        // Masks the screen-size bits out of screenLayout and compares them with the large and
        // xlarge values.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE
                ||  (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A sensitivity of 1.0f keeps ViewDragHelper's default touch slop.
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                log("tryCaptureView return " + ( child.getId() == R.id.live_layout) );
                // Only the child with id live_layout can be dragged; any other child is refused.
                return child.getId() == R.id.live_layout;
            }

            // A left value below leftBound snaps back to leftBound, and one above rightBound snaps to rightBound.
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                log("clampViewPositionHorizontal return " + left);
                // left -20 becomes 0, and 700 with rightBound 540 becomes 540. If the player is
                // wider than the screen (400 vs 500 px), rightBound is -100, min gives -100, and
                // the check below returns leftBound 0.
                final int newLeft = Math.min(Math.max(left, leftBound), rightBound);

                if( newLeft < leftBound ) {
                    return leftBound;
                }
                else {
                    return newLeft;
                }
            }

            // Positions above topBound snap to it, which keeps the player below the top bar area.
            // Positions below bottomBound snap to it, which keeps the player on screen.
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Top is checked first, so if bottomBound falls below topBound, positions above
                // topBound still return topBound.
                if( top < topBound ) {
                    return topBound;
                }
                else if( top > bottomBound ) {
                    return bottomBound;
                }
                else {
                    return top;
                }

            }
        });
    }

    public void setLiveLayout( RelativeLayout liveLayout )
    {
        this.liveLayout = liveLayout;
    }

    public void setLiveExit( ImageView liveExit )
    {
        this.liveExit = liveExit;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the rest of the gesture to this layout's onTouchEvent instead of
        // the children.
        if( isLiveLayoutTarget( ev ) ) {
            log("onInterceptTouchEvent return true");
            return true;
        }
        log("onInterceptTouchEvent return false");
        return false;
    }

    public boolean isLiveLayoutTarget(MotionEvent event) {
        int pos[] = new int[2];
        liveLayout.getLocationOnScreen(pos);
        // Bottom of the hit band: the player's screen top plus its height, minus the exit view's
        // height, so a strip as tall as liveExit at the player's bottom is left out. Top 200,
        // height 400 and exit 60 give 540.
        final int Archeight = pos[1]+liveLayout.getMeasuredHeight() - liveExit.getMeasuredHeight();
        final int y = (int)event.getRawY();

        // Only the vertical position is tested, with strict bounds, so a touch at any X in that
        // band is intercepted; with the numbers above, Y 201 to 539 matches.
        return y > pos[1] && y < Archeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the drag helper; returning true keeps this layout receiving the
        // whole gesture.
        mDragHelper.processTouchEvent(event);
        log("onTouchEvent return true");
        return true;
    }
}
