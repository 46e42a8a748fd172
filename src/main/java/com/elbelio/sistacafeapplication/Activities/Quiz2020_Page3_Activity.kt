/*
 * Shows the outcome of a quiz category: the header image passed in the intent loads at once, then
 * a loading dialog covers a network request for the result, whose title, colors, description and
 * image fill the layout when it arrives. The result id from that response drives both the
 * analytics screen name and the share action. Sharing builds a plain-text link intent, lists each
 * app that can take it in a dialog, and routes the choice to the Facebook share dialog, a Twitter
 * web share link, or the chosen app directly. The pending request and the dialog are released in
 * onDestroy, and the request callback skips cancelled calls.
 */
package com.elbelio.sistacafeapplication.Activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.Quiz2020Api
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020Activity3ResultModel
import com.elbelio.sistacafeapplication.Models.ShareItem
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Quiz2020_Page3_Activity : AppCompatActivity() {

    /**
     * Category sent to the result request; stays -1 when the launching intent carries no
     * category_id extra.
     */
    var category_id: Int = -1

    var question_header_image: String = ""

    /**
     * Loading dialog for the result request; onDestroy sets it to null, and the request callbacks
     * check for null before dismissing it.
     */
    var progressDialog: SweetAlertDialog? = null

    /**
     * Assigned in fetchResult, which onCreate always reaches, so onDestroy can cancel it and a
     * response arriving after the screen closes is not applied.
     */
    lateinit var callResult: Call<Quiz2020Activity3ResultModel>

    lateinit var callbackManager: CallbackManager
    /**
     * Facebook share dialog; its outcome comes back through onActivityResult into callbackManager.
     */
    lateinit var shareDialog: ShareDialog

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the Facebook SDK so the callback registered on shareDialog receives
        // the share outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz2020_page3)
        category_id = getIntent().getIntExtra("category_id", -1)

        // The caller must pass question_header_image; without it the !! throws and the activity
        // fails to start.
        question_header_image = intent.getStringExtra("question_header_image")!!
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
        // Share outcomes are received but not acted on: success, cancel and error all do nothing.
        shareDialog.registerCallback(
            callbackManager,
            object : FacebookCallback<Sharer.Result> {
                public override fun onSuccess(result: Sharer.Result) {}

                public override fun onCancel() {}

                public override fun onError(error: FacebookException) {}
            }
        )

        Glide.with(this)
            .load(question_header_image)
            .placeholder(R.color.colorPink250)
            .error(R.color.colorGray200)
            .into(findViewById<ImageView>(R.id.iv_question_header_image))
        // The close button is wired before the request starts, so the user can leave while the
        // result is loading.
        addListenerToCloseButton()
        fetchResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
        // Cancelling makes Retrofit report onFailure with isCanceled true, which the callback
        // returns from early.
        callResult.cancel()
    }

    private fun fetchResult() {
        progressDialog =
            GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this)
        // Shown before enqueue so the dialog already covers the screen when the request starts.
        progressDialog!!.show()
        callResult =
            Quiz2020Api.getQuiz2020Api().getResult(category_id, LoginUtil.getAccessToken("Quiz2020_Page3_Activity" +
                    " fetchResult"))
        // Retrofit runs the request in the background and delivers onResponse or onFailure on the
        // main thread, so the view updates below touch the UI directly.
        callResult!!.enqueue(object : Callback<Quiz2020Activity3ResultModel> {
            public override fun onResponse(
                call: Call<Quiz2020Activity3ResultModel>,
                response: Response<Quiz2020Activity3ResultModel>
            ) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                // A non-2xx status and an empty body both end in the same error toast, with no
                // views filled.
                if (response.isSuccessful()) {
                    if (response.body() !== null) {
                        val quize2020ActivityResultModel: Quiz2020Activity3ResultModel? =
                            response.body()
                        FirebaseAnalytics.getInstance(this@Quiz2020_Page3_Activity)
                            .setCurrentScreen(
                                this@Quiz2020_Page3_Activity,
                                "quiz2020 result " + quize2020ActivityResultModel?.id!!,
                                "quiz2020 result custom"
                            )
                        findViewById<TextView>(R.id.tv2).setText(quize2020ActivityResultModel?.title)
                        // title_color must be a color string Color.parseColor accepts, such as
                        // #E91E63; anything else throws.
                        findViewById<TextView>(R.id.tv2).setTextColor(
                            Color.parseColor(
                                quize2020ActivityResultModel?.title_color
                            )
                        )
                        findViewById<TextView>(R.id.tv_description).setText(quize2020ActivityResultModel?.description)
                        Glide.with(this@Quiz2020_Page3_Activity)
                            .load(quize2020ActivityResultModel?.getImage())
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(findViewById<ImageView>(R.id.iv_result))
                        // Share is wired only after a successful result, so tapping it before the
                        // response arrives does nothing.
                        findViewById<ImageView>(R.id.iv_share).setOnClickListener(View.OnClickListener {
                            shareTextUrl(quize2020ActivityResultModel?.id!!)
                        })
                        // result_bg_color follows the same parseable color rule as title_color.
                        findViewById<LinearLayout>(R.id.rootLayout).setBackgroundColor(
                            Color.parseColor(
                                quize2020ActivityResultModel?.result_bg_color
                            )
                        )
                    } else {
                        ScreenUtil.showToast(
                            this@Quiz2020_Page3_Activity,
                            "มีปัญหาในการติดต่อกับ Server"
                        )
                    }
                } else {
                    ScreenUtil.showToast(
                        this@Quiz2020_Page3_Activity,
                        "มีปัญหาในการติดต่อกับ Server"
                    )
                }
            }

            public override fun onFailure(call: Call<Quiz2020Activity3ResultModel>, t: Throwable) {
                // A cancelled call comes from onDestroy, where the dialog has already been
                // dismissed, so no toast is shown.
                if (call.isCanceled) {
                    return
                }
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                ScreenUtil.showToast(this@Quiz2020_Page3_Activity, "มีปัญหาในการติดต่อกับ Server")
            }
        })
    }

    private fun addListenerToCloseButton() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener { finish() })
    }

    private fun shareTextUrl(result_id: Int) {
        val share: Intent = Intent(Intent.ACTION_SEND)
        share.setType("text/plain")
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        // The link is a fixed base plus the id, so id 12 gives a path ending in /result/12.
        val urlString: String = "https://quiz.example/quiz2020/result/" + result_id
        share.putExtra(Intent.EXTRA_TEXT, urlString)

        // Apps that can receive the shared text
        val resInfo: List<ResolveInfo> = getPackageManager().queryIntentActivities(share, 0)
        // Built in the same order as resInfo, so one dialog position indexes both lists.
        var shareItems: ArrayList<ShareItem?> = ArrayList<ShareItem?>()
        for (resInfo1 in resInfo) {
            shareItems.add(
                ShareItem(
                    resInfo1.loadLabel(getPackageManager()).toString(),
                    resInfo1.loadIcon(getPackageManager())
                )
            )
        }

        //Create Alert Dialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Share with ...")
        val adapter: ArrayAdapter<ShareItem?> = object : ArrayAdapter<ShareItem?>(
            this,
            android.R.layout.select_dialog_item, android.R.id.text1,
            shareItems
        ) {
            public override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // Reuses the stock dialog row and adds the app icon to the left of its label.
                val v: View = super.getView(position, convertView, parent)
                val tv: TextView = v.findViewById<View>(android.R.id.text1) as TextView
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    shareItems.get(position)!!.icon,
                    null, null, null
                )
                // Converts 15dp to pixels with rounding: at density 2.0, 15*2+0.5 = 30.5,
                // truncated to 30; at 1.5, 22.5+0.5 = 23.
                tv.setCompoundDrawablePadding((15 * getResources().displayMetrics.density + 0.5f).toInt())
                return v
            }
        }
        builder.setAdapter(
            adapter,
            DialogInterface.OnClickListener { dialog, which ->
                val info: ResolveInfo = resInfo.get(which)
                // The Facebook app goes through the SDK share dialog with the link and a hashtag
                // rather than the plain text intent.
                if (info.activityInfo.packageName.equals("com.facebook.katana")) {
                    val content = ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(urlString))
                        .setShareHashtag(
                            ShareHashtag.Builder()
                                .setHashtag("#Quizsis")
                                .build()
                        )
                        .build()
                    shareDialog!!.show(content)
                } else if (info.activityInfo.packageName.equals("com.twitter.android")) {
                    // Twitter gets a web share URL opened with ACTION_VIEW; %23 is the encoded #
                    // of the hashtag text.
                    val urlTwitter: String =
                        "http://www.twitter.com/share?url=" + urlString + "&text=%23Quizsis"
                    val twitterIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(urlTwitter)
                    )
                    startActivity(twitterIntent)
                } else {
                    // Any other app receives the original text intent, pinned to its package so no
                    // chooser appears.
                    share.setPackage(info.activityInfo.packageName)
                    startActivity(share)
                }
            }
        )
        builder.create().show()
        // Logged when the share dialog opens, not when an app is picked.
        FirebaseAnalytics.getInstance(this)
            .setCurrentScreen(
                this@Quiz2020_Page3_Activity,
                "quiz2020 share result " + result_id,
                "quiz2020 share custom"
            )
    }
}
