/*
 * Tells Koin how to build the coin and shop screens' repositories and view models from a shared
 * ApolloClient and, for a few of them, the Android context. Every definition reads the client
 * through the Scope.apollo property. Each view model pulls its repository by qualifier with get,
 * which infers the wanted class from the constructor parameter it fills. Nothing is built when the
 * module loads; requesting a view model runs its lambda, which in turn runs the repository factory
 * it asks for. The module works only in a Koin application that also provides an ApolloClient
 * under DI_NAME_ApolloClient and, for the definitions that call androidContext(), an Android
 * context.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Main_Daily_Login_DialogFragment_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Main_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Main_Reward_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_TermAndConditionRepository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Top_Coin_Spender_Repository
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Main_Daily_Login_DialogFragment_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Main_History_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_My_Coin_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_v2_Main_Mission_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Main_Mission_Repository
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_My_Coin_Repository
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Main_Reward_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Main_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Small_Out_Of_Stock_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_TermAndConditionViewModel
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Top_Coin_Spender_ViewModel
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.BranchBottomSheetViewModel
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopAllBrandViewModel
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopAllCampaignViewModel
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopCampaignFeedViewModel
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopCategoryFeedViewModel
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopFeedViewModel
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopFollowingFeedViewModel
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopProfileViewModel
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopSuggestingFeedViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Main_Daily_Login_DialogFragment_Repository as OldDailyLoginRepository
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Main_Repository as OldMainRepository
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Main_Reward_Repository as OldMainRewardRepository
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository as OldAnnouncementFilledFormRepository
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository as OldAnnouncementRepository
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Main_Daily_Login_DialogFragment_ViewModel as OldDailyLoginViewModel
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Main_Reward_ViewModel as OldMainRewardViewModel
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Main_ViewModel as OldMainViewModel
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel as OldAnnouncementFilledFormViewModel
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel as OldAnnouncementViewModel
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel as OldRedeemDetail2ViewModel
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel as OldRedeemDetailViewModel
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Small_Out_Of_Stock_ViewModel as OldOutOfStockViewModel
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Top_Coin_Spender_ViewModel as OldTopCoinSpenderViewModel

/**
 * Each read is a fresh Koin lookup of the client registered under DI_NAME_ApolloClient, so every
 * definition here receives whatever that registration yields. If nothing is registered under it,
 * the failure comes when the first definition using it is resolved, not when this module is
 * loaded.
 */
private val Scope.apollo: ApolloClient get() = get(named(DI_NAME_ApolloClient))

/**
 * The coin (v2) and shop screens' view models and repositories, which the screens inject by the
 * DI_NAME_* qualifiers of Constant.kt (coin) or by type (shop). Each qualifier names a view model
 * of feature/coin and, where the older screens under Fragments/ use one of their own, that one too
 * (Koin tells them apart by type). Repositories are factories, so each view model gets its own.
 */
val coinShopModule = module {

    // repositories
    factory(named(DI_NAME_Coin_V2_TermAndConditionRepository)) { Coin_V2_TermAndConditionRepository(apollo) }
    // This qualifier is shared with the definition on the next line. Koin keys each definition by
    // type and qualifier together, so both can exist, and the view model that asks decides which
    // one is built through the parameter type that get infers. For example, a constructor
    // parameter typed OldAnnouncementFilledFormRepository would receive the second definition.
    factory(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository)) { Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository(apollo) }
    factory(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository)) { OldAnnouncementFilledFormRepository(apollo) }
    factory(named(DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_Repository)) { Coin_V2_Main_Daily_Login_DialogFragment_Repository(apollo) }
    factory(named(DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_Repository)) { OldDailyLoginRepository(apollo) }
    factory(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository)) { Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository(apollo) }
    // The announcement pair splits by type in the same way as the filled-form pair above, so
    // removing either class's definition affects only the view model whose parameter asks for that
    // class.
    factory(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository)) { OldAnnouncementRepository(apollo) }
    factory(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository)) { Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository(apollo) }
    factory(named(DI_NAME_Coin_V2_Top_Coin_Spender_Repository)) { Coin_V2_Top_Coin_Spender_Repository(apollo) }
    // This definition also takes androidContext(), so resolving it throws if Koin was started
    // without an Android context.
    factory(named(DI_NAME_Coin_V2_Main_Repository)) { Coin_V2_Main_Repository(androidContext(), apollo) }
    factory(named(DI_NAME_Coin_V2_Main_Repository)) { OldMainRepository(androidContext(), apollo) }
    factory(named(DI_NAME_Coin_V2_Main_Reward_Repository)) { Coin_V2_Main_Reward_Repository(apollo) }
    factory(named(DI_NAME_Coin_V2_Main_Reward_Repository)) { OldMainRewardRepository(apollo) }
    // This one definition is resolved by the view models under three qualifiers below. Because it
    // is a factory, each of those view models gets a separate instance.
    factory(named(DI_NAME_Coin_V2_Product_Repository)) { Coin_V2_Product_Repository(apollo) }
    factory(named(DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Repository)) { Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Repository(apollo) }
    factory(named(DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Repository)) { Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Repository(apollo) }
    // Every shop view model below depends on this single definition. As a factory, it yields a new
    // ShopRepository for each view model rather than one repository shared across the shop
    // screens.
    factory(named(DI_NAME_ShopRepository)) { ShopRepository(apollo) }

    // coin view models
    viewModel(named(DI_NAME_Coin_V2_TermAndConditionViewModel)) { Coin_V2_TermAndConditionViewModel(get(named(DI_NAME_Coin_V2_TermAndConditionRepository))) }
    // A viewModel definition produces one instance per ViewModelStoreOwner. Its repository factory
    // therefore runs once per owner, and runs again only after that owner's view models are
    // cleared.
    viewModel(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel)) { Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel(get(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel)) { OldAnnouncementFilledFormViewModel(get(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_ViewModel)) { Coin_V2_Main_Daily_Login_DialogFragment_ViewModel(get(named(DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_ViewModel)) { OldDailyLoginViewModel(get(named(DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_Repository))) }
    // The big reward detail view models read products through DI_NAME_Coin_V2_Product_Repository
    // rather than a repository of their own name, as do the out-of-stock and small reward detail
    // entries further down.
    viewModel(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel)) { Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel(get(named(DI_NAME_Coin_V2_Product_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel)) { OldRedeemDetailViewModel(get(named(DI_NAME_Coin_V2_Product_Repository))) }
    // Only the feature/coin class is registered under this qualifier, unlike the paired entries
    // around it.
    viewModel(named(DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel)) { Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel(get(named(DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Top_Coin_Spender_ViewModel)) { Coin_V2_Top_Coin_Spender_ViewModel(get(named(DI_NAME_Coin_V2_Top_Coin_Spender_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Top_Coin_Spender_ViewModel)) { OldTopCoinSpenderViewModel(get(named(DI_NAME_Coin_V2_Top_Coin_Spender_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel)) { Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel(get(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel)) { OldAnnouncementViewModel(get(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository))) }
    // The out-of-stock view models share the product repository qualifier with the detail screens.
    // Since it is a factory, each gets a new instance, and state held in one instance is not seen
    // by the others.
    viewModel(named(DI_NAME_Coin_V2_Product_Small_Out_Of_Stock_ViewModel)) { Coin_V2_Product_Small_Out_Of_Stock_ViewModel(get(named(DI_NAME_Coin_V2_Product_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Product_Small_Out_Of_Stock_ViewModel)) { OldOutOfStockViewModel(get(named(DI_NAME_Coin_V2_Product_Repository))) }
    // Besides its repository, this view model receives the ApolloClient directly, resolved through
    // Scope.apollo when the view model is created.
    viewModel(named(DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel)) { Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel(get(named(DI_NAME_Coin_V2_Product_Repository)), apollo) }
    viewModel(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel)) { Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel(get(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel)) { OldRedeemDetail2ViewModel(get(named(DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository))) }
    // Both main view model classes resolve through the main repository qualifier, whose two
    // definitions each call androidContext(). Obtaining either view model therefore requires the
    // Android context.
    viewModel(named(DI_NAME_Coin_V2_Main_ViewModel)) { Coin_V2_Main_ViewModel(get(named(DI_NAME_Coin_V2_Main_Repository))) }
    viewModel(named(DI_NAME_Coin_V2_Main_ViewModel)) { OldMainViewModel(get(named(DI_NAME_Coin_V2_Main_Repository))) }
    // Like the small reward detail entry, this view model receives both its repository and the
    // client.
    viewModel(named(DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel)) { Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel(get(named(DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Repository)), apollo) }
    // The reward view models get androidContext(), which is the context Koin was started with, not
    // the screen that requests them.
    viewModel(named(DI_NAME_Coin_V2_Main_Reward_ViewModel)) { Coin_V2_Main_Reward_ViewModel(get(named(DI_NAME_Coin_V2_Main_Reward_Repository)), androidContext()) }
    viewModel(named(DI_NAME_Coin_V2_Main_Reward_ViewModel)) { OldMainRewardViewModel(get(named(DI_NAME_Coin_V2_Main_Reward_Repository)), androidContext()) }

    // the coin main screen's missions, history and my-coins pages
    factory(named(DI_NAME_Coin_V2_Main_Mission_Repository)) { Coin_V2_Main_Mission_Repository(apollo) }
    // Mission is the only page in this group with a repository registered in Koin; history and
    // my-coin are built on the client directly.
    viewModel(named(DI_NAME_Coin_v2_Main_Mission_ViewModel)) { Coin_v2_Main_Mission_ViewModel(get(named(DI_NAME_Coin_V2_Main_Mission_Repository))) }
    // This view model receives only the client, so there is no repository definition to replace
    // for this page.
    viewModel(named(DI_NAME_Coin_V2_Main_History_ViewModel)) { Coin_V2_Main_History_ViewModel(apollo) }
    // The repository is constructed inline rather than resolved, so it has no qualifier and cannot
    // be replaced through Koin. The view model and its repository each receive the client from
    // Scope.apollo.
    viewModel(named(DI_NAME_Coin_V2_My_Coin_ViewModel)) { Coin_V2_My_Coin_ViewModel(apollo, Coin_V2_My_Coin_Repository(apollo)) }

    // shop view models (injected by type)
    viewModel { BranchBottomSheetViewModel(apollo, get(named(DI_NAME_ShopRepository))) }
    viewModel { ShopAllBrandViewModel(apollo, get(named(DI_NAME_ShopRepository))) }
    viewModel { ShopAllCampaignViewModel(apollo, get(named(DI_NAME_ShopRepository))) }
    viewModel { ShopCampaignFeedViewModel(apollo, get(named(DI_NAME_ShopRepository))) }
    viewModel { ShopCategoryFeedViewModel(apollo, get(named(DI_NAME_ShopRepository))) }
    viewModel { ShopFeedViewModel(apollo, get(named(DI_NAME_ShopRepository))) }
    viewModel { ShopFollowingFeedViewModel(apollo, get(named(DI_NAME_ShopRepository))) }
    viewModel { ShopProfileViewModel(apollo, get(named(DI_NAME_ShopRepository))) }
    // Like the eight entries above, this view model receives both the client and a repository
    // built from its own client lookup, so its calls can go through either one.
    viewModel { ShopSuggestingFeedViewModel(apollo, get(named(DI_NAME_ShopRepository))) }
}
