/*
 * Shows a paged list of curator rows, each with an optional follow toggle, plus one trailing
 * status row while a page load is running or has failed. The paging library supplies the items,
 * and the status row is added only through setNetworkState, which also sends the matching insert,
 * remove or change notice. getItemViewType chooses between the two row layouts by comparing each
 * item's id with the curator id stored under "sista_curator_id" in shared preferences. The row
 * holder binds a single model, sends follow or unfollow requests through FollowApi, and reports
 * profile taps to the hosting context through its listener interface.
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
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideImageLoader
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.github.siyamed.shapeimageview.CircularImageView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * itemClicked is called with the bound model whenever a whole row is tapped; the same context is
 * used to inflate views and load animations, and is handed to each row holder.
 */
class FollowingOtherPagedListAdapter(
    val context: Context,
    val itemClicked: (FollowingOtherAndFollowerOtherResultModel) -> Unit
) :
    PagedListAdapter<FollowingOtherAndFollowerOtherResultModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    companion object {
        /**
         * The paging library uses this to diff old and new page lists: two rows count as the same
         * item when their models are equal, and as unchanged when their ids match.
         */
        private val DIFF_COMPARATOR =
            object : DiffUtil.ItemCallback<FollowingOtherAndFollowerOtherResultModel>() {
                override fun areItemsTheSame(
                    oldItem: FollowingOtherAndFollowerOtherResultModel,
                    newItem: FollowingOtherAndFollowerOtherResultModel
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: FollowingOtherAndFollowerOtherResultModel,
                    newItem: FollowingOtherAndFollowerOtherResultModel
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }

    /**
     * Starts as null, so no status row is shown until the first setNetworkState call.
     */
    private var networkState: NetworkState? = null

    /**
     * The view-type codes stay apart from the status row's code because that row uses a layout
     * resource id rather than 0 or 1.
     */
    var withoutFollowButton = 0
        private set
    val withFollowButton = 1

    /**
     * Highest position animated so far; only rows past it slide in, so scrolling back up does not
     * replay the animation.
     */
    private var lastPosition = -1

    /**
     * Any non-null state that is not equal to loadedInstance (a running or failed load, for
     * example) adds one row after the paged items.
     */
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.loadedInstance
    }

    /**
     * Adds the status row to the paged item count, so the last index belongs to that row whenever
     * hasExtraRow is true.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    val NORMAL_VIEW_TYPE = 1

    /**
     * The old row flag has to be read before the field is replaced, because hasExtraRow reads the
     * field directly.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        // Worked case with 10 items: going from null to a running state adds a row, making
        // itemCount 11 and inserting at 10. Going back to loaded removes it, making itemCount 10
        // and removing at 10, which is the old last index.
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row stays but its state changed (running to failed, say), so only that last row
            // is redrawn.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Called on every bind. Worked case: when positions 0 to 7 have been bound, binding 3 again
     * does nothing, while binding 8 animates and moves lastPosition to 8.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation =
                AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom_to_top)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * The status-row check comes first, because getItem must not be asked for the index past the
     * paged items.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasExtraRow() && position == itemCount - 1) {
            return R.layout.network_state_item
        }

        val model = getItem(position)

        // The stored id defaults to -1 when missing. If shared preferences are null, the right
        // side is null, so a row matches only when its item or id is also null. A match picks the
        // layout without the follow button.
        return if (model?.id == BaseApplication.sharedPreferences
                ?.getInt("sista_curator_id", -1)
        ) {
            withoutFollowButton
        } else {
            withFollowButton
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // This first inflate is the fallback; an unknown view type still ends up as a row holder
        // built on this layout.
        var view: View = LayoutInflater
            .from(context)
            .inflate(
                R.layout.row_follower_and_following_without_follow_button,
                parent,
                false
            )

        if (viewType == withoutFollowButton) {
            view = LayoutInflater
                .from(context)
                .inflate(
                    R.layout.row_follower_and_following_without_follow_button,
                    parent,
                    false
                )
        } else if (viewType == withFollowButton) {
            view = LayoutInflater
                .from(context)
                .inflate(
                    R.layout.row_follower_and_following,
                    parent,
                    false
                )
        } else if (viewType == R.layout.network_state_item) {
            // This shadowing view is local to the branch, which returns the status holder at once.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.network_state_item, parent, false)
            return NetworkStateItemViewHolder(view)
        }

        // Both follow layouts share one holder class, which finds views by id, so each layout must
        // contain every id that binding looks up.
        return FollowingOtherModelViewHolder(context, view, itemClicked)
    }

    /**
     * The view type is worked out again from the position rather than read from the holder. The
     * casts rely on onCreateViewHolder having paired each type with its holder class.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == withoutFollowButton) {
            val myViewHolder = viewHolder as FollowingOtherModelViewHolder
            myViewHolder.binding(getItem(position))
        } else if (viewType == withFollowButton) {
            val myViewHolder = viewHolder as FollowingOtherModelViewHolder
            myViewHolder.binding(getItem(position))
        } else if (viewType == R.layout.network_state_item) {
            val myViewHolder = viewHolder as NetworkStateItemViewHolder
            myViewHolder.bindView(networkState)
        }

        // Animation runs after binding for every row type, the status row included.
        var view = viewHolder.itemView
        setAnimation(view, position)
    }

    /**
     * Stops any running slide-in animation once a row leaves the screen, so a recycled view does
     * not come back in the middle of one.
     */
    override fun onViewDetachedFromWindow(
        holder: RecyclerView.ViewHolder
    ) {
        when (holder.itemViewType) {
            withFollowButton -> {
                val myViewHolder = holder as FollowingOtherModelViewHolder
                myViewHolder.clearAnimation()
            }
            withoutFollowButton -> {
                val myViewHolder = holder as FollowingOtherModelViewHolder
                myViewHolder.clearAnimation()
            }
            R.layout.network_state_item -> {

                val myViewHolder = holder as NetworkStateItemViewHolder
                myViewHolder.clearAnimation()
            }
        }
    }

    /**
     * A nested class with no reference to the adapter. It gets context and the click callback
     * passed in, and all per-row state lives inside binding's closures.
     */
    class FollowingOtherModelViewHolder(
        val context: Context,
        val view: View,
        val itemClicked: (FollowingOtherAndFollowerOtherResultModel) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun clearAnimation() {
            view.clearAnimation()
        }


        /**
         * A new loader is created on each bind that uses a remote image; a "default.png" bind
         * leaves the previous one in place.
         */
        private var glideImageLoader: GlideImageLoader? = null

        var listener: FollowingOtherPagedListAdapterListener

        /**
         * The context must implement FollowingOtherPagedListAdapterListener, or the cast throws
         * when the holder is created.
         */
        init {
            listener = context as FollowingOtherPagedListAdapterListener
        }

        /**
         * Implemented by the hosting context, which receives the tapped curator id so it can open
         * that profile.
         */
        interface FollowingOtherPagedListAdapterListener {
            fun interfaceLoadFragment(curatorId: Int?)

        }

        /**
         * Each call sets fresh click listeners, replacing the ones from the row's earlier bind.
         * All listeners capture this model and a local followBackState, so taps always act on the
         * item bound most recently.
         */
        fun binding(model: FollowingOtherAndFollowerOtherResultModel?) {
            var followBackState = model?.follow_back

            view.findViewById<TextView>(R.id.tv_name).text = model?.name

            // The placeholder filename maps to a bundled drawable, and the progress bar is hidden
            // because nothing loads remotely.
            if (model?.image == "default.png") {
                view.findViewById<CircularImageView>(R.id.image).setImageResource(
                    R.drawable.login_default_profile_image
                )
                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            } else {
                // Any other value is passed to Glide as an image source, sized to 500 by 500 with
                // a gray placeholder while it loads.
                glideImageLoader = GlideImageLoader(
                    view.findViewById<CircularImageView>(R.id.image),
                    view.findViewById<ProgressBar>(R.id.progressBar)
                )

                glideImageLoader?.load(
                    model?.image,
                    RequestOptions().override(500, 500).placeholder(R.color.colorGray200)
                )
            }

            view.findViewById<CircularImageView>(R.id.image).setOnClickListener {
                // Opens the profile only for another user's row; a null item also passes and sends
                // a null id. If model is non-null, sharedPreferences must be non-null, or !! throws.
                if (model == null || model.id != BaseApplication.sharedPreferences
                        ?.getInt("sista_curator_id", -1)!!
                ) {
                    Log.d("test", "asdfasdf")
                    listener.interfaceLoadFragment(model?.id)
                }
            }

            // The signed-in curator's own row hides the follow control; other rows keep whatever
            // visibility the layout gives them.
            if (model?.id == BaseApplication.sharedPreferences
                    ?.getInt("sista_curator_id", -1)
            ) {
                view.findViewById<ResizableTextView>(R.id.tv_follow).visibility = View.GONE
            }

            // follow_back is read once per bind and must be non-null, or this throws.
            // followBackState then tracks the toggle, and each change is written to the model too.
            view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(followBackState!!)

            // Mirrors the avatar tap, so tapping either the name or the picture opens the same
            // profile.
            view.findViewById<TextView>(R.id.tv_name).setOnClickListener {
                if (model == null || model.id != BaseApplication.sharedPreferences
                        ?.getInt("sista_curator_id", -1)!!
                ) {
                    Log.d("test", "asdfasdf")
                    listener.interfaceLoadFragment(model?.id)
                }
            }

            view.findViewById<ResizableTextView>(R.id.tv_follow).setOnClickListener {

                // The button flips before the request is sent. The callbacks show a dialog on
                // error and restore the previous state.
                if (followBackState!!) {
                    followBackState = false
                    model?.follow_back = false
                    view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)

                    val call =
                        FollowApi.getFollowApi()
                            .unFollow(
                                "Bearer ${LoginUtil.getAccessToken("FollowingOtherPagedListAdapter callUnfollowApi")}",
                                model?.id!!
                            )
                    // The request runs asynchronously, and its callbacks capture this holder's
                    // view. If the row is rebound before the reply, the revert and dialog act on
                    // whatever the view now shows.
                    call.enqueue(object : Callback<UnFollowResultModel> {

                        override fun onResponse(
                            call: Call<UnFollowResultModel>,
                            response: Response<UnFollowResultModel>
                        ) {
                            // Worked case: a 500 reply or a 200 reply with an empty body sets the
                            // state back to following, and then one of the two branches below
                            // shows the unfollow error dialog. A 200 reply with a body keeps the
                            // unfollowed state.
                            if (!response.isSuccessful || response.body() == null) {
                                followBackState = true
                                model?.follow_back = true
                                view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)
                            }
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                } else {
                                    SweetAlertDialog(
                                        view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                        SweetAlertDialog.NORMAL_TYPE
                                    ).apply {
                                        titleText = "เกิดข้อผิดพลาด"
                                        contentText =
                                            "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                    }
                                        .show()
                                }
                            } else {
                                SweetAlertDialog(
                                    view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                    SweetAlertDialog.NORMAL_TYPE
                                ).apply {
                                    titleText = "เกิดข้อผิดพลาด"
                                    contentText =
                                        "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                }
                                    .show()
                            }
                        }

                        // A network or parsing failure always reverts to following and shows a
                        // server-connection error dialog.
                        override fun onFailure(call: Call<UnFollowResultModel>, t: Throwable) {
                            followBackState = true
                            model?.follow_back = true
                            view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)
                            SweetAlertDialog(
                                view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                SweetAlertDialog.NORMAL_TYPE
                            ).apply {
                                titleText = "เกิดข้อผิดพลาด"
                                contentText = "มีปัญหาในการติดต่อกับ Server"
                            }
                                .show()
                        }
                    })
                } else {
                    // Mirrors the unfollow branch: the button shows following before the request
                    // is sent.
                    followBackState = true
                    model?.follow_back = true
                    view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)

                    // Follow sends the stored token string exactly as saved, with no Bearer prefix
                    // added, and uses a fallback literal when the key is missing. The !! throws if
                    // shared preferences themselves are null, and also if the model is null.
                    val call =
                        FollowApi.getFollowApi()
                            .follow(
                                BaseApplication.sharedPreferences?.getString(
                                    "SISTA_ACCESS_TOKEN",
                                    "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN"
                                )!!, FollowRequestModel(model?.id!!)
                            )
                    call.enqueue(object : Callback<FollowResultModel> {
                        override fun onResponse(
                            call: Call<FollowResultModel>,
                            response: Response<FollowResultModel>
                        ) {
                            // Same rules as unfollow, in reverse: a failed status or an empty body
                            // sets the state back to not following, and each of those cases shows
                            // the follow error dialog.
                            if (!response.isSuccessful || response.body() == null) {
                                followBackState = false
                                model?.follow_back = false
                                view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)
                            }
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                } else {
                                    SweetAlertDialog(
                                        view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                        SweetAlertDialog.NORMAL_TYPE
                                    ).apply {
                                        titleText = "เกิดข้อผิดพลาด"
                                        contentText =
                                            "ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                    }
                                        .show()
                                }
                            } else {
                                SweetAlertDialog(
                                    view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                    SweetAlertDialog.NORMAL_TYPE
                                ).apply {
                                    titleText = "เกิดข้อผิดพลาด"
                                    contentText =
                                        "ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                }
                                    .show()
                            }
                        }

                        // Transport failure reverts to not following and shows the
                        // server-connection dialog.
                        override fun onFailure(call: Call<FollowResultModel>, t: Throwable) {
                            followBackState = false
                            model?.follow_back = false
                            view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)
                            SweetAlertDialog(
                                view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                SweetAlertDialog.NORMAL_TYPE
                            ).apply {
                                titleText = "เกิดข้อผิดพลาด"
                                contentText = "มีปัญหาในการติดต่อกับ Server"
                            }
                                .show()
                        }
                    })


                }
            }

            // The !! means a tap on a row bound to a null item throws; bound items reach
            // itemClicked as they are.
            itemView.setOnClickListener{
                itemClicked(model!!)
            }


        }
    }

    /**
     * An inner class, unlike the row holder, although it uses no adapter state; the state to show
     * comes in as an argument.
     */
    inner class NetworkStateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        private val errorMsg: TextView = view.findViewById(R.id.error_msg)

        fun clearAnimation() {
            itemView.clearAnimation()
        }

        /**
         * A null state hides both the spinner and the message. Spinner and message are set
         * separately, so a state that is neither running nor failed also hides both.
         */
        fun bindView(networkState: NetworkState?) {
            if (networkState != null && networkState.mStatus === NetworkState.Status.RUNNING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }

            // Only a failed state shows text, and that text is the state's own message.
            if (networkState != null && networkState.mStatus === NetworkState.Status.FAILED) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.text = networkState.mMsg
            } else {
                errorMsg.visibility = View.GONE
            }
        }
    }
}
