/*
 * An image view that hands its bitmap to GeneralHelper's getRoundedCornerBitmapDp with 16, then
 * draws the returned bitmap cropped to a rectangle inset from the view's edges, in place of the
 * standard image drawing.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedCornerTarotImageView extends AppCompatImageView {

    public RoundedCornerTarotImageView(Context context) {
        super(context);
    }

    public RoundedCornerTarotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCornerTarotImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // The same rect is used as source and destination, so the bitmap is cropped in place
        // without scaling: a 200x300 view draws pixels 10 to 175 across and 7 to 288 down.
        Rect rect = new Rect(10, 7, getWidth() - 25, getHeight() - 12);
        // The drawable must be a BitmapDrawable or this cast throws.
        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
        canvas.drawBitmap(GeneralHelper.getSharedInstance().getRoundedCornerBitmapDp(bitmap, 16), rect, rect, null);
    }
}
