/*
 * Shows one comment or review writer for a summary inside a toolbar screen with a back arrow.
 * onCreate reads "summary_id" and "type" from the intent and places the matching fragment in the
 * container.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import android.view.MenuItem
import com.elbelio.sistacafeapplication.Fragments.CommentFragment
import com.elbelio.sistacafeapplication.Fragments.CommentReviewFragment
import com.elbelio.sistacafeapplication.Fragments.CommentReviewInterestInProductFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityWriteReviewBinding

/**
 * Hosts one writer for a summary ("summary_id"): a comment, a product review or an interest
 * comment ("type"). Each writer finishes this activity once its post succeeded.
 */
class WriteReviewActivity : RootActivity() {

    /**
     * Values the "type" extra takes; any other value, or a missing extra, opens the plain comment
     * writer.
     */
    companion object {
        const val TYPE_COMMENT = 1
        const val TYPE_REVIEW = 2
        const val TYPE_INTEREST = 3
    }

    private val binding by lazy { ActivityWriteReviewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back_grey)

        // After recreation the fragment manager restores the earlier fragment; placing a fresh one
        // would replace it and drop what the user had typed.
        if (savedInstanceState == null) {
            // A missing "summary_id" reaches the fragment as 0.
            val summaryId = intent.getIntExtra("summary_id", 0)
            val fragment = when (intent.getIntExtra("type", TYPE_COMMENT)) {
                TYPE_REVIEW -> CommentReviewFragment.newInstance(summaryId)
                TYPE_INTEREST -> CommentReviewInterestInProductFragment.newInstance(summaryId)
                else -> CommentFragment.newInstance(summaryId)
            }
            supportFragmentManager.beginTransaction().replace(binding.container.id, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow closes the screen; the call still goes to super and returns its
        // result.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
