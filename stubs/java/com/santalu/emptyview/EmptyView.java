// Stand-in (stubs/): santalu's EmptyView, which no registry serves: a ConstraintLayout whose children
// are the content. showLoading hides them and shows a centred spinner; showContent brings them back.
package com.santalu.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public class EmptyView extends ConstraintLayout {
    private ProgressBar loadingView;

    public EmptyView(Context context) {
        super(context);
    }

    /**
     * Only ConstraintLayout reads the XML attributes, so EmptyView's own loading, empty and error
     * settings are ignored and the spinner is the platform default.
     */
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            loadingView.setId(View.generateViewId());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topToTop = params.bottomToBottom = params.startToStart = params.endToEnd = LayoutParams.PARENT_ID;
            addView(loadingView, params);
        }
        setContentVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        setContentVisibility(View.VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView) child.setVisibility(visibility);
        }
    }
}
