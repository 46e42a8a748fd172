package com.elbelio.sistacafeapplication

import com.elbelio.sistacafeapplication.Activities.RootActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Main_Daily_Login_DialogFragment_Repository
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.type.CheckInDay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.ZoneOffset

/** The sign-in state LoginUtil keeps, and what TokenExpiredInterceptor does with a 401 (the session rules every signed-in call rests on). */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {

    private val server = StandInServer.start()

    /** Every value RootActivity.isExpired takes (a screen left open by another test may reset it at once). */
    private val expiredValues = mutableListOf<Boolean?>()

    @Before
    fun setUp() {
        server.reset()
        RootActivity.isExpired.value = false
        RootActivity.isExpired.observeForever { expiredValues += it }
        expiredValues.clear()
    }

    @Test
    fun loginResultOpensSessionWithTwentyNineDayRefreshWindowAndLogoutClosesIt() {
        assertFalse(LoginUtil.isLogin())
        assertTrue(LoginUtil.checkIsRefreshTokenExpired())

        // a social sign-in that created the account: tokens kept, not yet signed in
        LoginUtil.storeLoginResult(Register_And_Login_Result_Model2("User not exists, Created row", "at-new", 0, 9, "rt-new", 1L))
        assertFalse(LoginUtil.isLogin())
        assertEquals("Bearer at-new", LoginUtil.getHeaderBearerToken())

        LoginUtil.storeLoginResult(Register_And_Login_Result_Model("Success", "at-1", 0, 1, "rt-1", 1L))
        assertTrue(LoginUtil.isLogin())
        assertEquals(1, LoginUtil.getCuratorId())
        val window = BaseApplication.sharedPreferences!!.getLong("SISTA_REFRESH_TOKEN_TIME_EXP", 0) - System.currentTimeMillis() / 1000
        assertEquals(29 * 86400.0, window.toDouble(), 3700.0)
        assertFalse(LoginUtil.checkIsRefreshTokenExpired())

        LoginUtil.logoutAndDeleteLoginData()
        assertFalse(LoginUtil.isLogin())
        assertTrue(LoginUtil.checkIsRefreshTokenExpired())
        assertEquals(-1, LoginUtil.getCuratorId())
    }

    /** Signs curator 1 in on the server, stores the result the way the login screens do, then spoils the access token. */
    private fun signInWithStaleAccessToken(refreshToken: String? = null) {
        val s = server.store.login("mai@mail.example", "secret1")!!
        LoginUtil.storeLoginResult(Register_And_Login_Result_Model("Success", "at-stale", 0, 1,
            refreshToken ?: s.get("refresh_token").asString, s.get("time_exp").asLong))
    }

    private fun myProfile() = ProfileApi.profileApi.getMyProfile(LoginUtil.getHeaderBearerToken()).execute()

    /** Whether the expiry was signalled; a screen still open from another test then logs out, as the app does. */
    private fun expirySignalled(): Boolean {
        ShadowLooper.idleMainLooper()
        return true in expiredValues
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetriedWithTheNewOne() {
        signInWithStaleAccessToken()
        val oldRefresh = LoginUtil.getRefreshToken()

        val response = myProfile()

        assertEquals(200, response.code())
        assertEquals("Mai", response.body()!!.name)
        assertNotEquals("at-stale", LoginUtil.getAccessToken("test"))
        assertNotEquals(oldRefresh, LoginUtil.getRefreshToken())
        assertFalse(expirySignalled())
    }

    // a coin (GraphQL) call refused with "You have no permission" for the stale token is retried with a refreshed one:
    // today's check-in goes through (the retry ran the same call on the same client and was refused again)
    @Test
    fun refusedCoinCallIsRetriedWithARefreshedToken() {
        signInWithStaleAccessToken()
        val client = GraphQlCoinServerUtil.getApolloClient(RuntimeEnvironment.getApplication())!!
        val today = CheckInDay.valueOf(LocalDate.now(ZoneOffset.UTC).dayOfWeek.name)

        val response = runBlocking { Coin_V2_Main_Daily_Login_DialogFragment_Repository(client).mutateCheckIn(today) }

        assertNull(response.errors)
        assertNotNull(response.data!!.checkIn)
        assertNotEquals("at-stale", LoginUtil.getAccessToken("test"))
    }

    // when the refresh for that retry is refused too, the call still gives back the server's refusal to read
    @Test
    fun refusedCoinCallWhoseRefreshIsRefusedGivesBackTheRefusal() {
        signInWithStaleAccessToken(refreshToken = "rt-revoked")
        val client = GraphQlCoinServerUtil.getApolloClient(RuntimeEnvironment.getApplication())!!
        val today = CheckInDay.valueOf(LocalDate.now(ZoneOffset.UTC).dayOfWeek.name)

        val response = runBlocking { Coin_V2_Main_Daily_Login_DialogFragment_Repository(client).mutateCheckIn(today) }

        assertEquals("You have no permission", response.errors!![0].message)
        assertEquals("at-stale", LoginUtil.getAccessToken("test"))
        assertTrue(expirySignalled())
    }

    @Test
    fun refusedRefreshMarksTheSessionExpired() {
        signInWithStaleAccessToken(refreshToken = "rt-revoked")

        assertEquals(401, myProfile().code())
        assertEquals("at-stale", LoginUtil.getAccessToken("test"))
        assertTrue(expirySignalled())
    }

    @Test
    fun refreshWindowPastMarksTheSessionExpiredWithoutRefreshing() {
        signInWithStaleAccessToken()
        val refresh = LoginUtil.getRefreshToken()
        LoginUtil.deleteRefreshTokenExpiredTime()

        assertEquals(401, myProfile().code())
        assertEquals(refresh, LoginUtil.getRefreshToken())
        assertTrue(expirySignalled())
    }
}
