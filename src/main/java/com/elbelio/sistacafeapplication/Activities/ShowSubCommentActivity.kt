/*
 * Rebuilds one comment from the extras of the launching intent and shows its sub-comments in
 * ShowSubCommentFragment inside R.id.container. onCreate reads the extras, parses the creation
 * date into a Timestamp and builds a CommentModel from them. It then passes that model, with the
 * comment and summary ids, to the fragment. The toolbar shows only a grey back arrow, and any menu
 * selection closes the activity.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import com.elbelio.sistacafeapplication.Fragments.ShowSubCommentFragment
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentMentionListParcelable
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentModel
import com.elbelio.sistacafeapplication.R
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat

class ShowSubCommentActivity: RootActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_comment)
        setToolbar()

        // Missing integer extras fall back to 0.
        val  commentId = intent.getIntExtra("comment_id", 0)
        val  summaryId = intent.getIntExtra("summary_id", 0)
        val  curatorId = intent.getIntExtra("curator_id", 0)
        val curatorImageUrl = intent.getStringExtra("curator_image_url")
        val curatorName = intent.getStringExtra("curator_name")
        val description = intent.getStringExtra("description")
        val subCommentCount = intent.getIntExtra("sub_comment_count", 0)
        val stickerId = intent.getIntExtra("sticker_id", 0)
        val stickerImageUrl = intent.getStringExtra("sticker_image_url")
        // The sender must use the key "createAt" and the format below, e.g. "2021-03-04 09:15:00";
        // any other text (a missing date is sent as "null") leaves the comment without a date.
        val createdAt = intent.getStringExtra("createAt")
        // Mentions travel as a parcelable inside a nested bundle; if either is absent, the model
        // gets a null mention list.
        val bundle = intent.getBundleExtra("Bundle")
        val commentMentionListParcelable = bundle?.getParcelable<CommentMentionListParcelable>("commentMentionModelParcelable")
        val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The date is read in the device's default time zone, and the Timestamp holds the
        // resulting epoch milliseconds.
        val timestamp = try { Timestamp(formatter.parse(createdAt).time) } catch (e: ParseException) { null }
        // Arguments are positional, and the nulls fill fields that the intent does not carry.
        val commentModel =
            CommentModel(commentId, curatorId, curatorName, curatorImageUrl, null, null, null, null, description, timestamp,
                subCommentCount, null, stickerId, stickerImageUrl, commentMentionListParcelable?.commentMentionModel)

        val fragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        // onCreate runs again after recreation, so this replaces whatever fragment the container
        // already holds.
        fragmentTransaction.replace(R.id.container, ShowSubCommentFragment.newInstance(commentModel, commentId,summaryId))
        fragmentTransaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, including the home arrow, closes the activity.
        finish()
        return super.onOptionsItemSelected(item)
    }
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // This relies on the setSupportActionBar call above having installed an action bar;
        // otherwise the !! throws.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }
}
