package com.elbelio.sistacafeapplication.di

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin resolves every get() by the constructor parameter's type, and only when the definition is
 * first requested. A type with no definition therefore fails at injection time, not when this
 * module is loaded. Definitions here are built on first request, not when Koin starts.
 */
val newAppModule = module(createdAtStart = false) {

    //login sign up module
    factory(definition = LoginSignUpViewModelDefinition)
    // View models are declared with factory rather than viewModel, so each injection builds a new
    // instance that Koin does not tie to any lifecycle or retain.
    factory(definition = ProfileReviewFeedViewModelDefinition)

    // Repositories are factories too, so every view model gets its own repository instance. They
    // share no state through Koin.
    factory(definition = ProfileReviewArticleRepositoryDefinition)

    factory(definition = LoginSignUpRepositoryFactory)


    //search module
    factory(definition = SearchAllContentViewModelFactory)

    factory(definition = SearchAllContentRepositoryFactory)

    factory(definition = SearchFeaturesViewModelFactory)

    factory(definition = SearchFeatureRepositoryFactory)

    //create article
    factory(definition = WriteReviewViewModelFactory)
    factory(definition = WriteReviewRepositoryDefinition)


    //save draft
    single(definition = DraftDaoDefinition)

    // The named qualifier means only get(named("ArticleFeedCache")) resolves this database. A
    // plain get<ArticlesFeedRoomDatabase>() will not find it. Being single, one instance is shared
    // for the life of the Koin application.
    single(named("ArticleFeedCache"), definition = ArticlesFeedRoomDatabaseDefinition)


    factory(definition = CreateLifeStyleViewModelDefinition)
    factory(definition = CreateLifeStyleRepositoryDefinition)

    factory(definition = CreateBeautyViewModelDefinition)
    factory(definition = CreateBeautyRepositoryDefinition)


    //delete account
    factory(definition = DeleteAccountViewModelDefinition)
    factory(definition = DeleteAccountRepositoryDefinition)

    //product module
    factory(definition = ProductViewModelDefinition)

    factory(definition = SuggestDetailViewModelDefinition)

    factory(definition = ProductDetailRepositoryDefinition)
    factory(definition = SuggestDetailRepositoryDefinition)


    factory(definition = ExploreSuggestItemsRepositoryDefinition)

    // This is registered under the concrete Impl class only, so a get() for any supertype will not
    // resolve to it.
    factory(definition = SuggestFeedItemsRepositoryDefinition)

    factory(definition = CuratorRankingRepositoryDefinition)

    factory(definition = SuggestRankingRepositoryDefinition)

    factory(definition = SuggestRankingViewModelDefinition)

    factory(definition = CuratorRankingViewModelDefinition)

    factory(definition = Explore2022ViewModelDefinition)

    factory(definition = SuggestFeedViewModelDefinition)

    factory(definition = NotificationRepositoryFactory)

    factory(definition = NotificationViewModelFactory)

}
