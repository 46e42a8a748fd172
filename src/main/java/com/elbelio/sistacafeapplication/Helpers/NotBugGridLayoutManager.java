/*
 * A GridLayoutManager subclass that adds nothing; its constructor passes the context and column
 * count straight to the parent.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class NotBugGridLayoutManager extends GridLayoutManager
{
    public NotBugGridLayoutManager(Context context, int columnSize)
    {
        super(context, columnSize);
    }
}
