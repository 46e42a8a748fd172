/*
 * Binds one followed-curator row into the same layout as the follower row, keyed by curator_id
 * instead of id. Button state is read from the model's isFollow, not from a server flag. The own
 * row hides both buttons. Avatar and name taps go to profileClick, and each button tap flips
 * isFollow, swaps visibility and reports to followClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile

import android.view.View
import coil.load
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingSelfModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EmFollowProfileBinding

class ProfileFollowingEpoxyModel(
    private val following: FollowingSelfModel,
    private val followClick: (isFollow : Boolean, id:Int) -> Unit,
    private val profileClick: (Int) -> Unit
) : ViewBindingKotlinModel<EmFollowProfileBinding>(R.layout.em_follow_profile) {
    override fun EmFollowProfileBinding.bind() {
        // With a null curator_id, the buttons and profile tap listeners are left unset here.
        following.curator_id?.let { id ->
            if(id.toInt() == LoginUtil.curatorId){
                btnFollow.visibility = View.GONE
                btnUnFollow.visibility = View.GONE
            }else{
                // isFollow starts true, as every row here is a followed curator, and keeps the last
                // tap, so a row drawn again shows it.
                btnUnFollow.visibility = if (following.isFollow) View.VISIBLE else View.GONE
                btnFollow.visibility = if (following.isFollow) View.GONE else View.VISIBLE
            }
            ivProfile.setOnClickListener {
                profileClick(id.toInt())
            }
            txtProfileName.setOnClickListener {
                profileClick(id.toInt())
            }
        }

        // "default.png" selects the bundled placeholder, any other value is loaded by Coil, and
        // null leaves the image as it was.
        following.image?.let { image ->
            if (image == "default.png"){
                ivProfile.load(R.drawable.login_default_profile_image)
            }else{
                ivProfile.load(image)
            }
        }

        following.name?.let { name ->
            txtProfileName.text = name
        }

        // Unlike the follower row, only isFollow is changed, and a null curator_id throws at the
        // !! when tapped.
        btnUnFollow.setOnClickListener {
            following.isFollow = false
            btnFollow.visibility = View.VISIBLE
            btnUnFollow.visibility = View.GONE
            followClick(following.isFollow,following.curator_id!!.toInt())
        }

        btnFollow.setOnClickListener {
            following.isFollow = true
            btnFollow.visibility = View.GONE
            btnUnFollow.visibility = View.VISIBLE
            followClick(following.isFollow,following.curator_id!!.toInt())
        }
    }
}
