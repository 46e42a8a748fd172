/*
 * Builds the search-all-content view model for Koin, handing it the repository that
 * SearchAllContentRepositoryFactory can create.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchAllContentRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchAllContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchAllContentViewModelFactory : (Scope, ParametersHolder) -> SearchAllContentViewModel {
    /**
     * The unqualified get resolves the default SearchAllContentRepository binding, so a second
     * unnamed binding of that type would make the choice ambiguous.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) : SearchAllContentViewModel =
        SearchAllContentViewModel(scope.get<SearchAllContentRepository>())
}
