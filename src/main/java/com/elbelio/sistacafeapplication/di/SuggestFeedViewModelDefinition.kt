/*
 * Builds the suggest feed view model from the Application, the feed repository resolved by its
 * implementation class, and the Room article feed database bound under "ArticleFeedCache", the
 * same name the suggest detail view model uses.
 */
package com.elbelio.sistacafeapplication.di

import android.app.Application

import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestFeedItemsRepositoryImpl
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestFeedViewModel

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val SuggestFeedViewModelDefinition: Definition<SuggestFeedViewModel> = { parameterHolder ->
    SuggestFeedViewModel(get<Application>(Application::class), get<SuggestFeedItemsRepositoryImpl>(SuggestFeedItemsRepositoryImpl::class), get<ArticlesFeedRoomDatabase>(named("ArticleFeedCache")))
}
