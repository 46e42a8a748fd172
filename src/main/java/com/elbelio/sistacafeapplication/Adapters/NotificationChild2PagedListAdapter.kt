/*
 * Shows a paged list of notifications where each row is either a follow notice or a summary
 * notice, chosen by the model's type. onCreateViewHolder inflates one layout for every row, and
 * onBindViewHolder hands the item to the holder's binding. binding sets the row's background from
 * the read flag and theme, fills the text and avatar, and wires the click handlers. A tap opens
 * another activity and sends readNotiFeed with the bearer token; a "Success" status turns the row
 * white and sets the model's read flag, so later binds of that object show it as read.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Activities.OtherProfileActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.NotificationApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.InsertDeviceTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ReadNotiFeedRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ViewNotificationListResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.loadImageWithRoundedCorners
import com.google.firebase.analytics.FirebaseAnalytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context must be an Activity that implements NotificationChild2PagedListAdapterListener, because
 * each holder casts it when it is built. DIFF_COMPARATOR lets the paging base class work out which
 * rows changed when a new list is submitted.
 */
class NotificationChild2PagedListAdapter(val context: Activity, val itemClicked: (ViewNotificationListResultModel) -> Unit) :
    PagedListAdapter<ViewNotificationListResultModel, NotificationChild2PagedListAdapter.ViewNotificationListResultModelViewHolder>(

        DIFF_COMPARATOR
    ) {


    /**
     * Every row uses the same layout whatever its type, so binding must reset the parts that
     * differ between types on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewNotificationListResultModelViewHolder {
        return ViewNotificationListResultModelViewHolder(context, LayoutInflater.from(context)
            .inflate(R.layout.list_noti_type_follow, parent, false), itemClicked)
    }

    override fun onBindViewHolder(holder: ViewNotificationListResultModelViewHolder, position: Int) {
        // getItem can return null for a row whose page is not loaded yet, but binding needs a
        // non-null model with a non-null read flag.
        val model = getItem(position)

        holder.binding(model)
    }

    class ViewNotificationListResultModelViewHolder(val mActivity: Activity, val view: View, val itemClicked: (ViewNotificationListResultModel) -> Unit) : RecyclerView.ViewHolder(view) {

        /**
         * The cast runs once per holder, so a host activity that lacks the interface fails as soon
         * as the first row is created.
         */
        var listener: NotificationChild2PagedListAdapterListener =
            mActivity as NotificationChild2PagedListAdapterListener


        /**
         * Only TYPE_FOLLOW is compared in binding; any other type value, including null, takes the
         * summary branch.
         */
        private val TYPE_FOLLOW = 1
        private val TYPE_LIKE_SUMMARY = 2

        /**
         * The host activity implements this; the curator id it is given may be null.
         */
        interface NotificationChild2PagedListAdapterListener {
            fun interfaceLoadFragment(curatorId: Int?)
        }

        /**
         * Holders are reused, so every view property that differs between rows is set again on
         * each call: first the background, then the type-specific text, image and tap handlers,
         * then the avatar, then the whole-row tap.
         */
        fun binding(model: ViewNotificationListResultModel?) {

            // The !! needs both the model and read to be non-null. Read rows go white; unread rows
            // get a pink background, or a dark drawable with a pink border in dark theme.
            if (model?.read!!) {

                itemView.findViewById<ConstraintLayout>(R.id.rootLayout).setBackgroundColor(
                    view.context.resources.getColor(R.color.colorWhite))

            } else {
                if(ScreenUtil.isDarkTheme(view.context)) {
                    itemView.findViewById<ConstraintLayout>(R.id.rootLayout)
                        .setBackgroundResource(R.drawable.rounded_background_black_border_pink)
                }else {
                    itemView.findViewById<ConstraintLayout>(R.id.rootLayout).setBackgroundColor(
                        view.context.resources.getColor(R.color.colorPink50)
                    )
                }
            }


            // Follow rows get a span on the name part of the text, and both the text and the row
            // open the follower's profile.
            if (model?.type == TYPE_FOLLOW) {

                // INVISIBLE keeps the summary image's space in the layout, so the text sits in the
                // same place as on summary rows.
                itemView.findViewById<ImageView>(R.id.imageViewSummaryImage).visibility = View.INVISIBLE
                // Only summary rows handle an avatar tap; a holder reused from one drops it, so the
                // tap reaches the row as on a new follow row.
                itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener(null)
                itemView.findViewById<ImageView>(R.id.iv_image).isClickable = false


                val text_toshow = model?.text_toshow
                val main_text = text_toshow

                // text_toshow must be non-null here, because the !! on the next line fails
                // otherwise.
                val str= SpannableString(main_text)

                // The span runs from index 0 to where the marker text starts, so only the leading
                // name is styled. For example, with "Ann " before the marker, indexOf gives 4 and
                // the span covers "Ann ". If the marker is missing, indexOf gives -1 and setSpan
                // throws.
                val main = main_text?.indexOf("ได้เริ่มติดตามคุณ")!!
                str.setSpan(TextAppearanceSpan(view.context,
                        R.style.notificationTextBig), 0, main, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                itemView.findViewById<TextView>(R.id.tv_name).setText(str, TextView.BufferType.SPANNABLE)

                (itemView.findViewById<TextView>(R.id.tv_name) as TextView).setOnClickListener {
                    // The lazy value is created on each tap and read on the next line, so it
                    // behaves like a plain getInstance call.
                    val mFirebaseAnalytics: FirebaseAnalytics by lazy {
                        FirebaseAnalytics.getInstance(itemView.context)
                    }
                    mFirebaseAnalytics.logEvent("My_Notification", Bundle().apply {
                        this.putString("Click", "click")
                    })


                    //Firebase Analytics
                    FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity, "My_Notification Followed Click", "My_Notification custom");

                    // The profile screen reads this id from the "curatorIdForOtherProfileActivity"
                    // extra.
                    val curator_id_who_did_something_to_user_that_login  = model?.curator_id_who_did_something_to_user_that_login

                    val intent = Intent(itemView.context, OtherProfileActivity::class.java)
                    intent.putExtra("curatorIdForOtherProfileActivity", curator_id_who_did_something_to_user_that_login)
                    itemView.context.startActivity(intent)


                    // Unlike the summary branch, this path sends the read request on every tap,
                    // even when the row is already read.
                    val bearerToken = LoginUtil.getHeaderBearerToken("NotificationChild2PagedListAdapter token")
                    val service = NotificationApi.getNotificationApi()

                    var requestModel: ReadNotiFeedRequestModel = ReadNotiFeedRequestModel(model?.notification_id)
                    // getNotificationApi may return null; then no request is sent and the row
                    // keeps its unread look.
                    val call = service?.readNotiFeed(bearerToken, requestModel)

                    if (call != null) {
                        // Retrofit on Android runs these callbacks on the main thread, so the
                        // views can be changed from them directly.
                        call.enqueue(object : Callback<InsertDeviceTokenResultModel> {
                            override fun onFailure(call: Call<InsertDeviceTokenResultModel>, t: Throwable) {
                                Log.d("test", t.message ?: "callReadNotiApi onFailure")
                            }

                            override fun onResponse(call: Call<InsertDeviceTokenResultModel>, response: Response<InsertDeviceTokenResultModel>) {
                                when (response.isSuccessful) {
                                    true -> {
                                        if (response.body() != null) {
                                            val result = response.body()
                                            // A successful body must carry a status; a null status
                                            // makes the !! throw. Any status other than "Success"
                                            // leaves the row unchanged.
                                            val complete = result?.status?.equals("Success")!!
                                            if (complete) {
                                                itemView.findViewById<ConstraintLayout>(R.id.rootLayout).setBackgroundColor(view.context.resources.getColor(R.color.colorWhite))
                                                // The model object itself is changed, so the read
                                                // state survives until the list is reloaded.
                                                model?.read = true
                                            }

                                        } else {
                                            Log.d("test", response.message())
                                        }
                                    }
                                    else -> Log.d("test", response.message())
                                }
                            }
                        })
                    }
                }

            } else {

                // Summary rows show the summary's picture with rounded corners and leave the text
                // unstyled.
                val summaryImage = itemView.findViewById<ImageView>(R.id.imageViewSummaryImage)
                summaryImage.visibility = View.VISIBLE
                val summary_image = model?.summary_image
                summaryImage.loadImageWithRoundedCorners(summary_image)

                val text_toshow = model?.text_toshow
                val main_text = text_toshow

                val str = SpannableString(main_text)
                itemView.findViewById<TextView>(R.id.tv_name).setText(str, TextView.BufferType.SPANNABLE)

                (itemView.findViewById<TextView>(R.id.tv_name) as TextView).setOnClickListener {
                    val mFirebaseAnalytics: FirebaseAnalytics by lazy {
                        FirebaseAnalytics.getInstance(itemView.context)
                    }
                    mFirebaseAnalytics.logEvent("My_Notification", Bundle().apply {
                        this.putString("Click", "click")
                    })

                    //Firebase Analytics
                    FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity, "My_Notification Liked Click", "My_Notification custom");

                    // SummaryActivity reads this id from the "summary_id" extra.
                    val summary_id  = model?.summary_id

                    val intent = Intent(itemView.context, SummaryActivity::class.java)
                    intent.putExtra("summary_id", summary_id)
                    itemView.context.startActivity(intent)

                    // call notify api when read
                    val bearerToken = LoginUtil.getHeaderBearerToken("NotificationChild2PagedListAdapter token")
                    // The request is only sent for unread rows, so tapping a row that is already
                    // read just opens the summary.
                    if(model?.read == false) {
                        val service = NotificationApi.getNotificationApi()
                        var requestModel = ReadNotiFeedRequestModel(model?.notification_id)
                        // When the service is null, no call is made.
                        val call = service?.readNotiFeed(bearerToken, requestModel)
                        if (call != null) {
                            call.enqueue(object : Callback<InsertDeviceTokenResultModel> {
                                override fun onFailure(call: Call<InsertDeviceTokenResultModel>, t: Throwable) {
                                    Log.d("test", t.message ?: "callReadNotiApi onFailure")
                                }

                                override fun onResponse(call: Call<InsertDeviceTokenResultModel>, response: Response<InsertDeviceTokenResultModel>) {
                                    when (response.isSuccessful) {
                                        true -> {
                                            if (response.body() != null) {
                                                val result = response.body()
                                                // As in the follow branch, only a "Success" status
                                                // turns the row white and sets read to true.
                                                val complete = result?.status?.equals("Success")!!
                                                if (complete) {
                                                    itemView.findViewById<ConstraintLayout>(R.id.rootLayout).setBackgroundColor(view.context.resources.getColor(R.color.colorWhite))
                                                    model?.read = true
                                                }

                                            } else {
                                                Log.d("test", response.message())
                                            }
                                        }
                                        else -> Log.d("test", response.message())
                                    }
                                }
                            })
                        }
                    }

                }
                (itemView.findViewById<ImageView>(R.id.iv_image) as ImageView).setOnClickListener {
                    // In summary rows, a tap on the avatar opens the other user's profile instead
                    // of the summary. It sets the current screen but logs no "My_Notification"
                    // event.
                    FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity, "My_Notification Click", "My_Notification custom");

                    val curator_id_who_did_something_to_user_that_login  = model?.curator_id_who_did_something_to_user_that_login

                    val intent = Intent(itemView.context, OtherProfileActivity::class.java)
                    intent.putExtra("curatorIdForOtherProfileActivity", curator_id_who_did_something_to_user_that_login)
                    itemView.context.startActivity(intent)

                    // call notify api when read
                    val bearerToken = LoginUtil.getHeaderBearerToken("NotificationChild2PagedListAdapter token")
                    // This avatar path marks the notification read under the same rule as a text
                    // tap: unread rows only.
                    if(model?.read == false) {
                        val service = NotificationApi.getNotificationApi()
                        var requestModel = ReadNotiFeedRequestModel(model?.notification_id)
                        val call = service?.readNotiFeed(bearerToken, requestModel)
                        if (call != null) {
                            call.enqueue(object : Callback<InsertDeviceTokenResultModel> {
                                override fun onFailure(call: Call<InsertDeviceTokenResultModel>, t: Throwable) {
                                    Log.d("test", t.message ?: "callReadNotiApi onFailure")
                                }

                                override fun onResponse(call: Call<InsertDeviceTokenResultModel>, response: Response<InsertDeviceTokenResultModel>) {
                                    when (response.isSuccessful) {
                                        true -> {
                                            if (response.body() != null) {
                                                val result = response.body()
                                                // A successful body with a null status makes the !!
                                                // throw here too.
                                                val complete = result?.status?.equals("Success")!!
                                                if (complete) {
                                                    itemView.findViewById<ConstraintLayout>(R.id.rootLayout).setBackgroundColor(view.context.resources.getColor(R.color.colorWhite))
                                                    model?.read = true
                                                }

                                            } else {
                                                Log.d("test", response.message())
                                            }
                                        }
                                        else -> Log.d("test", response.message())
                                    }
                                }
                            })
                        }
                    }
                }
            }


            // When the image value is null or empty, iv_image is left as it is.
            if (!model?.curator_image_who_did_something_to_user_that_login.isNullOrEmpty()) {

                // The value "default.png" is drawn from the bundled profile drawable instead of
                // being loaded by Glide.
                if (model?.curator_image_who_did_something_to_user_that_login == "default.png") {

                    Glide.with(itemView.context)
                        .load(R.drawable.login_default_profile_image)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into((itemView.findViewById<ImageView>(R.id.iv_image)))
                } else {
                    // Any other value goes to Glide as is. It is cropped to a circle, shows a pink
                    // placeholder while loading, and shows a gray color if loading fails.
                    Glide.with(itemView.context)
                        .load(model?.curator_image_who_did_something_to_user_that_login)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into((itemView.findViewById<ImageView>(R.id.iv_image)))
                }
            }


            // Taps on tv_name and iv_image are handled by their own listeners, so this fires only
            // for the rest of the row, which does what a tap on tv_name does.
            itemView.setOnClickListener {
                // performClick runs whichever tv_name listener the branch above set, so the rest
                // of the row always does what a tap on the text does.
                itemView.findViewById<TextView>(R.id.tv_name).performClick()
            }
        }

    }

    companion object {
        /**
         * Two items count as the same row when they are equal under ==. Their contents count as
         * unchanged when their notification_id values match.
         */
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<ViewNotificationListResultModel>() {
            override fun areItemsTheSame(oldItem: ViewNotificationListResultModel, newItem: ViewNotificationListResultModel): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ViewNotificationListResultModel, newItem: ViewNotificationListResultModel): Boolean =
                oldItem.notification_id  == newItem.notification_id
        }
    }
}
