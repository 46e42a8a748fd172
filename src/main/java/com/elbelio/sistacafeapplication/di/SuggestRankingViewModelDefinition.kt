/*
 * Builds the suggest ranking view model; its only dependency is the ranking repository, resolved
 * by interface type with no name qualifier.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.suggestRanking.SuggestRankingRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.SuggestRankingViewModel

import org.koin.core.definition.Definition

internal val SuggestRankingViewModelDefinition: Definition<SuggestRankingViewModel> = { parameterHolder ->
    SuggestRankingViewModel(get<SuggestRankingRepository>(SuggestRankingRepository::class))
}
