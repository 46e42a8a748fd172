/*
 * Builds the feature-search view model for Koin from the SearchFeatureRepository that
 * SearchFeatureRepositoryFactory can produce.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchFeatureRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchFeaturesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchFeaturesViewModelFactory : (Scope, ParametersHolder) -> SearchFeaturesViewModel {
    /**
     * The repository comes from an unqualified lookup, so the default SearchFeatureRepository
     * binding in this scope is the one injected.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) : SearchFeaturesViewModel =
        SearchFeaturesViewModel(scope.get<SearchFeatureRepository>())
}
