/*
 * Binds one row of the list of people another user follows or is followed by: the avatar, the name
 * and a pair of follow and unfollow buttons. bind() reads a
 * FollowingOtherAndFollowerOtherResultModel, sets which button shows from follow_back, and sends
 * taps to the two callbacks. The button handlers write the new state back into that same model
 * object before calling followClick, so a later bind of the same object shows what the user last
 * chose.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile

import android.view.View
import coil.load
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EmFollowProfileBinding

/**
 * Holds the row's model, which the click handlers change in place; followClick gets the new follow
 * state and the id, and profileClick gets the id alone.
 */
class OtherProfileFollowEpoxyModel(
    private val follow: FollowingOtherAndFollowerOtherResultModel,
    private val followClick: (follow: Boolean, id: Int) -> Unit,
    private val profileClick: (id: Int) -> Unit,


    ): ViewBindingKotlinModel<EmFollowProfileBinding>(R.layout.em_follow_profile) {

    override fun EmFollowProfileBinding.bind() {
        // If id is null this whole block is skipped, so button visibility and the profile tap
        // listeners are left as the view already had them.
        follow.id?.toInt()?.let { intid ->
            when(intid){
                // The logged-in user's own entry gets no follow buttons
                LoginUtil.curatorId ->{
                    btnFollow.visibility=View.GONE
                    btnUnFollow.visibility=View.GONE
                }
                else->{
                    // A null follow_back leaves both buttons as they were and isFollow unset; true
                    // shows only Unfollow, and false shows only Follow.
                    follow.follow_back?.let { it ->
                        follow.isFollow = it
                        when(it){
                            true ->{
                                btnFollow.visibility=View.GONE
                                btnUnFollow.visibility=View.VISIBLE
                            }
                            else->{
                                btnFollow.visibility=View.VISIBLE
                                btnUnFollow.visibility=View.GONE
                            }
                        }

                    }
                }

            }
           // The avatar and the name open the same profile, using the id converted above; neither
           // listener is set when id is null.
           ivProfile.setOnClickListener{ profileClick.invoke(intid)}
            txtProfileName.setOnClickListener{ profileClick.invoke(intid)}
        }

        // The literal "default.png" is mapped to a bundled drawable instead of being fetched, and
        // any other value is handed to Coil as an image address; a null image leaves the previous
        // picture.
        follow.image?.let { imgurl ->
            when(imgurl){
                "default.png"->{
                    ivProfile.load(R.drawable.login_default_profile_image)
                }
                else->{
                    ivProfile.load(imgurl)
                }

            }

        }

        // A null name leaves the text view unchanged.
        follow.name?.let { name ->
            txtProfileName.text = name
        }
        // The buttons flip and isFollow and follow_back are updated before the callback runs, so
        // the row changes at once and keeps it when drawn again. The callback receives the new
        // state, false here. This requires a non-null id.
        btnUnFollow.setOnClickListener {
            follow.isFollow=false
            follow.follow_back=false
            btnFollow.visibility=View.VISIBLE
            btnUnFollow.visibility=View.GONE

            followClick.invoke(
                follow.isFollow!!,
                follow.id!!,
            )

        }
        // Mirrors the unfollow handler: the model is set to true first, then the buttons flip,
        // then followClick receives (true, id).
        btnFollow.setOnClickListener {

            follow.isFollow=true
            follow.follow_back=true

            btnFollow.visibility=View.GONE
            btnUnFollow.visibility=View.VISIBLE

            followClick.invoke(
                follow.isFollow!!,
                follow.id!!,
            )
        }

    }
}
