package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.NewOtherProfileFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityOtherProfileBinding

/**
 * Activity Components That Act As A Container for {@link NewOtherProfileFragment}
 * This Activity MUST receive Curator Id which is an [Int] and submit it to {@link NewOtherProfileFragment}
 * **/
class NewOtherProfileActivity() : AppCompatActivity() {
    private val binding by lazy { ActivityOtherProfileBinding.inflate(layoutInflater) }
    private var isFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the extra is absent, 0 is used. The value is passed to the fragment under the
        // "curator_id" argument key.
        val curatorId = intent.getIntExtra("curatorIdForOtherProfileActivity",  0)
        val bundle = Bundle().apply {
            putInt("curator_id", curatorId)
        }

        val fragment = NewOtherProfileFragment().apply {
            arguments = bundle
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                replace(R.id.fragment_container_in_OtherProfileActivity, fragment)
                commit()
            }
        }
    }

    /**
     * This also runs right after onCreate. If the container holds no fragment, it is filled
     * with a new fragment built from the same intent extra.
     */
    override fun onResume() {
        super.onResume()
        isFirstTime = false
        if (supportFragmentManager.findFragmentById(R.id.fragment_container_in_OtherProfileActivity) != null) return

        val curatorId = intent.getIntExtra("curatorIdForOtherProfileActivity", 0)
        val bundle = Bundle().apply {
            putInt("curator_id", curatorId)
        }

        val fragment = NewOtherProfileFragment().apply {
            arguments = bundle
        }

        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.fragment_container_in_OtherProfileActivity, fragment)
            commit()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
