/*
 * Shows NotificationFragment in the frame on creation. When a notification row asks for a curator
 * through the adapter's listener, it replaces the list with ProfileOfOtherFragment for that
 * curator and records the swap on the back stack.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.elbelio.sistacafeapplication.Adapters.NotificationChild2PagedListAdapter
import com.elbelio.sistacafeapplication.Fragments.NotificationFragment
import com.elbelio.sistacafeapplication.Fragments.ProfileOfOtherFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityNotificationBinding

class NotificationActivity : AppCompatActivity(), NotificationChild2PagedListAdapter.ViewNotificationListResultModelViewHolder.NotificationChild2PagedListAdapterListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so
     * binding.frameLayout exists afterwards.
     */
    private val binding by lazy {
        ActivityNotificationBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val fragment = NotificationFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commit()
    }

    /**
     * The nullable curatorId is passed on unchanged. addToBackStack lets back pop the profile and
     * show the notification list again instead of finishing the activity.
     */
    override fun interfaceLoadFragment(curatorId: Int?) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, ProfileOfOtherFragment.newInstance(curatorId, "ACTIVITY_NEW_MAIN_ACTIVITY"))
                .addToBackStack(null)
                .commit()
    }
}
