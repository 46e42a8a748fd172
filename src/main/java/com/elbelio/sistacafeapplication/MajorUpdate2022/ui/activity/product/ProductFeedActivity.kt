/*
 * Opens the product feed as its own screen, inflating the binding and placing ProductFeedFragment
 * in its container during onCreate.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.product.ProductFeedFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityProductFeedBinding

class ProductFeedActivity : AppCompatActivity() {
    private val binding by lazy { ActivityProductFeedBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // Skipped when state is restored, because the fragment manager brings back the existing
        // fragment; setReorderingAllowed lets the transaction optimize its operations.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace<ProductFeedFragment>(R.id.product_feed_container, args = null, tag = null)
            }
        }
    }
}
