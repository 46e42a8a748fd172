package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Scrolls back to the top when items are inserted at the start of the list.
class ScrollToTopOnInsertObserver(private val linear: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Inserts that are not at the top, such as a page added at position 20, leave the scroll
        // position as it is.
        if (positionStart == 0) linear.scrollToPosition(0)
    }
}
