/*
 * Shows the followers of another user in a paged RecyclerView list. Each row has a picture, a name
 * and, on the other layout, a follow toggle, and a status row is added at the end while a page
 * loads or fails. The adapter picks a row layout from the item's id and the status; each row's
 * holder wires clicks to the profile listener, the item callback and the follow and unfollow API
 * calls. setNetworkState must be called by the owner as loading progresses, because that state
 * alone decides whether the extra last row exists.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideImageLoader
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.elbelio.sistacafeapplication.R
import com.github.siyamed.shapeimageview.CircularImageView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * itemClicked is handed to every row holder and called with the row's model when the whole row is
 * tapped.
 */
class FollowerOtherPagedListAdapter(val context: Context,
                                    val itemClicked: (FollowingOtherAndFollowerOtherResultModel) -> Unit)
    : PagedListAdapter<FollowingOtherAndFollowerOtherResultModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    /**
     * Starts null, so no status row is shown until setNetworkState is first called.
     */
    private var networkState: NetworkState? = null

    /**
     * View-type codes for the two row layouts. The status row uses a layout resource id as its
     * type instead, and app resource ids are never 0 or 1, so the three codes do not clash.
     */
    val withoutFollowButton = 0
    val withFollowButton = 1
    /**
     * track and animate new item
     */
    private var lastPosition = -1

    /**
     * A status row exists for any set state other than the loaded one, so both a running state and
     * a failed state add a row.
     */
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.loadedInstance
    }

    /**
     * Example: 20 loaded items and a running state give 21, and position 20 is the status row.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Works out which RecyclerView change the new state causes, so the list animates the right row
     * instead of redrawing everything.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        // This is read before the field is replaced, because hasExtraRow reads the field and would
        // otherwise see the new state twice.
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() counts only the paged items, so it is the position just
                // past them, where the status row is or will be. With 20 items that is position
                // 20.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row stays but its state differs, for example running turns to failed, so only
            // its contents are rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * The status check comes first, so the last position never calls getItem while the status row
     * is shown.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item

        } else if (getItem(position)?.id == BaseApplication.sharedPreferences?.getInt("sista_curator_id",-1)) {
            return withoutFollowButton

        } else {
            return withFollowButton
        }
    }
    companion object {
        /**
         * Rows are matched by whole-object equality, and their contents are compared by id alone.
         */
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<FollowingOtherAndFollowerOtherResultModel>() {
            override fun areItemsTheSame(
                oldItem: FollowingOtherAndFollowerOtherResultModel,
                newItem: FollowingOtherAndFollowerOtherResultModel
            ) = oldItem == newItem
            override fun areContentsTheSame(
                oldItem: FollowingOtherAndFollowerOtherResultModel,
                newItem: FollowingOtherAndFollowerOtherResultModel
            ) = oldItem.id == newItem.id
        }
    }

    /**
     * The layout is chosen from the codes returned by getItemViewType. Both user layouts share one
     * holder class, which looks up its views by id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // unknown view types fall back to the row without follow button
        var view: View = LayoutInflater.from(context).inflate(R.layout.row_follower_and_following_without_follow_button,parent,false)
        when (viewType) {
            withoutFollowButton -> {
                view = LayoutInflater.from(context).inflate(R.layout.row_follower_and_following_without_follow_button,parent,false)
            }
            withFollowButton -> {
                view = LayoutInflater.from(context).inflate(R.layout.row_follower_and_following,parent,false)
            }
            // Returns at once, so the status row gets its own holder instead of a user-row holder.
            R.layout.network_state_item ->{
                view = LayoutInflater.from(this.context).inflate(R.layout.network_state_item,parent,false)
                return  NetworkStateItemViewHolder(view)
            }
        }
        // Reached for both user layouts and for any type not listed above.
        return FollowerOtherModelViewHolder(context,view,itemClicked)
    }

    /**
     * The holder is cast from the same type code that picked it in onCreateViewHolder, so each
     * cast matches the class created there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            withFollowButton -> (holder as FollowerOtherModelViewHolder).binding(getItem(position))
            withoutFollowButton -> (holder as FollowerOtherModelViewHolder).binding(getItem(position))
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }

        // This runs for every bound row, including the status row.
        setAnimation(holder.itemView,position)
    }

    /**
     * lastPosition only grows, so each position slides in once, the first time it is reached.
     * Example: after positions 0 to 9 have shown, scrolling back to 3 does not animate it again.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom_to_top)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Stops any slide still running on a row that leaves the screen, so a recycled view does not
     * carry it into its next position.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder.itemViewType) {
            withFollowButton -> (holder as FollowerOtherModelViewHolder).clearAnimation()
            withoutFollowButton -> (holder as FollowerOtherModelViewHolder).clearAnimation()
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).clearAnimation()
        }
    }
      /**
       * A nested class, not an inner one, so it cannot reach the adapter. The context and the
       * click callback are passed in by onCreateViewHolder instead.
       */
      class FollowerOtherModelViewHolder(val context: Context, val view: View,
                                         val itemClicked: (FollowingOtherAndFollowerOtherResultModel) -> Unit)
         : RecyclerView.ViewHolder(view){

         var listener: FollowingOtherPagedListAdapterListener
         private var glideImageLoader: GlideImageLoader? = null

          /**
           * The cast is checked when the holder is built. A context that does not implement the
           * interface throws ClassCastException on the first user row.
           */
          init {
              listener = context as FollowingOtherPagedListAdapterListener // the context must implement the listener
          }

          fun clearAnimation() {
              view.clearAnimation()
          }

          /**
           * follow_back is copied into a local var that the follow click handler captures. Each
           * tap flips it and the model's follow_back, so the next tap sends the opposite request
           * and a rebound row shows the new state.
           */
          fun binding(model: FollowingOtherAndFollowerOtherResultModel?) {
              var isFollowing = model?.follow_back
              view.findViewById<TextView>(R.id.tv_name).text = model?.name

              // This image name is mapped to the bundled default picture, so no network load
              // starts and the spinner is hidden at once.
              if (model?.image == "default.png"){
                  view.findViewById<CircularImageView>(R.id.image).setImageResource(R.drawable.login_default_profile_image)
                  view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
              }else {
                  // A new loader is made on each bind for the current image and spinner views.
                  // Images are requested at 500 by 500, with a gray placeholder until they arrive.
                  glideImageLoader = GlideImageLoader(view.findViewById<CircularImageView>(R.id.image),
                      view.findViewById<ProgressBar>(R.id.progressBar))
                  glideImageLoader!!.load(model?.image, RequestOptions().override(500, 500)
                      .placeholder(R.color.colorGray200))
              }
              // The follow button is hidden on the signed-in user's own row, since following
              // oneself is not offered.
              if(model?.id == BaseApplication.sharedPreferences?.getInt("sista_curator_id",-1)){
                  view.findViewById<ResizableTextView>(R.id.tv_follow).visibility= View.GONE
              }
              // Tapping the picture opens the profile through the context listener, except on the
              // user's own row. The forced unwrap needs shared preferences to be set, or the tap
              // throws.
              view.findViewById<CircularImageView>(R.id.image).setOnClickListener {
                  if (!(model?.id ==
                              BaseApplication.sharedPreferences?.getInt("sista_curator_id",-1)!!)){
                      Log.d("test","asdfasdf")
                      listener.interfaceLoadFragment(model?.id)
                  }

              }
              // The button first shows the state from the model. follow_back must be non-null
              // here, or the forced unwrap throws while binding.
              view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(isFollowing!!)

              view.findViewById<TextView>(R.id.tv_name).setOnClickListener {
                  if (!(model?.id ==
                              BaseApplication.sharedPreferences?.getInt("sista_curator_id",-1)!!)){
                      Log.d("test","asdfasdf")
                      listener.interfaceLoadFragment(model?.id)
                  }

              }
              // The label and colours switch before the request is sent, so the button responds at
              // once. The request then runs in the background; on error the callbacks restore the
              // previous state.
              view.findViewById<ResizableTextView>(R.id.tv_follow).setOnClickListener {

                  // The request sent depends on the captured local flag, not on the label, so each
                  // tap sends the opposite of the last one.
                  if (isFollowing!!) {
                      isFollowing = false
                      model?.follow_back = false
                      view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)

                      // The bearer token is fetched again for each tap. The model's id must be
                      // non-null, or the forced unwrap throws before any request is sent.
                      FollowApi.getFollowApi().unFollow(
                          "Bearer "+ LoginUtil.getAccessToken("FollowerOtherPagedListAdapter view.tv_follow.setOnClickListener")
                          , model?.id!!)
                          .enqueue(object : Callback<UnFollowResultModel> {

                              // A network or transport failure restores the followed state and
                              // tells the user the server could not be reached. Retrofit runs
                              // these callbacks on the Android main thread, so views can be
                              // changed here.
                              override fun onFailure(call: Call<UnFollowResultModel>, t: Throwable) {
                                  isFollowing = true
                                  model?.follow_back = true
                                  view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)
                                  var dialog = SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE)
                                  dialog.titleText = "เกิดข้อผิดพลาด"
                                  dialog.contentText = "มีปัญหาในการติดต่อกับ Server"
                                  dialog.show()

                              }

                              // Reverts the state when the server rejects the call or sends an
                              // empty body. A successful response with a body keeps the unfollowed
                              // state and shows nothing.
                              override fun onResponse(
                                  call: Call<UnFollowResultModel>,
                                  response: Response<UnFollowResultModel>
                              ) {
                                  // Both failure kinds are reverted in one place. The two checks
                                  // below only choose to show a dialog, which they do in either
                                  // case.
                                  if (!response.isSuccessful || response.body() == null) {
                                      isFollowing = true
                                      model?.follow_back = true
                                      view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)
                                  }
                                  // Any outcome that reaches a dialog below has already been
                                  // rolled back by the block above.
                                  if (response.isSuccessful) {
                                      if (response.body() == null) {
                                          var dialog = SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE)
                                          dialog.titleText = "เกิดข้อผิดพลาด"
                                          dialog.contentText ="ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                          dialog.show()
                                      }

                                  } else {
                                      var dialog = SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE)
                                      dialog.titleText = "เกิดข้อผิดพลาด"
                                      dialog.contentText ="ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                      dialog.show()

                                  }
                              }
                          })
                  } else {
                      // Mirrors the unfollow branch: the button shows the followed state at once,
                      // and the request follows.
                      isFollowing = true
                      model?.follow_back = true
                      view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)

                      // Sends the target's id in a request body, while unfollow passes it as a
                      // plain argument.
                      FollowApi.getFollowApi().follow(
                          "Bearer "+ LoginUtil.getAccessToken("FollowerOtherPagedListAdapter view.tv_follow.setOnClickListener"),
                          FollowRequestModel(model?.id!!)
                      ).enqueue(object : Callback<FollowResultModel> {

                              // Rolls back to not following, the reverse of the unfollow branch,
                              // and shows the same server-contact message.
                              override fun onFailure(call: Call<FollowResultModel>, t: Throwable) {
                                  isFollowing = false
                                  model?.follow_back = false
                                  view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)
                                  var dialog = SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE)
                                  dialog.titleText = "เกิดข้อผิดพลาด"
                                  dialog.contentText = "มีปัญหาในการติดต่อกับ Server"
                                  dialog.show()

                              }

                              override fun onResponse(
                                  call: Call<FollowResultModel>,
                                  response: Response<FollowResultModel>
                              ) {
                                  // As in unfollow, a rejected response or an empty body restores
                                  // the not-following state before the dialog logic below runs.
                                  if (!response.isSuccessful || response.body() == null) {
                                      isFollowing = false
                                      model?.follow_back = false
                                      view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)
                                  }
                                  if (response.isSuccessful) {
                                      if (response.body() == null) {
                                          var dialog = SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE)
                                          dialog.titleText = "เกิดข้อผิดพลาด"
                                          dialog.contentText ="ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                          dialog.show()
                                      }

                                  } else {
                                      var dialog = SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE)
                                      dialog.titleText = "เกิดข้อผิดพลาด"
                                      dialog.contentText ="ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                      dialog.show()

                                  }
                              }
                          })
                  }

              }


              // The model must be non-null, or the forced unwrap throws when a row is tapped
              // before its item has loaded.
              itemView.setOnClickListener {
                  itemClicked(model!!)
              }
          }



      /**
       * Whatever the adapter's context is must implement this, since the holder casts the context
       * to it. It receives the tapped user's id to open that profile.
       */
      interface FollowingOtherPagedListAdapterListener {
        fun interfaceLoadFragment(curatorId:Int?)
        }

      }

    /**
     * An inner class, unlike the user-row holder, although its code does not use the adapter.
     */
    inner class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val errorMsg: TextView = itemView.findViewById(R.id.error_msg)

        fun clearAnimation() {
           itemView.clearAnimation()
        }



        /**
         * Each branch sets visibility both ways, so a recycled status row never keeps an old
         * spinner or message. A null state hides both views.
         */
        fun bindView(networkState: NetworkState?) {
            if (networkState != null && networkState.mStatus == NetworkState.Status.RUNNING) {
                progressBar.visibility =View.VISIBLE
            }
            else {
                progressBar.visibility =View.GONE
            }

            // The failure message text comes from the state itself and is shown only for the
            // failed status.
            if (networkState != null && networkState.mStatus == NetworkState.Status.FAILED) {
                errorMsg.visibility =View.VISIBLE
                errorMsg.text = networkState.mMsg
            }
            else {
                errorMsg.visibility =View.GONE
            }
        }
    }
}
