/*
 * Builds the explore view model from the Android Application and the explore suggest-items
 * repository; both are looked up by class with no name, so each must be registered without a
 * qualifier.
 */
package com.elbelio.sistacafeapplication.di

import android.app.Application

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.explore.ExploreSuggestItemsRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.Explore2022ViewModel

import org.koin.core.definition.Definition

internal val Explore2022ViewModelDefinition: Definition<Explore2022ViewModel> = { parameterHolder ->
    Explore2022ViewModel(get<Application>(Application::class), get<ExploreSuggestItemsRepository>(ExploreSuggestItemsRepository::class))
}
