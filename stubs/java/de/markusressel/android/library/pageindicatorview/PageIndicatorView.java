// Stand-in (stubs/): de.markusressel's PageIndicatorView, which no registry serves. The app only lays
// it out, so it is the com.rd.PageIndicatorView stand-in's row of dots under this name.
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
}
