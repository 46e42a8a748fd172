/*
 * Builds the suggest detail view model from three dependencies: the detail repository looked up by
 * interface type, the Apollo client under "DI_NAME_ApolloClient", and the Room article feed
 * database under "ArticleFeedCache".
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestDetailRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestDetailViewModel

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val SuggestDetailViewModelDefinition: Definition<SuggestDetailViewModel> = { parameterHolder ->
    SuggestDetailViewModel(get<SuggestDetailRepository>(SuggestDetailRepository::class), get<ApolloClient>(named("DI_NAME_ApolloClient")), get<ArticlesFeedRoomDatabase>(named("ArticleFeedCache")))
}
