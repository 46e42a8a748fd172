package com.elbelio.sistacafeapplication.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ProfileOfAnotherResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.WidgetTextviewFollowBinding

import kotlin.jvm.JvmOverloads

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A LinearLayout that shows whether the user follows one curator and flips that state on tap
 * through the follow or unfollow API, keeping its own copy of the follow flag and the curator id.
 */
class TextViewFollow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    companion object {
        /**
         * Sentinel meaning no curator is set yet; while the id equals -1, both the profile lookup
         * and the click handler skip every network call.
         */
        const val DEFAULT_CURATOR_ID = -1
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout at construction, before onFinishInflate or setup run.
     */
    private val binding = WidgetTextviewFollowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Drives the text, colour and background chosen in updateUi; it is written only by setFollow.
     */
    private var isFollowing = false
    private var curatorIdToFollowOrUnFollow = DEFAULT_CURATOR_ID
    /**
     * Guards against overlapping follow/unfollow requests: set before a request is enqueued and
     * cleared at the start of each of its callbacks. The profile lookup does not use it.
     */
    private var isCallingApi = false

    /**
     * Both listeners get true after a successful call with a non-null body and false on a failed
     * call, an error status or an empty body.
     */
    private var onFollowListener: ((isFollow: Boolean) -> Unit)? = null
    private var onUnFollowListener: ((isFollow: Boolean) -> Unit)? = null

    /**
     * Only runs when the view comes from XML. With a null flag and the -1 id, a logged-in user
     * triggers no request, and a logged-out user is set to not following. The click handler is
     * installed once here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setup(null, DEFAULT_CURATOR_ID)
        setOnFollowClickListener()
    }

    /**
     * @param isFollowing ถ้าเป็น null จะยิง api เพื่อเช็คว่า ผู้ใช้ follow อยู่หรือเปล่า เฉพาะเมื่อผู้ใช้ login อยู่
     * ถ้าไม่เป็น null จะใช้ค่านี้เลย โดยไม่ยิง api เช็คว่า ผู้ใช้ follow อยู่หรือเปล่า
     */
    fun setup(
        isFollowing: Boolean?,
        curatorToFollowOrUnFollowId: Int
    ){
        // Runs before the new id is stored, so it repaints with the previous isFollowing value.
        // The view shows the old state until setFollow runs or the profile reply arrives.
        updateUi()
        curatorIdToFollowOrUnFollow = curatorToFollowOrUnFollowId

        // A non-null flag is applied at once and no request is sent.
        if(isFollowing == null){
            callOtherProfileApiIfLogin()
        }else{
            setFollow(isFollowing)
        }
    }

    fun setListener(
        onFollowListener: (isFollow: Boolean) -> Unit,
        onUnFollowListener: (isFollow: Boolean) -> Unit
    ){
        this.onFollowListener = onFollowListener
        this.onUnFollowListener = onUnFollowListener
    }

    fun getIsFollow() = isFollowing

    fun getCuratorToFollowOrUnFollowId() = curatorIdToFollowOrUnFollow

    /**
     * Single place that changes isFollowing, so state and UI are always updated together.
     */
    private fun setFollow(isFollow: Boolean) {
        isFollowing = isFollow
        updateUi()
    }

    private fun updateUi() {
        // update ui
        if (isFollowing) {
            binding.textViewFollow.text = "Following"
            binding.textViewFollow.setTextColor(context.resources.getColor(R.color.colorWhite))
            binding.textViewFollow.setBackgroundResource(R.drawable.rounded_corner_pink_5dp_f375ab)
        } else {
            binding.textViewFollow.text = "Follow"
            binding.textViewFollow.setTextColor(Color.parseColor("#F176AC"))
            binding.textViewFollow.setBackgroundResource(R.drawable.rounded_border_radius_pink_rect)
        }
    }

    /**
     * Three outcomes: logged out sets not following; logged in with id -1 does nothing and keeps
     * the current state; logged in with a real id fetches that curator's profile.
     */
    private fun callOtherProfileApiIfLogin(){
        if (LoginUtil.isLogin()) {
            if(curatorIdToFollowOrUnFollow != DEFAULT_CURATOR_ID){
                var profileApi = ProfileApi.getProfileApi().getOtherProfile(
                    LoginUtil.getHeaderBearerToken(), curatorIdToFollowOrUnFollow
                )
                // Captures the id at request time. If setup switches from curator 5 to 7 before
                // the reply for 5 arrives, the comparison in the callback drops that stale reply.
                val requestedCuratorId = curatorIdToFollowOrUnFollow
                profileApi.enqueue(object : Callback<ProfileOfAnotherResultModel> {
                    override fun onResponse(
                        call: Call<ProfileOfAnotherResultModel>,
                        response: Response<ProfileOfAnotherResultModel>
                    ) {
                        // A reply for a curator other than the one now shown is ignored.
                        if (curatorIdToFollowOrUnFollow != requestedCuratorId) return
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                var resultModel = response.body()
                                // A null is_follow counts as not following, the same as false.
                                if (resultModel != null && resultModel.is_follow == true) {
                                    setFollow(true)
                                } else {
                                    setFollow(false)
                                }
                            } else {
                                // A successful status with an empty body shows the error dialog
                                // but leaves isFollowing and the UI unchanged.
                                ScreenUtil.showFetchApiErrorDialog(
                                    context,
                                    "มีปัญหาในการติดต่อกับ Server"
                                )
                            }
                        } else {
                            ScreenUtil.showFetchApiErrorDialog(
                                context,
                                "มีปัญหาในการติดต่อกับ Server"
                            )
                        }
                    }

                    // Network failure also keeps the current follow state; only the dialog is
                    // shown.
                    override fun onFailure(call: Call<ProfileOfAnotherResultModel>, t: Throwable) {
                        ScreenUtil.showFetchApiErrorDialog(context, "มีปัญหาในการติดต่อกับ Server")
                    }
                })
            }
        } else {
            // A logged-out user is always shown as not following, whatever flag or id was passed.
            setFollow(false)
        }
    }

    private fun setOnFollowClickListener() {
        // The listener sits on the binding root, so a tap anywhere on the widget counts. Checks
        // run in order: login, pending request, then a set curator id.
        binding.root.setOnClickListener { view ->
            if(LoginUtil.isLogin()){
                // A tap while a follow or unfollow request is in flight is ignored silently, with
                // no dialog.
                if (!isCallingApi) {
                    if(curatorIdToFollowOrUnFollow != DEFAULT_CURATOR_ID){
                        // Set before the call is built and enqueued, so a second tap in the
                        // meantime finds the guard already up.
                        isCallingApi = true
                        // The current local flag picks the direction: following sends unfollow,
                        // not following sends follow.
                        if (isFollowing) {
                            // Unfollow passes the curator id as a direct argument, while follow
                            // wraps it in FollowRequestModel.
                            var unFollow = FollowApi.getFollowApi().unFollow(
                                "Bearer ${LoginUtil.getAccessToken("FollowerSelfPagedListAdapter callUnfollowApi")}",
                                curatorIdToFollowOrUnFollow
                            )
                            unFollow.enqueue(object : Callback<UnFollowResultModel> {
                                override fun onFailure(
                                    call: Call<UnFollowResultModel>,
                                    t: Throwable
                                ) {
                                    // The guard is cleared first in every callback, so the next
                                    // tap is allowed even after an error.
                                    isCallingApi = false
                                    ScreenUtil.showFetchApiErrorDialog(
                                        context,
                                        "มีปัญหาในการติดต่อกับ Server"
                                    )
                                    // The local state stays following; only the listener learns
                                    // that the call failed.
                                    onUnFollowListener?.invoke(false)
                                }

                                override fun onResponse(
                                    call: Call<UnFollowResultModel>,
                                    response: Response<UnFollowResultModel>
                                ) {
                                    // The guard is reset here too, before the response is
                                    // inspected, so an error status or empty body also re-enables
                                    // taps.
                                    isCallingApi = false
                                    if (response.isSuccessful) {
                                        if (response.body() != null) {
                                            // The state flips to not following only when the
                                            // server returns a body; the listener runs after the
                                            // UI has been updated.
                                            setFollow(false)
                                            onUnFollowListener?.invoke(true)
                                        } else {
                                            ScreenUtil.showFetchApiErrorDialog(
                                                context,
                                                "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                            )
                                            onUnFollowListener?.invoke(false)
                                        }
                                    } else {
                                        ScreenUtil.showFetchApiErrorDialog(
                                            context,
                                            "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                        )
                                        onUnFollowListener?.invoke(false)
                                    }
                                }
                            })
                        } else {
                            // Reached when the flag is false, including after a failed profile
                            // lookup that left it false.
                            var follow = FollowApi.getFollowApi().follow(
                                "Bearer ${LoginUtil.getAccessToken("FollowerSelfPagedListAdapter view.tv_follow.setOnClickListener")}",
                                FollowRequestModel(curatorIdToFollowOrUnFollow)
                            )
                            follow.enqueue(object : Callback<FollowResultModel> {
                                override fun onFailure(call: Call<FollowResultModel>, t: Throwable) {
                                    isCallingApi = false
                                    ScreenUtil.showFetchApiErrorDialog(
                                        context,
                                        "มีปัญหาในการติดต่อกับ Server"
                                    )
                                    onFollowListener?.invoke(false)
                                }

                                override fun onResponse(
                                    call: Call<FollowResultModel>,
                                    response: Response<FollowResultModel>
                                ) {
                                    // The guard is reset before the status check, the same as in
                                    // the unfollow path.
                                    isCallingApi = false
                                    if (response.isSuccessful) {
                                        if (response.body() != null) {
                                            // The state flips to following only on a non-null
                                            // body, and then the listener is told the call
                                            // succeeded.
                                            setFollow(true)
                                            onFollowListener?.invoke(true)
                                        } else {
                                            ScreenUtil.showFetchApiErrorDialog(
                                                context,
                                                "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                            )
                                            onFollowListener?.invoke(false)
                                        }
                                    } else {
                                        ScreenUtil.showFetchApiErrorDialog(
                                            context,
                                            "ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ"
                                        )
                                        onFollowListener?.invoke(false)
                                    }
                                }
                            })
                        }
                    }
                }
            }else{
                // A logged-out tap only shows the login dialog; no request is sent and
                // isCallingApi is not touched.
                ScreenUtil.showNotLoginDialog(context)
            }
        }
    }
}
