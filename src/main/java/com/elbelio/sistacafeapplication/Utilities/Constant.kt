/*
 * Declares the app's shared top-level constants: string keys with fallback values for access and
 * refresh tokens and their expiry times, integer codes for login types, profile actions and
 * navigation styles, fragment and activity tags, status and user-facing message strings, endpoint
 * base URLs, and intent extra keys. Every entry is a const val, so its value is copied into each
 * use site and a change takes effect only in code that is recompiled. Several constants share one
 * value, so a comparison against one of them also matches the others.
 */
package com.elbelio.sistacafeapplication.Utilities

const val ACTIVITY_NEW_MAIN_ACTIVITY = "ACTIVITY_NEW_MAIN_ACTIVITY"

/**
 * Status strings compare by exact text, so "Success" and "not_login" must match case and spelling
 * wherever they are checked.
 */
const val SISTA_SIGNUP_STATUS = "SISTA_SIGNUP_STATUS"
const val SISTA_SIGNUP_STATUS_SUCCESS = "Success"
const val SISTA_SIGNUP_STATUS_NOT_LOGIN = "not_login"

/**
 * The string value, not the constant name, is what other code sees, and here the two are spelled
 * differently; changing the value changes the key itself.
 */
const val SISTA_REFRESH_TOKEN = "SISTA_REFRESH_TOEKN"
const val SISTA_REFRESH_TOKEN_TIME_EXP = "SISTA_REFRESH_TOKEN_TIME_EXP"
const val SISTA_REFRESH_TOKEN_NO_REFRESH_TOKEN = "SISTA_REFRESH_TOKEN_NO_REFRESH_TOKEN"
/**
 * Typed Long rather than Int, so it fits wherever an expiry value of type Long is expected; the
 * access-token counterpart below uses the same 0L.
 */
const val SISTA_REFRESH_TOKEN_TIME_EXP_NO_TIME_EXP = 0L

const val SISTA_ACCESS_TOKEN = "SISTA_ACCESS_TOKEN"
/**
 * Unlike the refresh-token expiry key, this value does not repeat the constant name, so the access
 * and refresh expiry keys stay distinct strings.
 */
const val SISTA_ACCESS_TOKEN_TIME_EXP = "SISTA_TIME_EXP"
const val SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN = "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN"
const val SISTA_ACCESS_TOKEN_TIME_EXP_NO_TIME_EXP = 0L

const val SISTA_CURATOR_ID_OF_USER_THAT_ALREADY_LOGIN = "sista_curator_id"

/**
 * Seven distinct Int codes from 1 to 7 with no zero; a new type needs an unused number, or it
 * would be taken for an existing one.
 */
const val TYPE_FACEBOOK = 1
const val TYPE_TWITTER = 2
const val TYPE_GOOGLE = 3
const val TYPE_CONTINUE = 4
const val TYPE_CLOSE = 5
const val TYPE_EMAIL = 6
const val TYPE_HUAWEI = 7

/**
 * Equal to SISTA_SIGNUP_STATUS_SUCCESS and RESPONSE_SUCCESS, so all three compare the same against
 * a response string.
 */
const val LOGIN_SUCCESS = "Success"

/**
 * These strings are whole messages, matched only when the text is identical, including capitals,
 * spaces and the comma.
 */
const val SISTA_LOGIN_STATUS_USER_NOT_EXISTS = "User not exists, Created row"
const val SISTA_LOGIN_STATUS_NEED_INFORMATION = "Need Information"

/**
 * Three distinct action codes 1 to 3; they share numbers with STYLE_NEXT and STYLE_BACK, so the
 * two sets must not be mixed in one comparison.
 */
const val ACTION_NEW_REGISTER = 1
const val ACTION_UPDATE_PROFILE = 2
const val ACTION_REQUEST_MORE_INFO = 3

const val STYLE_NEXT = 1
const val STYLE_BACK = 2

/**
 * Tags differ in case and spacing, from "Following_Fragment" to "open profile fragment"; any
 * lookup by them must reproduce each string exactly.
 */
const val FOLLOWING_FRAGMENT = "Following_Fragment"
const val QUICK_TOUR_FRAGMENT = "QUICK_TOUR_FRAGMENT"
const val FOLLOWING_OTHER_FRAGMENT = "FOLLOWING_OTHER_FRAGMENT"
const val SIGNUP_1_FRAGMENT = "SignUp_1_Fragment"
const val SIGNUP_2_FRAGMENT = "SignUp_2_Fragment"
const val SIGNUP_3_FRAGMENT = "SignUp_3_Fragment"
const val SIGNUP_4_FRAGMENT = "SignUp_4_Fragment"
const val LOGIN_FRAGMENT = "login_fragment"
const val FORGOTPASSWORD_1_FRAGMENT = "ForgotPassword_1_Fragment"
const val FORGOTPASSWORD_2_FRAGMENT = "ForgotPassword_2_Fragment"
const val FORGOTPASSWORD_3_FRAGMENT = "ForgotPassword_3_Fragment"
const val OPEN_PROFILE_FRAGMENT = "open profile fragment"
const val ACTIVITY_OTHER_PROFILE_ACTIVITY = "ACTIVITY_OTHER_PROFILE_ACTIVITY"

const val SQL_DATABASE_ERROR = "SQLite Database Error"
/**
 * User-facing texts in Thai, kept as literal strings rather than resources, so they are not
 * localized by the platform.
 */
const val CONTACT_US = "กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
const val SOMETHING_WENT_WRONG = "เกิดข้อผิดพลาด"
const val RETROFIT_FAILURE = "มีปัญหาในการติดต่อกับ Server"
const val RESPONSE_SUCCESS = "Success"

/**
 * Most base URLs end with a slash so a relative path can be appended directly; TIMELINE_URL,
 * SUMMARY_RANKING_URL and BASE_GRAPH_QL_URL have no trailing slash and name a full endpoint.
 */
const val BASE_WEB_URL = "https://beautyapp.example/"
const val BASE_SUMMARY_LIKE_URL = "https://v1.beautyapp.example/api/v3/summary/like/"
const val BASE_FLIP_AND_MATCH_URL = "https://v1.beautyapp.example/api/v3/flip_match/"
const val BASE_CHECK_EVENT_STATUS_URL = "https://business.beautyapp.example/api/v3/check_status/"
const val BASE_COIN_REWARD_URL = "https://beautyapp.example/api/v2/coin_rewards/"
const val BASE_COMMENT_URL = "https://v1.beautyapp.example/api/v3/summaries/"
const val BASE_VOTE_2019_URL = "https://v1.beautyapp.example/api/v3/vote2019/"
const val BASE_VOTE_PRODUCTS_URL = "https://beautyapp.example/api/v2/vote_products/"
const val BASE_CONTEST_URL = "https://v1.beautyapp.example/api/v3/contest/"
const val BASE_ORIGINAL_CONTENT_URL = "https://beautyapp.example/api/v2/categories/21/"
const val BASE_QUIZ_2020_URL = "https://v1.beautyapp.example/api/v3/quiz_events/"
const val BASE_SUMMARY_HISTORY_URL = "https://v1.beautyapp.example/api/v3/summary_history/"
const val BASE_PICKUP_SUMMARY_URL = "https://v1.beautyapp.example/api/v3/summary/pickup_summaries/"

const val BASE_FOLLOW_URL = "https://v1.beautyapp.example/api/v3/follow/"
const val BASE_ACCOUNT_MANAGEMENT_URL = "https://v1.beautyapp.example/api/v3/curator_deletion/"
const val BASE_CURATOR_URL = "https://v1.beautyapp.example/api/v2/curators/"

const val BASE_LOG_IN_LOG_URL = "https://v1.beautyapp.example/api/v3/log/login/"

const val BASE_POPULAR_TAG_URL ="https://v1.beautyapp.example/api//v2/tags/"
const val BASE_NEW_FEATURE_URL = "https://v1.beautyapp.example/api/v2/new_features/"
const val CATEGORY_SUMMARY_URL ="https://v1.beautyapp.example/api/v2/categories/"
const val BASE_SUMMARY_SHOW_NATIVE_URL = "https://v1.beautyapp.example/api/v3/summaries/show_native_app/"
const val SUMMARY_FROM_SEARCH = "https://v1.beautyapp.example/api/v2/summaries/"
/**
 * The value ends inside a query string at "tag_ids=", so the tag ids must follow it directly, with
 * no added slash or question mark.
 */
const val SUMMARY_FROM_TAG_URL = "https://v1.beautyapp.example/api/v2/summaries/from_tag?tag_ids="
const val TIMELINE_URL = "https://beautyapp.example/api/v2/summaries/timeline_with_feature"
const val SUMMARY_RANKING_URL = "https://v1.beautyapp.example/api/v2/summaries/ranking_summaries_with_header_video_ads"
/**
 * Same value as BASE_CHECK_EVENT_STATUS_URL; changing one does not change the other.
 */
const val BASE_POPUP_STATUS_URL = "https://business.beautyapp.example/api/v3/check_status/"
const val BASE_FOLLOW_FEED_URL = "https://v1.beautyapp.example/api/v3/summaries/follow_feed/"
const val BASE_AUTH_URL = "https://v1.beautyapp.example/api/v3/auth/"
const val BASE_REGISTER_URL = "https://v1.beautyapp.example/api/v3/profile/"
const val BASE_ANDROID_DEVICE_TOKEN_URL = "https://v1.beautyapp.example/api/v2/device_tokens/"
const val BASE_GRAPH_QL_URL = "https://graphql.beautyapp.example/graphql"
const val BASE_UPLOAD_PRODUCT_COMMENT_PHOTO_URL = "https://v1.beautyapp.example/api/v3/product_image/"
const val BASE_UPLOAD_CUSTOM_PRODUCT_PHOTO_URL = "https://v1.beautyapp.example/api/v3/custom_product_image/"
const val BASE_UPLOAD_REVIEW_ARTICLE_PHOTO_URL = "https://v1.beautyapp.example/api/v3/article_image/"

const val BASE_GACHA_URL = "https://172.16.3.247:3000/api/v2/gacha/"
/**
 * Uses a different host from BASE_GACHA_URL, so the two gacha constants cannot be swapped for each
 * other.
 */
const val BASE_GACHA_URL_FOR_PAYMENT = "https://business.beautyapp.example/api/v3/gacha/"
const val OMISE_SISTA_PKEY = "OMISE_PUBLIC_KEY_PLACEHOLDER"
const val INTENT_EXTRA_COIN_PRODUCT_ID = "INTENT_EXTRA_COIN_PRODUCT_ID"

const val BASE_NOTIFICATION_URL = "https://v1.beautyapp.example/api/v3/notification/"


const val ITEM_IN_MY_HEART_URL = "https://beautyapp.example/event/item-in-my-heart/"
const val BASE_ITEM_IN_MY_HEART_URL = "https://v1.beautyapp.example/api/v3/item_in_my_heart/"

/**
 * Each UTM suffix begins with "?", so it can be appended only to a URL that has no query string
 * yet.
 */
const val SHOP_SHARE_LINK = "https://beautyapp.example/promotion/feeds/"
const val SHOP_SHARE_UTM = "?utm_shop_feed_share=android"
const val SUGGEST_SHARE_LINK = "https://beautyapp.example/reviews/"
const val SUGGEST_SHARE_UTM = "?utm_review_share=android"


const val TAG = "test"
/**
 * A negative default, so an unset curator id stays distinguishable only while real ids are never
 * -1.
 */
const val SISTA_CURATOR_ID_DEFAULT = -1

/**
 * Equal to SUMMARY_ID_KEY_FOR_SUMMARY_ACTIVITY and INTENT_EXTRA_SUMMARY_ID_FOR_SUMMARY_ACTIVITY;
 * an extra written under any of the three can be read with the others.
 */
const val SUMMARY_ID_FOR_COMMENT = "summary_id"

const val SUGGEST_DETAIL_ITEM_ID = "SUGGEST_DETAIL_ITEM_ID"

const val BASE_REPORT_COMMENT_URL = "https://v1.beautyapp.example/api/v3/comment/"
const val BASE_REPORT_COMMENT_REVIEW_URL = "https://v1.beautyapp.example/api/v3/comment_review/"
/**
 * Identical to BASE_REPORT_COMMENT_REVIEW_URL, so both constants reach the same endpoint.
 */
const val BASE_REPORT_COMMENT_REVIEW_INTEREST_URL = "https://v1.beautyapp.example/api/v3/comment_review/"


/**
 * The value lies outside the HTTP status range of 100 to 599, so it cannot be confused with a real
 * HTTP status code.
 */
const val RESPONSE_CODE_REFRESH_TOKEN_HAS_BEEN_EXPIRED = 99999
const val INTENT_EXTRA_OPEN_COIN = "INTENT_EXTRA_OPEN_COIN"
const val ALREADY_SEEN_COIN_HOW_TO = "ALREADY_SEEN_COIN_HOW_TO"

/**
 * Seven separate keys numbered 1 to 7; each is its own string, so setting one leaves the others
 * unchanged.
 */
const val ALREADY_FORCE_LOG_OUT_1 = "ALREADY_FORCE_LOG_OUT_1"
const val ALREADY_FORCE_LOG_OUT_2 = "ALREADY_FORCE_LOG_OUT_2"
const val ALREADY_FORCE_LOG_OUT_3 = "ALREADY_FORCE_LOG_OUT_3"
const val ALREADY_FORCE_LOG_OUT_4 = "ALREADY_FORCE_LOG_OUT_4"
const val ALREADY_FORCE_LOG_OUT_5 = "ALREADY_FORCE_LOG_OUT_5"
const val ALREADY_FORCE_LOG_OUT_6 = "ALREADY_FORCE_LOG_OUT_6"
const val ALREADY_FORCE_LOG_OUT_7 = "ALREADY_FORCE_LOG_OUT_7"
const val INTENT_EXTRA_OPEN_SHOP = "INTENT_EXTRA_OPEN_SHOP"

const val INTENT_EXTRA_SHOP_FEED_ID = "INTENT_EXTRA_SHOP_FEED_ID"


const val GACHA_BAG_ID = "gacha_bag_id"
const val GACHA_BAG_AUTHORIZE_URI = "gacha_bag_authorize_uri"
const val GACHA_BAG_DESCRIPTION = "gacha_bag_description"

const val INTENT_EXTRA_QUEST_ID_FOR_SUMMARY_ACTIVITY = "quest_id"
const val INTENT_EXTRA_QUEST_TYPE_FOR_SUMMARY_ACTIVITY = "quest_type"
const val INTENT_EXTRA_ACTION_LIKE_FOR_SUMMARY_ACTIVITY = "action_like"
const val SUMMARY_ID_KEY_FOR_SUMMARY_ACTIVITY = "summary_id"
const val INTENT_EXTRA_SUMMARY_ID_FOR_SUMMARY_ACTIVITY = "summary_id"

/**
 * An index, so it stays correct only while the shop entry keeps that position in the bottom menu.
 */
const val BOTTOM_SHOP_INDEX = 2 // Shop menu index

const val INTENT_EXTRA_STRING_ORDER = "order"
