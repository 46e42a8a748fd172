/*
 * Builds the curator ranking view model and looks up its repository by the interface type alone,
 * so the repository must be registered under that same type with no name qualifier.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.curatorRanking.CuratorRankingRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.CuratorRankingViewModel

import org.koin.core.definition.Definition

internal val CuratorRankingViewModelDefinition: Definition<CuratorRankingViewModel> = { parameterHolder ->
    CuratorRankingViewModel(get<CuratorRankingRepository>(CuratorRankingRepository::class))
}
