// Stand-in (stubs/): de.markusressel's PageIndicatorView, which no registry serves: the com.rd.PageIndicatorView
// stand-in's row of dots under this name, with the page count and current page Quiz2020_Page2_Activity sets.
package de.markusressel.android.library.pageindicatorview;

import android.content.Context;
import android.util.AttributeSet;

public class PageIndicatorView extends com.rd.PageIndicatorView {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return getCount();
    }

    public void setPageCount(int pageCount) {
        setCount(pageCount);
    }

    public void setCurrentPage(int page) {
        setSelection(page);
    }
}
