package com.elbelio.sistacafeapplication.Adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Hands [observer] a paged list's positions one row further down, past a header row that the
 * paged list does not hold. Equal for the same observer, so an adapter that wraps the observer it
 * registers and the one it unregisters removes the one it added.
 */
data class PastTheHeader(val observer: RecyclerView.AdapterDataObserver) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = observer.onChanged()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = observer.onItemRangeChanged(positionStart + 1, itemCount)
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = observer.onItemRangeChanged(positionStart + 1, itemCount, payload)
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = observer.onItemRangeInserted(positionStart + 1, itemCount)
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = observer.onItemRangeRemoved(positionStart + 1, itemCount)
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = observer.onItemRangeMoved(fromPosition + 1, toPosition + 1, itemCount)
    override fun onStateRestorationPolicyChanged() = observer.onStateRestorationPolicyChanged()
}
