/*
 * Handles a finished lifestyle article update. For each emitted result it deletes all drafts,
 * shows the content layout, opens the review page for the updated article's id, and finishes the
 * host activity.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import com.elbelio.sistacafeapplication.feature_explore.ArticleUpdateMutation
import kotlinx.coroutines.flow.FlowCollector

internal class LifeStyleArticleUpdateCollector(private val owner: CreateReviewPreviewFragment) :
    FlowCollector<ArticleUpdateMutation.Data> {
    override suspend fun emit(value: ArticleUpdateMutation.Data) {
        owner.run {
            viewModel.deleteAllDraft()
            binding.layoutContainer.showContent()
            goToReviewArticlePage(value.articleUpdate._id)
            requireActivity().finish()
        }
    }
}
