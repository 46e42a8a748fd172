/*
 * A named ArrayList of ArticleNewFeedModelItem; each override just calls the ArrayList version, so
 * it behaves like a plain ArrayList.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore

class ArticleNewFeedModel : ArrayList<ArticleNewFeedModelItem>(){
    /**
     * Items match by data class equality of all fields, not by identity; remove drops only the
     * first match.
     */
    override fun contains(element: ArticleNewFeedModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ArticleNewFeedModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ArticleNewFeedModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ArticleNewFeedModelItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    override fun removeAt(index: Int): ArticleNewFeedModelItem {
        return super.removeAt(index)
    }
}
