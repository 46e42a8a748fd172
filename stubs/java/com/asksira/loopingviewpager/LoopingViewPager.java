// Stand-in (stubs/): LoopingViewPager, which no registry serves, on androidx ViewPager. With a looping
// LoopingPagerAdapter it starts on the first real page and, when it comes to rest on a copy page, jumps
// to the real page it copies. Indicator callbacks report positions in the adapter's item list.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoopingViewPager extends ViewPager {

    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    private IndicatorPageChangeListener indicatorPageChangeListener;
    private Function2<? super Integer, ? super Float, Unit> onIndicatorProgress;
    private int scrollState = SCROLL_STATE_IDLE;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int selecting = indicatorPosition(positionOffset < 0.5f ? position : position + 1);
                if (onIndicatorProgress != null) onIndicatorProgress.invoke(selecting, positionOffset);
                if (indicatorPageChangeListener != null) {
                    indicatorPageChangeListener.onIndicatorProgress(selecting, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorPageChangeListener != null) {
                    indicatorPageChangeListener.onIndicatorPageChange(indicatorPosition(position));
                }
                if (scrollState == SCROLL_STATE_IDLE) post(() -> leaveCopyPage());   // set without a swipe
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) leaveCopyPage();
            }
        });
    }

    /** On a looping adapter's copy page, moves to the real page it copies. */
    private void leaveCopyPage() {
        if (!(getAdapter() instanceof AbstractLoopingPagerAdapter)) return;
        AbstractLoopingPagerAdapter<?> adapter = (AbstractLoopingPagerAdapter<?>) getAdapter();
        if (!adapter.isLooping()) return;
        int current = getCurrentItem();
        if (current == 0) setCurrentItem(adapter.getListCount(), false);
        else if (current == adapter.getCount() - 1) setCurrentItem(1, false);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof AbstractLoopingPagerAdapter && ((AbstractLoopingPagerAdapter<?>) adapter).isLooping()) {
            setCurrentItem(1, false);
        }
    }

    /** Number of indicator dots: the adapter's real items, without the looping copies. */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof AbstractLoopingPagerAdapter) return ((AbstractLoopingPagerAdapter<?>) adapter).getListCount();
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        indicatorPageChangeListener = listener;
    }

    public void setOnIndicatorProgress(Function2<? super Integer, ? super Float, Unit> callback) {
        onIndicatorProgress = callback;
    }

    private int indicatorPosition(int adapterPosition) {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof AbstractLoopingPagerAdapter) return ((AbstractLoopingPagerAdapter<?>) adapter).getListPosition(adapterPosition);
        return adapterPosition;
    }
}
