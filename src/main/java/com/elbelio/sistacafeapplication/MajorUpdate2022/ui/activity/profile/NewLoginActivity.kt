/*
 * Hosts NewLoginFragment in a single container and lets system back close the activity only when
 * at most one entry is on the back stack.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace

import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.NewLoginFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityNewLoginBinding

class NewLoginActivity() : AppCompatActivity() {
    private val binding by lazy { ActivityNewLoginBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace<NewLoginFragment>(R.id.new_login_fragment_container)
            }
        }
    }

    override fun onBackPressed() {
        Log.d(
            "NewProfileActivity",
            "On BackPress : ${supportFragmentManager.backStackEntryCount}"
        )
        // With two or more back stack entries, the press is swallowed and nothing is popped.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            super.onBackPressed()
        }
    }
}
