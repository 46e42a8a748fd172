package com.elbelio.sistacafeapplication.Helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for the one-column product list of the vote screens: twice space at the sides and below
 * each item, and twice space above the first.
 */
public class VoteProductItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public VoteProductItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = 2 * space;
        outRect.right = 2 * space;
        outRect.bottom = 2 * space;

        if (parent.getChildAdapterPosition(view) == 0) outRect.top = 2 * space;
    }
}
