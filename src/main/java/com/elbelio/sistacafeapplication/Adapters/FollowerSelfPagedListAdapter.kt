/*
 * Shows a paged list of follower rows in a RecyclerView, with an optional last row that reports
 * the loading or error status. PagedListAdapter supplies the items and the diffing.
 * setNetworkState decides whether the status row exists, and getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all treat that row as the last position. Each follower
 * row binds a name, an avatar and a follow toggle; the toggle updates the model's follow_back at
 * once, then calls the follow or unfollow API and reverts if the call fails. The hosting Context
 * must implement the listener interface, because each follower view holder casts it when created.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideImageLoader
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowerSelfModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.elbelio.sistacafeapplication.R
import com.github.siyamed.shapeimageview.CircularImageView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowerSelfPagedListAdapter(val context: Context,
                                   val itemClicked: (FollowerSelfModel) -> Unit) : PagedListAdapter<FollowerSelfModel, RecyclerView.ViewHolder>(
    DIFF_COMPARATOR
) {
    /**
     * Current load status. The status row is hidden when this is null or is the very
     * loadedInstance object, because the check uses identity (!==), not equality.
     */
    private var networkState: NetworkState? = null
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private var lastPosition = -1

    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState !== NetworkState.loadedInstance
    }

    override fun getItemCount(): Int {
        // Adds the status row when present: 20 loaded items while a page is loading gives 21, with
        // the status row at index 20.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Compares whether the status row existed before and after the change, so only one precise
     * notification is sent. With 20 items, going from loaded to running makes itemCount 21 and
     * inserts at index 20. Going back makes itemCount 20 and removes index 20, where the row was.
     * If the row stays but the state object changes, only the last row is rebound.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState
        val previousExtraRow = hasExtraRow()
        networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(itemCount)
            }else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (newExtraRow && previousState !== newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * View type for follower rows. The status row uses its layout resource id as its view type, so
     * the two values must differ.
     */
    val NORMAL_VIEW_TYPE = 1 // Regular follower items

    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount-1) {
            R.layout.network_state_item
        } else {
            NORMAL_VIEW_TYPE
        }
    }

    /**
     * Animates a row only when it binds at a position above every earlier one, so scrolling back
     * up does not replay the slide. lastPosition is never lowered in this class.
     */
    private fun setAnimation(viewToAnimate: View, position: Int)
    {
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom_to_top)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Clears any running animation on detach so that a recycled view does not carry it into its
     * next bind. The cast relies on each view type being created with its matching holder class.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when(holder.itemViewType) {
            NORMAL_VIEW_TYPE -> {
                (holder as FollowerSelfModelViewHolder).clearAnimation()
            }
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).clearAnimation()
            }
        }

    }

    companion object {
        /**
         * Used by PagedListAdapter to work out which rows changed when a new list is submitted.
         * Item identity here is whole-model equality, and content sameness compares only id.
         */
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<FollowerSelfModel>() {
        override fun areItemsTheSame(oldItem: FollowerSelfModel, newItem: FollowerSelfModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: FollowerSelfModel, newItem: FollowerSelfModel): Boolean =
            oldItem.id == newItem.id
    }
    }

    /**
     * The follower row layout is inflated before the type is checked. The status type inflates and
     * returns its own view, and any unrecognised type falls back to a follower row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.row_follower_and_following, parent, false)
        if (viewType == NORMAL_VIEW_TYPE) {
            return FollowerSelfModelViewHolder(
                view, itemClicked
            )
        }else if (viewType == R.layout.network_state_item) {
            val view = LayoutInflater.from(context).inflate(R.layout.network_state_item, parent, false)
            return NetworkStateItemViewHolder(view)
        }
        return FollowerSelfModelViewHolder(
            view, itemClicked
        )
    }

    /**
     * Recomputes the type from the position rather than trusting the holder. getItem can return
     * null for a page not yet loaded, and binding accepts a nullable model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == NORMAL_VIEW_TYPE) {
            (holder as FollowerSelfModelViewHolder).binding(getItem(position))
        }else if (viewType == R.layout.network_state_item) {
            (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
        // Runs for both row kinds, so the status row also slides in the first time it appears at a
        // new position.
        setAnimation(holder.itemView, position)
    }

    /**
     * Holds the click callback passed from the adapter. Every listener is set again on each bind,
     * so a recycled row always acts on the model it currently shows.
     */
    class FollowerSelfModelViewHolder (val view: View, val itemClicked: (FollowerSelfModel) -> Unit): RecyclerView.ViewHolder(view){
        /**
         * Implemented by the host to open a profile for the given id.
         */
        interface FollowerSelfPagedListAdapterListener {
            fun interfaceLoadFragment(curatorId: Int?)
        }

        private var glideImageLoader: GlideImageLoader? = null
        var listener: FollowerSelfPagedListAdapterListener
        init {
            val mContext = view.context
            // Throws ClassCastException if the view's context does not implement the listener, so
            // a row cannot be created outside such a host.
            this.listener = mContext as FollowerSelfModelViewHolder.FollowerSelfPagedListAdapterListener
        }

        fun clearAnimation() {
            view?.clearAnimation()
        }

        fun binding (model: FollowerSelfModel?) {
            // This flag is local to each bind and captured by the follow-button listener. It is
            // reset from follow_back every time the row is bound, and each change below is
            // written back there.
            var isFollowing = true

            view.findViewById<TextView>(R.id.tv_name).text = model?.name

            // For the "default.png" name, any pending Glide request on this image view is cleared
            // first, so an earlier load on the recycled row cannot overwrite the built-in
            // drawable. The spinner is hidden because nothing loads.
            if (model?.image == "default.png") {
                Glide.with(view).clear(view.findViewById<CircularImageView>(R.id.image))
                view.findViewById<CircularImageView>(R.id.image).setImageResource(R.drawable.login_default_profile_image)
                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }else{
                // Load image in UI
                // create an instance of the glide image loader class
                glideImageLoader = GlideImageLoader(
                    view.findViewById<CircularImageView>(R.id.image),
                    view.findViewById<ProgressBar>(R.id.progressBar)
                )

                // set the options
                val options = RequestOptions()
                    .override(500, 500)
                    .placeholder(R.color.colorGray200)

                // A new GlideImageLoader is made on each bind for this row's image and progress
                // bar. The 500x500 override limits the decoded size.
                glideImageLoader!!.load(model?.image, options)
            }

            // The avatar and the name both open the profile through the listener with the model's
            // id, which is null when the model is null.
            view.findViewById<CircularImageView>(R.id.image).setOnClickListener {
                Log.d("test", "asdfasdf")
                listener.interfaceLoadFragment(model?.id)
            }

            // A null model or a null follow_back falls into the else branch and shows as not
            // following.
            if (model?.follow_back == true) {
                isFollowing = true
                view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)
            }else {
                isFollowing = false
                view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)
            }

            view.findViewById<TextView>(R.id.tv_name).setOnClickListener {
                listener.interfaceLoadFragment(model?.id)
            }

            view.findViewById<ResizableTextView>(R.id.tv_follow).setOnClickListener {
                // The button flips before the request returns; on failure the callbacks flip it
                // back and show a dialog. The request requires model and its id to be non-null; otherwise the
                // click throws.
                if (isFollowing) {
                    isFollowing = false
                    // Writing follow_back on the model as well means that a later rebind of this
                    // row shows the new state even if the list is not reloaded.
                    model?.follow_back = false
                    view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)

                    // Call Unfollow Api
                    FollowApi.followApi.unFollow("Bearer " + LoginUtil.getAccessToken("FollowerSelfPagedListAdapter callUnfollowApi"), model?.id!!).enqueue(object : Callback<UnFollowResultModel> {
                        override fun onFailure(call: Call<UnFollowResultModel>, t: Throwable) {
                            isFollowing = true
                            model?.follow_back = true
                            view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)
                            SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE).apply {
                                titleText = "เกิดข้อผิดพลาด"
                                contentText = "มีปัญหาในการติดต่อกับ Server"
                                show()
                            }
                        }
                        // An HTTP error and an empty body both restore the followed state. Each of
                        // these cases shows one dialog: a 500 reverts and takes the else dialog, a
                        // 200 with no body reverts and takes the inner dialog, and a 200 with a
                        // body leaves the row unfollowed and shows nothing.
                        override fun onResponse(call: Call<UnFollowResultModel>, response: Response<UnFollowResultModel>) {
                            if (!response.isSuccessful || response.body() == null) {
                                isFollowing = true
                                model?.follow_back = true
                                view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)
                            }
                            if (response.isSuccessful) {
                                if(response.body() == null) {
                                    SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE).apply {
                                        titleText = "เกิดข้อผิดพลาด"
                                        contentText = "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                        show()
                                    }
                                }
                            }else{
                                SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE).apply {
                                    titleText = "เกิดข้อผิดพลาด"
                                    contentText = "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                    show()
                                }
                            }

                        }
                    })
                }else {
                    // Follow branch, the mirror of the unfollow one with the states reversed. The
                    // id is sent wrapped in a FollowRequestModel.
                    isFollowing = true
                    model?.follow_back = true
                    view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)

                    // Call follow api
                    FollowApi.followApi.follow("Bearer " + LoginUtil.getAccessToken("FollowerSelfPagedListAdapter view.tv_follow.setOnClickListener"), FollowRequestModel(model?.id!!)).enqueue(object : Callback<FollowResultModel> {
                        override fun onFailure(call: Call<FollowResultModel>, t: Throwable) {
                            isFollowing = false
                            model?.follow_back = false
                            view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)
                            SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE).apply {
                                titleText = "เกิดข้อผิดพลาด"
                                contentText = "มีปัญหาในการติดต่อกับ Server"
                                show()
                            }
                        }
                        // Same outcome table as the unfollow response, but failures restore the
                        // not-following state and the messages refer to follow.
                        override fun onResponse(call: Call<FollowResultModel>, response: Response<FollowResultModel>) {
                            if (!response.isSuccessful || response.body() == null) {
                                isFollowing = false
                                model?.follow_back = false
                                view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)
                            }
                            if (response.isSuccessful) {
                                if(response.body() == null) {
                                    SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE).apply {
                                        titleText = "เกิดข้อผิดพลาด"
                                        contentText = "ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                        show()
                                    }
                                }
                            }else{
                                SweetAlertDialog(view.findViewById<ResizableTextView>(R.id.tv_follow).context, SweetAlertDialog.NORMAL_TYPE).apply {
                                    titleText = "เกิดข้อผิดพลาด"
                                    contentText = "ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                    show()
                                }
                            }

                        }

                    })
                }
            }

            // Set an click listener event for item view
            itemView.setOnClickListener{
                // model!! throws for a row bound while its item was still null.
                itemClicked(model!!)
            }
        }
    }

    /**
     * Status row holder. Its views are looked up once, when the holder is created.
     */
    inner class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val errorMsg: TextView = itemView.findViewById(R.id.error_msg)

        fun clearAnimation() {
            this.itemView.clearAnimation();
        }

        /**
         * RUNNING shows the spinner and FAILED shows mMsg as the error text. Any other status, or
         * null, hides both views, which leaves the row blank.
         */
        fun bindView(networkState: NetworkState?) {

            if (networkState != null && networkState.mStatus == NetworkState.Status.RUNNING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }

            if (networkState != null && networkState.mStatus == NetworkState.Status.FAILED) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.text = networkState.mMsg
            } else {
                errorMsg.visibility = View.GONE
            }
        }

    }

}
