/*
 * Binds one follower row into the follow-profile layout. The signed-in curator's own row gets no
 * follow buttons. Other rows show Follow or Unfollow from follow_back, then load the avatar and
 * name. Taps on the avatar or name pass the id to profileClick. Button taps change the shared
 * follower object before reporting the new state and id to followClick, so the model and the views
 * stay in step.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile

import android.view.View
import coil.load
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowerSelfModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EmFollowProfileBinding

class ProfileFollowerEpoxyModel(
    private val follower: FollowerSelfModel,
    private val followClick: (isFollow : Boolean, id:Int) -> Unit,
    private val profileClick: (Int) -> Unit
) : ViewBindingKotlinModel<EmFollowProfileBinding>(R.layout.em_follow_profile) {
    override fun EmFollowProfileBinding.bind() {
        // With a null id, this block is skipped, so button visibility and the profile tap
        // listeners are not set here; the views stay as they were.
        follower.id?.let { id ->
            if(id.toInt() == LoginUtil.curatorId){
                btnFollow.visibility = View.GONE
                btnUnFollow.visibility = View.GONE
            }else{
                // follow_back sets the button state and is copied into isFollow; when it is null,
                // neither button's visibility is set here.
                follower.follow_back?.let { followBack ->
                    follower.isFollow = followBack == true
                    if(followBack){
                        btnFollow.visibility = View.GONE
                        btnUnFollow.visibility = View.VISIBLE
                    }else{
                        btnFollow.visibility = View.VISIBLE
                        btnUnFollow.visibility = View.GONE
                    }
                }

            }
            ivProfile.setOnClickListener {
                profileClick(id.toInt())
            }
            txtProfileName.setOnClickListener {
                profileClick(id.toInt())
            }

        }

        // The exact string "default.png" maps to the bundled placeholder drawable, and any other
        // string is handed to Coil to load; a null image leaves the view's image untouched.
        follower.image?.let { image ->
            if (image == "default.png"){
                ivProfile.load(R.drawable.login_default_profile_image)
            }else{
                ivProfile.load(image)
            }
        }

        // A null name leaves the text view as it was.
        follower.name?.let { name ->
            txtProfileName.text = name
        }

        // Each button flips isFollow and follow_back and swaps visibility before calling
        // followClick, so the row updates at once and keeps it when drawn again; a null id throws
        // here.
        btnUnFollow.setOnClickListener {
            follower.isFollow = false
            follower.follow_back = false
            btnFollow.visibility = View.VISIBLE
            btnUnFollow.visibility = View.GONE
            followClick(follower.isFollow,follower.id!!.toInt())
        }

        btnFollow.setOnClickListener {
            follower.isFollow = true
            follower.follow_back = true
            btnFollow.visibility = View.GONE
            btnUnFollow.visibility = View.VISIBLE
            followClick(follower.isFollow,follower.id!!.toInt())
        }
    }
}
