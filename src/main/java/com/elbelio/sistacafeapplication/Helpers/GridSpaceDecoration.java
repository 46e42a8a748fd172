package com.elbelio.sistacafeapplication.Helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid: space on every side of each item, so neighbours sit 2 x space apart.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
 * The same space on every side of each item of a grid.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public GridSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
