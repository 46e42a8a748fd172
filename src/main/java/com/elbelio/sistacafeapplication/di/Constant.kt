/*
 * Declares top-level compile-time String constants, each holding text identical to its own
 * identifier. Because they are const val, each value is inlined at every use site and may appear
 * in annotation arguments, which an ordinary val cannot.
 */
package com.elbelio.sistacafeapplication.di

/**
 * The value is the identifier spelled out, but the compiler does not enforce this, so renaming the
 * constant leaves the old text in place unless the literal is edited too.
 */
const val DI_NAME_ApolloClient = "DI_NAME_ApolloClient"
const val DI_NAME_FirebaseAnalytic = "DI_NAME_FirebaseAnalytic"
/**
 * Each value equals its distinct identifier, so no two constants here hold the same string.
 */
const val DI_NAME_Coin_V2_TermAndConditionRepository = "DI_NAME_Coin_V2_TermAndConditionRepository"
const val DI_NAME_Coin_V2_TermAndConditionViewModel = "DI_NAME_Coin_V2_TermAndConditionViewModel"
/**
 * Splitting the declaration over two lines is only formatting, and the literal gains no whitespace
 * from it.
 */
const val DI_NAME_ShopRepository =
  "DI_NAME_ShopRepository"
/**
 * The lowercase v is kept in both name and value; Kotlin string equality is case-sensitive, so
 * this text differs from any spelled with V2, such as the mission repository entry below.
 */
const val DI_NAME_Coin_v2_Main_Mission_ViewModel =
  "DI_NAME_Coin_v2_Main_Mission_ViewModel"
const val DI_NAME_Coin_V2_Top_Coin_Spender_ViewModel =
  "DI_NAME_Coin_V2_Top_Coin_Spender_ViewModel"
const val DI_NAME_Coin_V2_Top_Coin_Spender_Repository =
  "DI_NAME_Coin_V2_Top_Coin_Spender_Repository"
const val DI_NAME_Coin_V2_Main_History_ViewModel =
  "DI_NAME_Coin_V2_Main_History_ViewModel"
const val DI_NAME_Coin_V2_Main_Reward_ViewModel =
  "DI_NAME_Coin_V2_Main_Reward_ViewModel"
const val DI_NAME_Coin_V2_Main_Reward_Repository =
  "DI_NAME_Coin_V2_Main_Reward_Repository"
const val DI_NAME_Coin_V2_Product_Repository =
  "DI_NAME_Coin_V2_Product_Repository"
const val DI_NAME_Coin_V2_Product_Small_Out_Of_Stock_ViewModel =
  "DI_NAME_Coin_V2_Product_Small_Out_Of_Stock_ViewModel"
/**
 * This entry and the plain Confirm entry further down hold different strings, and only the Result
 * segment tells them apart.
 */
const val DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel =
  "DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel"

const val DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Repository =
  "DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Repository"

const val DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel =
  "DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel"

const val DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Repository =
  "DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Repository"
const val DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_ViewModel =
  "DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_ViewModel"
const val DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_Repository =
  "DI_NAME_Coin_V2_Main_Daily_Login_DialogFragment_Repository"
const val DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel =
  "DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel"
const val DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel =
  "DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel"
/**
 * The unindented continuation line changes nothing in the value.
 */
const val DI_NAME_Coin_V2_Main_ViewModel =
"DI_NAME_Coin_V2_Main_ViewModel"
const val DI_NAME_Coin_V2_Main_Repository =
  "DI_NAME_Coin_V2_Main_Repository"
const val DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository =
  "DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository"
const val DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel =
  "DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel"
const val DI_NAME_Coin_V2_My_Coin_ViewModel =
  "DI_NAME_Coin_V2_My_Coin_ViewModel"
const val DI_NAME_Coin_V2_Main_Mission_Repository =
  "DI_NAME_Coin_V2_Main_Mission_Repository"
const val DI_NAME_ItemInMyHeart2020MainRepository =
  "DI_NAME_ItemInMyHeart2020MainRepository"
const val DI_NAME_ItemInMyHeart2020ProductGroupRepository =
  "DI_NAME_ItemInMyHeart2020ProductGroupRepository"
const val DI_NAME_ItemInMyHeart2020ProductRepository =
  "DI_NAME_ItemInMyHeart2020ProductRepository"
/**
 * The Announcement and Announcement_Filled_Form entries share a prefix but differ in full text, so
 * each pair of names keeps its own value.
 */
const val DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository =
  "DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository"
const val DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository =
  "DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository"
const val DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel =
  "DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel"
const val DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel =
  "DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel"
