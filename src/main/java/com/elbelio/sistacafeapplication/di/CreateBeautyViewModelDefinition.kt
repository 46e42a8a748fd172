/*
 * Constructs the beauty review view model from the CreateBeautyRepository that the scope resolves,
 * so it depends on that repository's definition being available.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateBeautyRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.CreateBeautyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateBeautyViewModelDefinition :
    Function2<Scope, ParametersHolder, CreateBeautyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateBeautyViewModel {
        // The repository is looked up by type alone, without a qualifier.
        return CreateBeautyViewModel(scope.get<CreateBeautyRepository>())
    }

}
