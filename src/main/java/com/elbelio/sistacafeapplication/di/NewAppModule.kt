package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.DraftDao
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateBeautyRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateLifeStyleRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.WriteReviewRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.deleteAccount.DeleteAccountRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.curatorRanking.CuratorRankingRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.explore.ExploreSuggestItemsRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.suggestRanking.SuggestRankingRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.notification.NotificationRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.product.ProductDetailRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.LoginSignUpRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.ProfileReviewArticleRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchAllContentRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchFeatureRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestDetailRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestFeedItemsRepositoryImpl
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.CreateBeautyViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.CreateLifeStyleViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.WriteReviewViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.deleteAccount.DeleteAccountViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.CuratorRankingViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.Explore2022ViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.SuggestRankingViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.notification.NotificationViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.product.ProductViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.LoginSignUpViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchAllContentViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchFeaturesViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestDetailViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestFeedViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin resolves every get() by the constructor parameter's type, and only when the definition is
 * first requested. A type with no definition therefore fails at injection time, not when this
 * module is loaded.
 */
val newAppModule = module {

    //login sign up module
    factory { LoginSignUpViewModel(get()) }
    // View models are declared with factory rather than viewModel, so each injection builds a new
    // instance that Koin does not tie to any lifecycle or retain.
    factory { ProfileReviewFeedViewModel((get()))}

    // Repositories are factories too, so every view model gets its own repository instance. They
    // share no state through Koin.
    factory { ProfileReviewArticleRepository(get()) }

    factory { LoginSignUpRepository((get()))}


    //search module
    factory { SearchAllContentViewModel(get()) }

    factory { SearchAllContentRepository(get()) }

    factory { SearchFeaturesViewModel(get()) }

    factory { SearchFeatureRepository(get()) }

    //create article
    factory { WriteReviewViewModel((get()))}
    factory { WriteReviewRepository((get()))}


    //save draft
    single { DraftDao(get())}

    // The named qualifier means only get(named("ArticleFeedCache")) resolves this database. A
    // plain get<ArticlesFeedRoomDatabase>() will not find it. Being single, one instance is shared
    // for the life of the Koin application.
    single(named("ArticleFeedCache")) { ArticlesFeedRoomDatabase(get()) }


    factory { CreateLifeStyleViewModel((get())) }
    factory { CreateLifeStyleRepository((get())) }

    factory { CreateBeautyViewModel((get())) }
    factory { CreateBeautyRepository((get())) }


    //delete account
    factory { DeleteAccountViewModel((get())) }
    factory { DeleteAccountRepository((get())) }

    //product module
    factory { ProductViewModel((get())) }

    factory { SuggestDetailViewModel((get())) }

    factory { ProductDetailRepository((get())) }
    factory { SuggestDetailRepository((get())) }


    factory { ExploreSuggestItemsRepository((get()))  }

    // This is registered under the concrete Impl class only, so a get() for any supertype will not
    // resolve to it.
    factory { SuggestFeedItemsRepositoryImpl((get())) }

    factory { CuratorRankingRepository((get()))  }

    factory { SuggestRankingRepository((get()))  }

    factory { SuggestRankingViewModel((get())) }

    factory { CuratorRankingViewModel((get())) }

    factory { Explore2022ViewModel((get())) }

    factory { SuggestFeedViewModel((get())) }

    factory { NotificationRepository(get()) }

    factory { NotificationViewModel(get()) }

}
