/*
 * A flow collector that appends every emitted product id to the given list, in order, keeping
 * duplicates.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import kotlinx.coroutines.flow.FlowCollector

internal class CustomProductIdCollector(private val customProductId: ArrayList<String>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        customProductId.add(value)
    }
}
