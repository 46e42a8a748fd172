/*
 * Builds the lifestyle review view model around the CreateLifeStyleRepository resolved from the
 * scope; the parameters holder is ignored.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateLifeStyleRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.CreateLifeStyleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateLifeStyleViewModelDefinition :
    Function2<Scope, ParametersHolder, CreateLifeStyleViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateLifeStyleViewModel {
        // The repository is looked up by type, with no qualifier.
        return CreateLifeStyleViewModel(scope.get<CreateLifeStyleRepository>())
    }

}
