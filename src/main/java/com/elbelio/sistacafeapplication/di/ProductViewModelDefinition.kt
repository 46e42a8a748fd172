/*
 * Creates a product view model for one product: the product ID comes from the call-site
 * parameters, while the detail repository and the qualified Apollo client come from the scope.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.product.ProductDetailRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.product.ProductViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProductViewModelDefinition :
    Function2<Scope, ParametersHolder, ProductViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductViewModel {
        // The caller must pass the product ID as the first parameter, as a String; a missing or
        // wrongly typed first element makes this lookup throw.
        val productId: String = parameters.elementAt(0, String::class)
        return ProductViewModel(
            scope.get<ProductDetailRepository>(),
            scope.get(ApolloClient::class, named("DI_NAME_ApolloClient")),
            productId
        )
    }

}
