/*
 * Builds the Koin module that supplies the Apollo client and the three ItemInMyHeart2020 screens'
 * data layers. The Apollo client is one shared instance under its own qualifier. Each screen pairs
 * a repository factory with a view model that resolves that repository by the same qualifier
 * string. A new repository is built each time a view model is created.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.Repository.ItemInMyHeart2020MainRepository
import com.elbelio.sistacafeapplication.Repository.ItemInMyHeart2020ProductGroupRepository
import com.elbelio.sistacafeapplication.Repository.ItemInMyHeart2020ProductRepository
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.ViewModel.ItemInMyHeart2020MainViewModel
import com.elbelio.sistacafeapplication.ViewModel.ItemInMyHeart2020ProductGroupViewModel
import com.elbelio.sistacafeapplication.ViewModel.ItemInMyHeart2020ProductViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import kotlin.coroutines.CoroutineContext

val appModule = module {

    // Koin builds this once, on first request, and reuses it; the !! makes resolution throw if
    // getApolloClient returns null.
    single(named("DI_NAME_ApolloClient")) { GraphQlCoinServerUtil.getApolloClient(androidContext())!! }

    val job: CoroutineContext = Job()
    CoroutineScope(Dispatchers.IO + job)
    job + Dispatchers.IO

    //main
    factory(named("DI_NAME_ItemInMyHeart2020MainRepository")) {
        ItemInMyHeart2020MainRepository()
    }
    viewModel {
        // The qualifier string must match the factory's exactly, or Koin fails to resolve the
        // dependency when the view model is created.
        ItemInMyHeart2020MainViewModel(get(named("DI_NAME_ItemInMyHeart2020MainRepository")))
    }

    //productGroup
    factory(named("DI_NAME_ItemInMyHeart2020ProductGroupRepository")) {
        ItemInMyHeart2020ProductGroupRepository()
    }
    viewModel {
        ItemInMyHeart2020ProductGroupViewModel(get(named("DI_NAME_ItemInMyHeart2020ProductGroupRepository")))
    }

    //product
    factory(named("DI_NAME_ItemInMyHeart2020ProductRepository")) {
        ItemInMyHeart2020ProductRepository()
    }
    viewModel {
        ItemInMyHeart2020ProductViewModel(get(named("DI_NAME_ItemInMyHeart2020ProductRepository")))
    }
}
