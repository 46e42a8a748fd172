/*
 * A flow collector that writes each emitted lifestyle article id into the shared reference,
 * overwriting earlier ids, so the last one wins.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class LifeStyleArticleIdCollector(private val articleId: Ref.ObjectRef<String>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        articleId.element = value

    }
}
