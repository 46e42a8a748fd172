/*
 * Shows the replies under one parent comment as RecyclerView rows. Each bind picks a background by
 * theme, loads the avatar and sticker, turns mention tokens into clickable @name links, and
 * formats created_at into a date and a time. It also wires the taps: a profile opens for a
 * logged-in user and a login prompt shows otherwise, reporting goes through the adapter's
 * FragmentManager, and "Other Reply" opens ShowSubCommentActivity with the parent comment's
 * fields. The adapter passes its list item, FragmentManager and parent comment to every bind.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Activities.OtherProfileActivity
import com.elbelio.sistacafeapplication.Activities.ShowSubCommentActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Fragments.CommentReportCommentDialogFragment
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentMentionListParcelable
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SubCommentModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.Utilities.loadCuratorImage
import com.elbelio.sistacafeapplication.Utilities.loadStickerImage
import com.github.siyamed.shapeimageview.CircularImageView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * parentComment is the same for every row. Only the sub-comment varies with position.
 */
class SubCommentAdapter(
    private val data: List<SubCommentModel>,
    private val fragmentManager: FragmentManager,
    private val parentComment: CommentModel
) : RecyclerView.Adapter<SubCommentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_comment_sub_comment_type,
                parent,
                false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], fragmentManager, parentComment)
    }

    /**
     * Views are found again with findViewById on every bind, because the holder caches none of
     * them.
     */
    class ViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        fun bind(
            data: SubCommentModel,
            fragmentManager: FragmentManager,
            parentComment: CommentModel
        ) {
            // The background is chosen again on each bind, so a recycled row follows the current
            // theme.
            if (ScreenUtil.isDarkTheme(mItemView.context)) {
                mItemView.rootView.setBackgroundColor(Color.parseColor("#2E2D2D"))
            } else {
                mItemView.rootView.setBackgroundColor(Color.parseColor("#F7F7F7"))
            }
            mItemView.findViewById<CircularImageView>(R.id.iv_user_profile).loadCuratorImage(data.curator_image_url)
            mItemView.findViewById<ImageView>(R.id.iv_sticker).loadStickerImage(data.summary_comment_sticker_url)

            // Login is checked when the user taps, not when the row binds, so a later login takes
            // effect without a rebind.
            mItemView.findViewById<CircularImageView>(R.id.iv_user_profile).setOnClickListener {
                if (LoginUtil.isLogin()) {
                    val intent =
                        Intent(mItemView.context, OtherProfileActivity::class.java).apply {
                            putExtra("curatorIdForOtherProfileActivity", data.curator_id)
                        }
                    mItemView.context.startActivity(intent)
                } else {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE).apply {
                        titleText = "ยังไม่ได้เข้าสู่ระบบ"
                        contentText = "กรุณา login ก่อนค่ะ"
                        show()
                    }
                }
            }

            // Each mention's id is built into a regex, and every "<!@id>" token is replaced with
            // "@name". For example, "hi <!@12>" with mention id 12 and name Ann becomes "hi @Ann".
            // A null comment_desc stays null.
            var tagDesc = data.comment_desc
            val commentMentionModelList = data.mention
            commentMentionModelList?.forEach {
                tagDesc = tagDesc?.replace(Regex("<!@(${it.id})>"), "@${it.name}")
            }

            mItemView.findViewById<TextView>(R.id.tv_comment).text = tagDesc
            // A second pass over the same mentions links each "@name" to that mention's profile.
            // Unlike the avatar tap, these links do no login check.
            if (commentMentionModelList != null) {
                for (element in commentMentionModelList) {
                    // Every mention must have a non-null name, or the !! throws here.
                    val name = element.name!!
                    Utils.makeLinks(mItemView.findViewById<TextView>(R.id.tv_comment),
                        Pair("@$name", View.OnClickListener {
                            val intent =
                                Intent(mItemView.context, OtherProfileActivity::class.java)
                                    .apply {
                                        putExtra("curatorIdForOtherProfileActivity",
                                            element.id)
                                    }
                            mItemView.context.startActivity(intent)
                        })
                    )
                }
            }
            // OR-ing keeps any flags already set. Repeated binds leave the text unchanged because
            // the underline bit is already on.
            mItemView.findViewById<TextView>(R.id.tv_report_comment).paintFlags =
                mItemView.findViewById<TextView>(R.id.tv_report_comment).paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // The icon and the text beside it open the same report dialog with TYPE_COMMENT and
            // this reply's id. The id must be non-null, or the !! throws on tap.
            mItemView.findViewById<ImageView>(R.id.iv_report_comment).setOnClickListener {
                if (LoginUtil.isLogin()) {
                    CommentReportCommentDialogFragment.newInstance(
                        CommentReportCommentDialogFragment.Companion.TYPE.TYPE_COMMENT,
                        data.id!!)
                        .show(fragmentManager, null)
                } else {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE).apply {
                        titleText = "ยังไม่ได้เข้าสู่ระบบ"
                        contentText = "กรุณา login ก่อนค่ะ"
                        show()
                    }
                }
            }

            mItemView.findViewById<TextView>(R.id.tv_report_comment).setOnClickListener {
                if (LoginUtil.isLogin()) {
                    CommentReportCommentDialogFragment.newInstance(
                        CommentReportCommentDialogFragment.Companion.TYPE.TYPE_COMMENT,
                        data.id!!)
                        .show(fragmentManager, null)
                } else {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE).apply {
                        titleText = "ยังไม่ได้เข้าสู่ระบบ"
                        contentText = "กรุณา login ก่อนค่ะ"
                        show()
                    }
                }
            }

            // This pattern is used both for this reply's created_at and, in the reply tap handler,
            // for the parent's created_at.
            val pattern = "yyyy-MM-dd HH:mm:ss"

            data.created_at


            // Tapping the name works the same as tapping the avatar.
            mItemView.findViewById<TextView>(R.id.tv_curator_name).text = data.curator_name
            mItemView.findViewById<TextView>(R.id.tv_curator_name).setOnClickListener {
                if (LoginUtil.isLogin()) {
                    val intent =
                        Intent(mItemView.context, OtherProfileActivity::class.java).apply {
                            putExtra("curatorIdForOtherProfileActivity", data.curator_id)
                        }
                    mItemView.context.startActivity(intent)
                } else {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE).apply {
                        titleText = "ยังไม่ได้เข้าสู่ระบบ"
                        contentText = "กรุณา login ก่อนค่ะ"
                        show()
                    }
                }

            }

            // If created_at does not parse, the exception is logged and tv_date and tv_time are
            // cleared. A null created_at becomes the text "null", which fails to
            // parse.
            try {
                val simpleDateFormat = SimpleDateFormat(pattern)
                val date =
                    simpleDateFormat.parse(data.created_at.toString())

                // Month names follow the default locale. The comma is removed below, so the text
                // shows as day, month and year separated by spaces.
                val dateFormat = SimpleDateFormat("dd MMM, yyyy").format(date)

                // Only hours and minutes are kept, so a time part of 14:07:00 shows as 14:07.
                val timeFormat = SimpleDateFormat("HH:mm",
                    Locale.getDefault()).format(date)

                mItemView.findViewById<TextView>(R.id.tv_date).text = dateFormat.replace(",",
                    "")

                mItemView.findViewById<TextView>(R.id.tv_time).text = timeFormat
            } catch (e: ParseException) {
                e.printStackTrace()
                mItemView.findViewById<TextView>(R.id.tv_date).text = ""
                mItemView.findViewById<TextView>(R.id.tv_time).text = ""
            }

            // The label is the same on every row.
            itemView.findViewById<TextView>(R.id.tv_reply).text = "Other Reply >"
            // The parent's date and time are worked out only on tap. If they do not parse, they
            // are passed as empty text.
            mItemView.findViewById<TextView>(R.id.tv_reply).setOnClickListener {
                // The parent's date is parsed with the same pattern and gets the same comma
                // removal, so it shows in the same form as the rows.
                val simpleDateFormat = SimpleDateFormat(pattern)
                val date = try {
                    simpleDateFormat.parse(parentComment.created_at.toString())
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }

                val dateFormat = date?.let { SimpleDateFormat("dd MMM, yyyy").format(it) } ?: ""

                val timeFormat = date?.let { SimpleDateFormat("HH:mm",
                    Locale.getDefault()).format(it) } ?: ""

                // createAt is passed as the raw text of the parent's created_at, next to the
                // preformatted date and time. summary_id comes from this reply, and all other
                // fields come from the parent.
                Intent(mItemView.context, ShowSubCommentActivity::class.java).apply {
                    putExtra("comment_id", parentComment.comment_id)
                    putExtra("curator_id", parentComment.curator_id)
                    putExtra("curator_image_url", parentComment.curator_image_url)
                    putExtra("curator_name", parentComment.curator_name)
                    putExtra("createAt", parentComment.created_at.toString())
                    putExtra("date", dateFormat.replace(",",
                        ""))
                    putExtra("time", timeFormat)
                    putExtra("sub_comment_count", parentComment.sub_comment_count)
                    putExtra("summary_id", data.summary_id)
                    putExtra("sticker_id", parentComment.sticker_id)
                    putExtra("sticker_image_url", parentComment.sticker_image_url)
                    putExtra("description", parentComment.description)
                    // When parentComment.mention is non-null, the mentions travel as a Parcelable
                    // inside a nested Bundle stored under "Bundle".
                    parentComment.mention?.let { mention ->
                        val commentMentionListParcelable =
                            CommentMentionListParcelable(mention)
                        val bundle = Bundle()
                        bundle.putParcelable("commentMentionModelParcelable",
                            commentMentionListParcelable)
                        putExtra("Bundle", bundle)
                    }
                }.run { mItemView.context.startActivity(this) }
            }


        }


    }
}
