/*
 * Spaces items in rows of three so that edge margins and inner gaps all come to twice the space.
 * With space 8, positions 0, 1 and 2 get left/right offsets of 16/8, 8/8 and 8/16, and every item
 * gets 16 below.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VoteProductCategoryItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public VoteProductCategoryItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left=space;
        outRect.right = space;
        outRect.bottom = 2*space;

        // A view with no adapter position yields -1, and -1 % 3 is -1 in Java, so neither edge
        // rule applies to it.
        if(parent.getChildAdapterPosition(view)%3==0) outRect.left = 2*space;
        if(parent.getChildAdapterPosition(view)%3==2) outRect.right = 2*space;
    }
}
