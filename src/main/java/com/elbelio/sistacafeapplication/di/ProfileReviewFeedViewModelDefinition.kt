/*
 * Builds the profile review feed view model from the review article repository and the feed cache
 * database, both resolved from the scope.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.ProfileReviewArticleRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileReviewFeedViewModelDefinition :
    Function2<Scope, ParametersHolder, ProfileReviewFeedViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileReviewFeedViewModel {
        return ProfileReviewFeedViewModel(
            scope.get<ProfileReviewArticleRepository>(),
            scope.get(ArticlesFeedRoomDatabase::class, named("ArticleFeedCache"))
        )
    }

}
