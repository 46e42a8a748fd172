/*
 * Adds a clear icon at the right of an autocomplete field, shown only while the field holds text.
 * Every constructor calls init, which loads the icon and keeps it in step with the text through a
 * TextWatcher. onTouchEvent treats a release over the icon as a request to empty the field.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

/**
 * An AutoCompleteTextView with a clear icon at its end while it holds text; tapping the icon
 * empties the field.
 */
public class ClearableAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private Drawable clearIcon;

    public ClearableAutoCompleteTextView(Context context) {
        super(context);
        init(context);
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            // setCompoundDrawables draws a drawable at its current bounds, so without these the
            // icon would have empty bounds and not show.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        // The super constructor may already have set text from XML before the watcher exists, so
        // the icon is synced once here.
        updateIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateIcon() {
        Drawable[] d = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, a width of 400, right padding of 16 and a 48-pixel icon make any release
        // past x 336 clear the text.
        if (event.getAction() == MotionEvent.ACTION_UP && clearIcon != null && length() > 0
                && event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // This fires the watcher, which removes the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
