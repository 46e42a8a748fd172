/*
 * A named ArrayList of SisCollabsModelItem; each override just calls the ArrayList version, so it
 * behaves like a plain ArrayList.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore

class SisCollabsModel : ArrayList<SisCollabsModelItem>(){
    /**
     * Matching relies on SisCollabsModelItem's equals; remove drops only the first match and
     * returns false if none.
     */
    override fun contains(element: SisCollabsModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SisCollabsModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SisCollabsModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SisCollabsModelItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): SisCollabsModelItem {
        return super.removeAt(index)
    }
}
