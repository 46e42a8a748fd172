/*
 * Shows one curator's profile, taking the id from the "curatorIdForOtherProfileActivity" extra.
 * Follower and following list callbacks replace the shown profile with another curator's in the
 * same container. The callbacks for loading named screens, starting an activity and finishing have
 * empty bodies here.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle

import com.elbelio.sistacafeapplication.Adapters.FollowerOtherPagedListAdapter
import com.elbelio.sistacafeapplication.Adapters.FollowingOtherPagedListAdapter
import com.elbelio.sistacafeapplication.Fragments.ProfileOfOtherFragment
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.R

class OtherProfileActivity : RootActivity(), ProfileOfOtherFragment.FragmentListener
        , FollowerOtherPagedListAdapter.FollowerOtherModelViewHolder.FollowingOtherPagedListAdapterListener
        , FollowingOtherPagedListAdapter.FollowingOtherModelViewHolder.FollowingOtherPagedListAdapterListener {

    // Stays 0 when the intent has no such extra.
    var curatorId: Int = 0

    // Not added to the back stack, so each newly opened profile replaces the previous one and back
    // leaves the activity.
    override fun interfaceLoadFragment(curatorId: Int?) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_in_OtherProfileActivity, ProfileOfOtherFragment.newInstance(curatorId, "ACTIVITY_OTHER_PROFILE_ACTIVITY"))
                .commit()
    }

    // Empty, so named-screen load requests do nothing in this activity.
    override fun interfaceLoadFragment(isNeedInfo: Boolean?, fragmentName: String, style: Int, auto_Filled_Data: Auto_Filled_Data?, text: String?) {

    }

    override fun interfaceStartNewActivity(type: Int) {

    }

    override fun interfaceFinishActivity() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_profile)

        curatorId = intent.getIntExtra("curatorIdForOtherProfileActivity", 0)

        // Only on first creation; after recreation the fragment manager restores the existing
        // profile fragment, and replacing it again would build a second one.
        if (savedInstanceState == null) setView()
        addListenerToView()
    }

    private fun setView() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_in_OtherProfileActivity, ProfileOfOtherFragment.newInstance(curatorId, "ACTIVITY_OTHER_PROFILE_ACTIVITY"))
                .commit()
    }

    private fun addListenerToView() {

    }
}
