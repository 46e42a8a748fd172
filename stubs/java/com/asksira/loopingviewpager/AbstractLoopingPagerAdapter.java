// Stand-in (stubs/): the work of LoopingViewPager's adapter (LoopingPagerAdapter.kt), which no registry
// serves, on androidx PagerAdapter. It is Java so that the app's adapters may override inflateView and
// bindView with nullable or non-null parameters, as both forms occur. With isInfinite and more than one
// item it adds a copy of the last item before the first and of the first after the last;
// LoopingViewPager jumps from a copy to the real page, so paging never ends. inflateView/bindView
// always get the position in itemList.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class AbstractLoopingPagerAdapter<T> extends PagerAdapter {
    protected List<T> itemList;
    protected boolean isInfinite;

    AbstractLoopingPagerAdapter(List<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    /** Number of real items (pages without the looping copies). */
    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    boolean isLooping() {
        return isInfinite && getListCount() > 1;
    }

    /** Position in itemList of the pager page at adapterPosition. */
    public int getListPosition(int adapterPosition) {
        if (!isLooping()) return adapterPosition;
        int count = getListCount();
        if (adapterPosition == 0) return count - 1;
        if (adapterPosition == count + 1) return 0;
        return adapterPosition - 1;
    }

    @Override
    public int getCount() {
        return isLooping() ? getListCount() + 2 : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;   // notifyDataSetChanged rebuilds every page
    }
}
