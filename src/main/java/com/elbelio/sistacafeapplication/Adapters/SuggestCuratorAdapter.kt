/*
 * Shows a RecyclerView list of suggested curators, each row with a round avatar, a name, a
 * follower count and a follow button. onCreateViewHolder inflates the row and onBindViewHolder
 * hands the list entry to ViewHolder.bind, which fills the views, logs an analytics event and
 * wires the click listeners. Tapping the avatar, name or follower count opens OtherProfileActivity
 * with the curator id. Tapping the button flips the follow state at once and then calls the follow
 * or unfollow endpoint. The adapter-wide followedItems set carries follow state across recycled
 * holders, and setFollowState is the one place that writes both that set and the button.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Activities.OtherProfileActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SuggestCuratorsResultModel
import com.elbelio.sistacafeapplication.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import retrofit2.Call
import retrofit2.Response

/**
 * Rows map one to one onto mDataList, so the positions RecyclerView passes in index the list
 * directly and the row count is its size.
 */
class SuggestCuratorAdapter(val mContext:Context,
                     val mDataList:List<SuggestCuratorsResultModel>,
                    val itemClick:(SuggestCuratorsResultModel) -> Unit):RecyclerView.Adapter<SuggestCuratorAdapter.ViewHolder>() {

    // Curators followed from this list, so a rebound row shows the state of its own curator.
    private val followedItems = mutableSetOf<SuggestCuratorsResultModel>()

    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself; parent is
     * passed only so the layout params of the row resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {

        // inflate the item Layout
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_suggest_curators,
                parent,
                false)

        return ViewHolder(v)
    }

    // Return size of data list
    override fun getItemCount(): Int {
        return mDataList.size
    }

    // Load contents to layout
    // with respective positions in
    // data list to
    // recyclerView rows
    override fun onBindViewHolder(holder: ViewHolder,
                                  position: Int) {
        // position is always in 0 until getItemCount(), so get cannot go out of range here.
        holder.bind(mDataList.get(position))
    }

    /**
     * Inner, not nested, so each holder can read and write the followedItems set owned by its
     * adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The follow state of the curator the holder shows. bind sets it and the button text
         * from followedItems, so a recycled holder shows the state of its new curator.
         */
        var isFollowing : Boolean = false
        /**
         * The item from the latest bind, compared by identity in setFollowState to tell whether a
         * late callback still belongs to this row.
         */
        private var boundItem: SuggestCuratorsResultModel? = null

        /**
         * Updates the shared set for any item, but touches isFollowing and the button only if the
         * holder still shows that item. Example: a holder bound to A, the user taps follow,
         * scrolling rebinds the holder to B, then A's request fails; A is removed from the set,
         * but B's button stays as it was, and A shows "not following" the next time it is bound.
         */
        private fun setFollowState(item: SuggestCuratorsResultModel, following: Boolean) {
            if (following) followedItems.add(item) else followedItems.remove(item)
            if (boundItem !== item) return
            isFollowing = following
            itemView.findViewById<ResizableTextView>(R.id.rtv_follow).showFollowState(following)
        }

        fun bind(item: SuggestCuratorsResultModel) {
            boundItem = item
            // boundItem must be set before this call, or the identity check would skip the button
            // update. The set starts empty, so every row shows "not following" until it is
            // followed from this list; membership uses the equals of the model.
            setFollowState(item, item in followedItems)
            /*firebase*/
           val bundle = Bundle()
            bundle.putString("to_Profile", "${item?.name.toString()}")
            // Runs on every bind, so a row scrolled back into view logs the event again. A null
            // name is logged as the text "null".
            FirebaseAnalytics.getInstance(itemView.context)!!.logEvent("Suggest_Curator", bundle)

            if (itemView.context != null) {
                // True only when image is non-null and non-empty; otherwise the bundled default
                // profile drawable is loaded with the same circle crop and colours.
                if(item?.image?.isNullOrEmpty() == false) {
                    Glide.with(itemView.context)
                        .load(item?.image)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(itemView.findViewById<ImageView>(R.id.iv_curator))
                } else {
                    Glide.with(itemView.context)
                        .load(R.drawable.login_default_profile_image)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(itemView.findViewById<ImageView>(R.id.iv_curator))
                }
            }

            // The avatar, name and follower-count listeners all build the same Intent; keep the
            // extra key identical in all three. Listeners are replaced on each bind, so a recycled
            // row opens its new curator.
            itemView.findViewById<ImageView>(R.id.iv_curator).setOnClickListener{
                itemView.context.startActivity(Intent(itemView.context, OtherProfileActivity::class.java).apply {
                    putExtra("curatorIdForOtherProfileActivity" , item?.curator_id)
                })
            }

            itemView.findViewById<TextView>(R.id.tv_name).setOnClickListener{
                itemView.context.startActivity(Intent(itemView.context, OtherProfileActivity::class.java).apply {
                    putExtra("curatorIdForOtherProfileActivity" , item?.curator_id)
                })
            }
            itemView.findViewById<TextView>(R.id.number_of_follwers).setOnClickListener{
                itemView.context.startActivity(Intent(itemView.context, OtherProfileActivity::class.java).apply {
                    putExtra("curatorIdForOtherProfileActivity" , item?.curator_id)
                })
            }

            itemView.findViewById<TextView>(R.id.number_of_follwers).setText("${item?.follow_count} followers")
            itemView.findViewById<TextView>(R.id.tv_name).setText(item?.name)

            // Set again on each bind, and isFollowing is read at tap time, so the branch follows
            // the current state of the row rather than the state when bind ran.
            itemView.findViewById<ResizableTextView>(R.id.rtv_follow).setOnClickListener {
                // The button text, colour, background and isFollowing all change before the
                // request is sent. The callbacks below show a dialog and, on a network error or a
                // non-2xx status, put the earlier state back.
                if(isFollowing) {
                    // Optimistic update: the row shows "not following" before the server answers.
                    setFollowState(item, false)

                    /*api*/
                    fun callUnFollowApi(){
                        FollowApi.followApi.unFollow(
                                token = "Bearer " + LoginUtil.getAccessToken("SuggestCuratorAdapter callUnFollowApi") ,
                                user_to_unfollow = item?.curator_id!!,
                        ).enqueue(object : retrofit2.Callback<UnFollowResultModel> {
                            override fun onFailure(call: Call<UnFollowResultModel>, t: Throwable) {
                                SweetAlertDialog(
                                        itemView.findViewById<ResizableTextView>(R.id.rtv_follow).context,
                                        SweetAlertDialog.NORMAL_TYPE
                                ).apply {
                                    titleText = "เกิดข้อผิดพลาด"
                                    contentText = "มีปัญหาในการติดต่อกับ Server"
                                }.show()
                                // Puts the curator back in the set. The callback captured item, so
                                // the rollback targets the right curator even if the holder has
                                // since been recycled.
                                setFollowState(item, true)
                            }

                            override fun onResponse(call: Call<UnFollowResultModel>, response: Response<UnFollowResultModel>) {
                                // isSuccessful covers 2xx status codes; only the other branch
                                // rolls back.
                                if(response.isSuccessful) {
                                    val body = response?.body()
                                    if (body != null) {
                                    } else {
                                        SweetAlertDialog(
                                                itemView.findViewById<ResizableTextView>(R.id.rtv_follow).context,
                                                SweetAlertDialog.NORMAL_TYPE
                                        ).apply {
                                            titleText = "เกิดข้อผิดพลาด"
                                            contentText = "ไม่สามารถ unfollow ได้" + " กรุณาแจ้งแอดมิน" + " ขอบคุณค่ะ"
                                        }.show()
                                    }
                                } else {
                                    SweetAlertDialog(
                                            itemView.findViewById<ResizableTextView>(R.id.rtv_follow).context,
                                            SweetAlertDialog.NORMAL_TYPE
                                    ).apply {
                                        titleText = "เกิดข้อผิดพลาด"
                                        contentText = "ไม่สามารถ unfollow ได้" + " กรุณาแจ้งแอดมิน" + " ขอบคุณค่ะ"
                                    }.show()
                                    // Non-2xx status: the server refused the unfollow, so the row
                                    // goes back to "following".
                                    setFollowState(item, true)
                                }
                            }
                        })
                    }
                    callUnFollowApi()

                } else{
                    // Optimistic update in the other direction: the row shows "following" before
                    // the request.
                    setFollowState(item, true)
                    /*firebase*/
                    val bundle2 = Bundle()
                    bundle2.putString("tab_follow", "${item?.name.toString()}")
                    // Only follows are logged, under the same event name as the bind but with the
                    // key "tab_follow"; unfollows log nothing.
                    FirebaseAnalytics.getInstance(itemView.context)!!.logEvent("Suggest_Curator", bundle2)

                    /*api*/
                    fun callFollowApi(){
                        FollowApi.followApi.follow(
                                token = "Bearer " + LoginUtil.getAccessToken("SuggestCuratorAdapter callFollowApi") ,
                                postFollowRequestModel = FollowRequestModel(user_to_follow = item?.curator_id!!),
                        ).enqueue(object : retrofit2.Callback<FollowResultModel> {
                            override fun onFailure(call: Call<FollowResultModel>, t: Throwable) {
                                SweetAlertDialog(
                                        itemView.findViewById<ResizableTextView>(R.id.rtv_follow).context,
                                        SweetAlertDialog.NORMAL_TYPE
                                ).apply {
                                    titleText = "เกิดข้อผิดพลาด"
                                    contentText = "มีปัญหาในการติดต่อกับ Server"
                                }.show()
                                // Network or conversion failure: the curator leaves the set and,
                                // if still shown, the button reads "follow" again.
                                setFollowState(item, false)
                            }

                            override fun onResponse(call: Call<FollowResultModel>, response: Response<FollowResultModel>) {
                                if(response.isSuccessful) {
                                    val body = response?.body()
                                    if (body != null) {
                                    } else {
                                        SweetAlertDialog(
                                                itemView.findViewById<ResizableTextView>(R.id.rtv_follow).context,
                                                SweetAlertDialog.NORMAL_TYPE
                                        ).apply {
                                            titleText = "เกิดข้อผิดพลาด"
                                            contentText = "ไม่สามารถ follow ได้" + " กรุณาแจ้งแอดมิน" + " ขอบคุณค่ะ"
                                        }.show()
                                    }
                                } else {
                                    SweetAlertDialog(
                                            itemView.findViewById<ResizableTextView>(R.id.rtv_follow).context,
                                            SweetAlertDialog.NORMAL_TYPE
                                    ).apply {
                                        titleText = "เกิดข้อผิดพลาด"
                                        contentText = "ไม่สามารถ follow ได้" + " กรุณาแจ้งแอดมิน" + " ขอบคุณค่ะ"
                                    }.show()
                                    // Non-2xx status rolls the follow back the same way as a
                                    // network failure.
                                    setFollowState(item, false)
                                }
                            }
                        })
                    }
                    // Runs the request; the click listener returns at once and the callbacks above
                    // update the row later.
                    callFollowApi()
                }

            }
      }
    }
}
