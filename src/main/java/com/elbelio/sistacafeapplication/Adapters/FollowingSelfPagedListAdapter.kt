/*
 * Shows the signed-in user's followed curators as a paged RecyclerView list, with one extra
 * trailing row that reflects the paging load state. Pages come from the PagedListAdapter base and
 * are diffed by curator_id. setNetworkState decides whether the status row exists, and
 * getItemCount, getItemViewType and the create and bind methods all read that same networkState to
 * keep positions consistent. Each curator row binds a name, an avatar and a follow button. Avatar
 * and name clicks go to the hosting Context's listener, a row click goes to itemClicked, and the
 * button toggles follow state at once, then calls the follow API and rolls back on failure.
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
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideImageLoader
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingSelfModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.elbelio.sistacafeapplication.R
import com.github.siyamed.shapeimageview.CircularImageView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each row holder casts the given context to FollowerSelfPagedListAdapterListener, so the context
 * must implement that interface or creating a row throws ClassCastException.
 */
class FollowingSelfPagedListAdapter(val context: Context, val itemClicked: (FollowingSelfModel) -> Unit) : PagedListAdapter<FollowingSelfModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    /**
     * Stays null until the first setNetworkState call; both null and loadedInstance mean the list
     * shows no status row.
     */
    private var networkState: NetworkState?= null
    /**
     * The status row's view type is its layout resource id, so the curator row uses a small
     * constant that cannot clash with an app resource id.
     */
    val NORMAL_VIEW_TYPE = 1

    /**
     * Holds the highest position animated so far; starting at -1 lets position 0 animate on its
     * first bind.
     */
    private var lastPosition = -1
    /**
     * True for any state other than null or loadedInstance, such as running or failed, so the
     * status row stays visible while loading and after an error.
     */
    private fun hasExtraRow(): Boolean{
        return networkState != null && networkState!=NetworkState.loadedInstance
    }

    /**
     * For example, with 20 loaded items and a running state this returns 21, and index 20 is the
     * status row.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Both hasExtraRow results must be read around the assignment, because hasExtraRow reads the
     * field itself.
     */
    fun setNetworkState(newNetworkState: NetworkState){
        val previousNetworkState = networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()

        // super.getItemCount() is the index just after the last data item. For example, with 20
        // items, going from loaded to running inserts at 20, and going from running to loaded
        // removes position 20.
        if(hadExtraRow != hasExtraRow){
            if(hadExtraRow){
                notifyItemRemoved(super.getItemCount())
            }else{
                notifyItemInserted(super.getItemCount())
            }
        }else{
            // The row exists both before and after, so only a changed state needs a rebind. For
            // example, running to failed with 20 items calls notifyItemChanged(20), which is 21 -
            // 1.
            if(hasExtraRow && previousNetworkState != newNetworkState){
                notifyItemChanged(itemCount -1)
            }
        }
    }

    /**
     * Only the last position is the status row, and only while hasExtraRow holds; every other
     * position is a curator row.
     */
    override fun getItemViewType(position: Int): Int {
        return if(hasExtraRow() && position == itemCount -1){
            R.layout.network_state_item
        }else{
            NORMAL_VIEW_TYPE
        }
    }
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(
                context,
                R.anim.slide_from_bottom_to_top
            )
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }
    /**
     * The status type inflates its own layout. NORMAL_VIEW_TYPE and any unknown type both get a
     * curator row built from the row layout inflated above.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.row_follower_and_following, parent, false)
        return if(viewType == NORMAL_VIEW_TYPE){
            FollowingSelfModelViewHolder(context , view, itemClicked)
        }else if(viewType == R.layout.network_state_item){
            val v = LayoutInflater.from(context).inflate(R.layout.network_state_item, parent, false)
            NetworkStateItemViewHolder(v)
        }else{
            FollowingSelfModelViewHolder(context, view, itemClicked)
        }

    }

    /**
     * getItem can return null for positions whose page is not loaded yet, and binding tolerates a
     * null model through safe calls for the name and image.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if(viewType == NORMAL_VIEW_TYPE){
            (holder as FollowingSelfModelViewHolder).binding(getItem(position))
        }else if(viewType == R.layout.network_state_item){
            (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
        // Both curator rows and the status row get the slide-in, but only the first time a larger
        // position is bound.
        setAnimation(holder.itemView, position)
    }
    /**
     * Clearing on detach stops a half-finished slide from staying on a view that is recycled for
     * another position during fast scrolling.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val viewType = holder.itemViewType
        if(viewType == NORMAL_VIEW_TYPE ){
            (holder as FollowingSelfModelViewHolder).clearAnimation()
        }else if(viewType == R.layout.network_state_item){
            (holder as FollowingSelfPagedListAdapter.NetworkStateItemViewHolder).clearAnimation()
        }
    }
    /**
     * Binds one curator. The follow button's click handler reads and writes the model, so the
     * toggled state lives in the FollowingSelfModel object, not in the holder.
     */
    class FollowingSelfModelViewHolder(val context: Context,val view: View, val itemClicked: (FollowingSelfModel) -> Unit) : RecyclerView.ViewHolder(view){
        /**
         * Replaced on every bind whose image is not the default image, so it always refers to the
         * latest load for this holder.
         */
        private var glideImageLoader : GlideImageLoader? = null
        fun clearAnimation() {
            view.clearAnimation()
        }
        /**
         * Cast once when the holder is built, and used by the avatar and name click handlers.
         */
        var listener: FollowerSelfPagedListAdapterListener = context as FollowerSelfPagedListAdapterListener

        /**
         * Receives the curator id from avatar and name taps; the id may be null when the model is
         * null.
         */
        interface FollowerSelfPagedListAdapterListener{
            fun interfaceLoadFragment(curatorId: Int?)
        }

        fun binding(model : FollowingSelfModel?){
            // This is a local captured by the follow button's click lambda. Every bind reads it
            // from the model's isFollow, which starts true because rows in this list are curators
            // already followed. Each change below is written back there.
            var isFollowing: Boolean

            view.findViewById<TextView>(R.id.tv_name).text = model?.name
            // The literal "default.png" means no uploaded picture. The bundled drawable is shown
            // and the progress bar is hidden because nothing loads. Any other value is loaded
            // through Glide at 500x500 with a gray placeholder.
            if (model?.image == "default.png"){
                view.findViewById<CircularImageView>(R.id.image).setImageResource(R.drawable.login_default_profile_image)
                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }else{

                glideImageLoader = GlideImageLoader(view.findViewById<CircularImageView>(R.id.image), view.findViewById<ProgressBar>(R.id.progressBar))
                glideImageLoader?.load(model?.image, RequestOptions().override(500, 500).placeholder(R.color.colorGray200))
            }
            view.findViewById<CircularImageView>(R.id.image).setOnClickListener {

                Log.d("test", "asdfasdf")
                listener.interfaceLoadFragment(model?.curator_id)

            }

            // A null model or a null isFollow falls back to the followed look.
            isFollowing = model?.isFollow ?: true
            view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(isFollowing)

            view.findViewById<TextView>(R.id.tv_name).setOnClickListener {
                Log.d("test", "asdfasdf")
                listener.interfaceLoadFragment(model?.curator_id)
            }
            // The button flips its own label and colors before the request is sent. The callbacks
            // below restore the previous look and show a dialog when the request fails.
            view.findViewById<ResizableTextView>(R.id.tv_follow).setOnClickListener {
                // Unfollow path. Retrofit on Android delivers enqueue callbacks on the main
                // thread, so the views and model can be updated directly inside them.
                if (isFollowing == true) {
                    isFollowing = false
                    model?.isFollow = false
                    view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)

                        // The bearer token is read at click time, and model and curator_id must be
                        // non-null here, since `!!` throws otherwise.
                        FollowApi.followApi.unFollow(
                            "Bearer " + LoginUtil.getAccessToken("FollowerSelfPagedListAdapter callUnfollowApi"),
                            model?.curator_id!!
                        ).enqueue(object : Callback<UnFollowResultModel> {
                            // Network or parsing failure: the model and button go back to
                            // followed, and an error dialog is shown on the button's context.
                            override fun onFailure(call: Call<UnFollowResultModel>, t: Throwable) {
                                isFollowing = true
                                model?.isFollow = true
                                view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)

                                SweetAlertDialog(
                                    view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                    SweetAlertDialog.NORMAL_TYPE
                                )
                                    .apply {
                                        titleText = "เกิดข้อผิดพลาด"
                                        contentText = "มีปัญหาในการติดต่อกับ Server"
                                    }
                                    .show()
                            }

                            override fun onResponse(
                                call: Call<UnFollowResultModel>,
                                response: Response<UnFollowResultModel>
                            ) {
                                // Only a 2xx response with a non-null body keeps the unfollowed
                                // state. A 2xx with an empty body is treated like a non-2xx
                                // response.
                                if (response.isSuccessful) {
                                    if(response.body() == null){
                                        isFollowing = true
                                        model?.isFollow = true
                                        view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)
                                        SweetAlertDialog(
                                            view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                            SweetAlertDialog.NORMAL_TYPE
                                        )
                                            .apply {

                                                    titleText = "เกิดข้อผิดพลาด"
                                                    contentText = "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"

                                            }
                                            .show()
                                    }
                                } else {
                                    isFollowing = true
                                    model?.isFollow = true
                                    view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)
                                    SweetAlertDialog(
                                        view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                        SweetAlertDialog.NORMAL_TYPE
                                    )
                                        .apply {

                                                titleText = "เกิดข้อผิดพลาด"
                                                contentText = "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"

                                        }
                                        .show()
                                }
                            }

                        })

                } else {
                    // Follow path, the mirror of the branch above: the row is marked followed
                    // first, then the request wraps curator_id in FollowRequestModel.
                    isFollowing = true
                    model?.isFollow = true
                    view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(true)

                    FollowApi.followApi.follow(
                        "Bearer " + LoginUtil.getAccessToken("FollowerSelfPagedListAdapter callFollowApi"),
                        FollowRequestModel(model?.curator_id!!)
                    ).enqueue(object : Callback<FollowResultModel> {
                        // A failed call puts the row back to not followed and shows the connection
                        // error dialog.
                        override fun onFailure(call: Call<FollowResultModel>, t: Throwable) {
                            isFollowing = false
                            model?.isFollow = false
                            view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)

                            SweetAlertDialog(
                                view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                SweetAlertDialog.NORMAL_TYPE
                            )
                                .apply {
                                    titleText = "เกิดข้อผิดพลาด"
                                    contentText = "มีปัญหาในการติดต่อกับ Server"
                                }
                                .show()
                        }

                        override fun onResponse(
                            call: Call<FollowResultModel>,
                            response: Response<FollowResultModel>
                        ) {
                            // As with unfollow, a 2xx with an empty body or any non-2xx status
                            // undoes the optimistic change and shows a dialog.
                            if (response.isSuccessful) {
                                if(response.body() == null){
                                    isFollowing = false
                                    model?.isFollow = false
                                    view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)
                                    SweetAlertDialog(
                                        view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                        SweetAlertDialog.NORMAL_TYPE
                                    )
                                        .apply {
                                            titleText = "เกิดข้อผิดพลาด"
                                            contentText =  "ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                        }
                                        .show()
                                }
                            } else {
                                isFollowing = false
                                model?.isFollow = false
                                view.findViewById<ResizableTextView>(R.id.tv_follow).showFollowState(false)
                                SweetAlertDialog(
                                    view.findViewById<ResizableTextView>(R.id.tv_follow).context,
                                    SweetAlertDialog.NORMAL_TYPE
                                )
                                    .apply {
                                        titleText = "เกิดข้อผิดพลาด"
                                        contentText = "ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                    }
                                    .show()
                            }
                        }

                    })
                }
            }
            // The whole-row click hands the model to the adapter's itemClicked and requires a
            // non-null model; the avatar, name and button keep their own handlers.
            view.setOnClickListener {
                itemClicked(model!!)
            }
        }
    }
    /**
     * Shows the trailing status row for whatever state setNetworkState last stored.
     */
    inner class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val errorMsg: TextView = itemView.findViewById(R.id.error_msg)

        fun clearAnimation() {
            itemView.clearAnimation()
        }
        /**
         * RUNNING shows only the spinner, FAILED shows only the message from mMsg, and any other
         * status or null hides both views.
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

    companion object {

        /**
         * Rows count as the same item when curator_id matches. Their contents count as equal when
         * the models compare equal through equals, which decides whether a changed page rebinds
         * the row.
         */
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<FollowingSelfModel>() {
            override fun areItemsTheSame(oldItem: FollowingSelfModel, newItem: FollowingSelfModel): Boolean{
                return oldItem.curator_id == newItem.curator_id
            }

            override fun areContentsTheSame(oldItem: FollowingSelfModel, newItem: FollowingSelfModel): Boolean  = oldItem == newItem
        }
    }
}
