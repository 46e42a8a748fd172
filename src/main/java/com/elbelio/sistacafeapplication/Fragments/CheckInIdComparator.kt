/*
 * Orders check-in entries by ascending id through compareValues, so lists can be sorted with
 * sortedWith.
 */
package com.elbelio.sistacafeapplication.Fragments

import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import kotlin.comparisons.compareValues

class CheckInIdComparator : Comparator<CheckInListsQuery.CheckInList> {
    override fun compare(o1: CheckInListsQuery.CheckInList, o2: CheckInListsQuery.CheckInList) = compareValues(o1.id,o2.id)
}
