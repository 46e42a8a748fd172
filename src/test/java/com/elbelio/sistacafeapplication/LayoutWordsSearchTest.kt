package com.elbelio.sistacafeapplication

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.SearchResultActivity
import com.elbelio.sistacafeapplication.Activities.VisionSearchActivity
import com.elbelio.sistacafeapplication.Fragments.NewSearchFragment
import com.elbelio.sistacafeapplication.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Search and toolbar controls that showed nothing: their art and words now show, tried as a user would. */
@RunWith(RobolectricTestRunner::class)
class LayoutWordsSearchTest {
    private val server = StandInServer.start()

    @Before
    fun fresh() {
        server.reset()
    }

    // the search bar: its image-search icon was 0 px; a tap opens the search by image, and the field, with its hint, searches a word
    @Test
    fun theSearchBarSearchesByImageAndByWord() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        host.setTheme(R.style.AppTheme)
        host.setContentView(FrameLayout(host).apply { id = R.id.fragment_container_in_new_main_activity })
        host.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity, NewSearchFragment()).commitNow()
        ShadowLooper.idleMainLooper()   // lays the screen out
        tap(host, host.findViewById(R.id.vision_search_icon))
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(VisionSearchActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        val field = host.findViewById<EditText>(R.id.search_text_field)
        assertEquals("ค้นหา", field.hint.toString())
        field.setText("lipstick")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val results = shadowOf(host).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, results.component!!.className)
        assertEquals("lipstick", results.getStringExtra("search_word"))
        // the titles' fetch that the typing started ends here and not in the next test
        waitUntil { host.findViewById<AutoCompleteTextView>(R.id.search_text_field).adapter != null }
    }

    // the toolbar's logo (0 px before): a tap takes the search results back to their top
    @Test
    fun theLogoTakesTheResultsBackToTheTop() {
        val results = start(SearchResultActivity::class.java, Intent().putExtra("search_word", "Original"))
        val list = results.findViewById<RecyclerView>(R.id.summaries_layer_list_container)
        waitUntil { list.childCount > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0 }

        tap(results, results.findViewById<View>(R.id.logo_main))
        waitUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
    }
}
