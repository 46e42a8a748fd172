/*
 * Checks the local database reached through BaseApplication.db, two JSON parsers of GeneralHelper,
 * a Gson result model and two date-text helpers, under Robolectric. Database tests write their own
 * rows and read them back through the same object. Parser tests feed literal JSON. The date test
 * swaps the default time zone and restores it in finally, so later tests keep the zone they
 * started with.
 */
package com.elbelio.sistacafeapplication

import com.elbelio.sistacafeapplication.Entities.CategoryEntity
import com.elbelio.sistacafeapplication.Entities.SummaryEntity
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Models.RetrofitModel.GetAllReviewAndInterestResultModel
import com.elbelio.sistacafeapplication.Utilities.convertTimeStampToDateString
import com.elbelio.sistacafeapplication.Utilities.getDateFromUTCTimestamp
import com.google.gson.GsonBuilder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.TimeZone

/** Rules of the local database, the feeds' JSON parsing and the date texts the coin and shop screens show. */
@RunWith(RobolectricTestRunner::class)
class DataLayerRulesTest {

    /**
     * A getter, so each use reads BaseApplication.db afresh; the !! fails the test if the
     * application has not set it.
     */
    private val db get() = BaseApplication.db!!

    @Test
    fun categoriesAreChosenByNameAndListedInDisplayOrder() {
        // Make-up is added first but has display order 2 and Skin order 1, so an ordered listing
        // must put Skin first.
        for ((id, name, order) in listOf(Triple(1, "Make-up", 2), Triple(2, "Skin", 1))) {
            db.addMyCategory(CategoryEntity().apply { this.id = id; this.name = name; displayOrder = order; select = 0 })
        }
        // Selecting by name answers 1 for the one matching row and 0 for a name with no row.
        assertEquals(1, db.selectMyCategoryFromName("Make-up"))
        assertEquals(0, db.selectMyCategoryFromName("Hair"))

        // Listed by display order, Skin then Make-up, with only Make-up's select flag set by the
        // call above.
        assertEquals(listOf("Skin" to 0, "Make-up" to 1), db.allMyCategory.map { it.name to it.select })
        // Deselecting answers 1 and leaves both flags at 0.
        assertEquals(1, db.deselectMyCategoryFromName("Make-up"))
        assertEquals(listOf(0, 0), db.allMyCategory.map { it.select })
    }

    @Test
    fun forYouCacheGivesBackEachFieldInItsPlaceAndClears() {
        // Every field gets a distinct value, so two columns read back in swapped places would fail
        // the list comparison.
        db.createForYouCache(SummaryEntity().apply {
            id = 11; title = "Sunscreen"; iconUrl = "https://img.example/s.png"; imageUrl = "https://img.example/b.png"
            curatorName = "Mai"; kiss = 3; categoryName = "Skin"; like = 5; view = 70
        })
        val back = db.allForYouCaches.single()
        assertEquals(listOf(11, "Sunscreen", "https://img.example/s.png", "https://img.example/b.png", "Mai", 3, "Skin", 5, 70),
            listOf(back.id, back.title, back.iconUrl, back.imageUrl, back.curatorName, back.kiss, back.categoryName, back.like, back.view))

        db.clearAllForYouCaches()
        assertTrue(db.allForYouCaches.isEmpty())
    }

    @Test
    fun oneCallersCloseLeavesTheConnectionOpenForAnother() {
        // This handle is taken before incrementSeenTag closes its own; the query after it must
        // still work on the same connection and see tag 13's count of 1.
        val inFlight = db.writableDatabase  // another thread's call, as For You's cache read beside the tags read
        db.incrementSeenTag(13)  // closes what it got
        inFlight.rawQuery("SELECT count FROM seen_tags", null).use { assertTrue(it.moveToFirst()); assertEquals(1, it.getInt(0)) }
        // The top tag ids come back as text with a comma after each id, so one tag gives "13,".
        assertEquals("13,", db.topTagIds)
    }

    @Test
    fun summaryParsersTakeCandyAsKissTheNestedCuratorAndNumericText() {
        val helper = GeneralHelper.getSharedInstance()
        // candy 4 lands in kiss, a null like reads as 0, and the nested curator's id 2 and name
        // "Ploy" win over the flat curator_name.
        val detail = helper.createSummaryEntityFromJsonObject(JSONObject(
            """{"id": 7, "candy": 4, "like": null, "curator_name": "flat", "curator": {"id": 2, "name": "Ploy"}}"""))
        assertEquals(listOf(7, 4, 0, 2, "Ploy"), listOf(detail.id, detail.kiss, detail.like, detail.curatorId, detail.curatorName))

        // The list parser also accepts numbers sent as strings: "12" gives 12 and "6" gives 6.
        val row = helper.createSummaryEntityForListFromJsonObject(JSONObject("""{"id": "12", "candy": "6", "category_id": 3}"""))
        assertEquals(listOf(12, 6, 3), listOf(row.id, row.kiss, row.categoryId))
    }

    @Test
    fun reviewAndInterestListTakesTheWhyWantToTryText() {
        val page = GsonBuilder().create().fromJson("""{"result": [{"comment_id": 4, "type": 2, "interest_level": 4, "why_want_to_try": "colour"}]}""",
            GetAllReviewAndInterestResultModel::class.java)
        assertEquals("colour", page.result!!.single().why_want_to_try)
    }

    @Test
    fun datesAreShownInTheDeviceZoneFromMillisecondsOrFromSeconds() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
        try {
            // 2023-11-14 22:13:20 UTC is already the 15th in Bangkok
            assertEquals("15-11-2023", convertTimeStampToDateString(1_700_000_000_000L))
            // With a pattern given, the same instant shows its time too: 22:13 UTC plus 7 hours is
            // 05:13.
            assertEquals("15/11/2023 05:13", convertTimeStampToDateString(1_700_000_000_000L, "dd/MM/yyyy HH:mm"))
            // the redeem deadline: seconds at local midnight of the day, shown as that day
            val deadline = SimpleDateFormat("dd-MM-yyyy").parse("05-02-2024")!!.time / 1000
            // The helper takes seconds, and local midnight in a UTC+7 zone must not shift back to
            // the 4th.
            assertEquals("05-02-2024", getDateFromUTCTimestamp(deadline, "dd-MM-yyyy"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
