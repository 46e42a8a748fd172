/*
 * A flow collector that stores each emitted article id in the shared reference, so the last id
 * emitted wins.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyArticleIdCollector(private val articleId: Ref.ObjectRef<String>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        articleId.element = value
    }

}
