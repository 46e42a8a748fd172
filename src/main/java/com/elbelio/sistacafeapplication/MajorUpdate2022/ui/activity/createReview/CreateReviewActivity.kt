/*
 * Hosts one CreateReviewFragment in the create_suggest_container and forwards the optional
 * product_id extra from the launching intent to it as a string argument. The fragment is added
 * only on first creation.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common.CreateReviewFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityCreateSuggestBinding

class CreateReviewActivity: AppCompatActivity() {
    private val binding by lazy { ActivityCreateSuggestBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val bundle = intent?.extras

        // On recreation the fragment manager restores the existing fragment and its arguments, so
        // committing again would replace it with a fresh instance and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                val createReviewFragment = CreateReviewFragment()
                // The extra may be of any type, and toString turns an Int 42 into "42", so the
                // fragment always gets a String. With no extra, the fragment gets no arguments.
                if (bundle?.get("product_id") != null)
                    createReviewFragment.arguments = bundleOf(Pair(
                        "product_id",
                        bundle["product_id"].toString(),
                    ))

                replace(R.id.create_suggest_container, createReviewFragment)
            }
        }
    }
}
