/*
 * Builds the review-writing view model for Koin, passing in a WriteReviewRepository resolved from
 * the scope.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.WriteReviewRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.WriteReviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WriteReviewViewModelFactory : (Scope, ParametersHolder) -> WriteReviewViewModel {
    /**
     * No factory for WriteReviewRepository appears among these files, so its binding has to be
     * registered elsewhere in the module for this lookup to succeed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WriteReviewViewModel =
        WriteReviewViewModel(scope.get<WriteReviewRepository>())
}
