/*
 * Shows a post's comments in a RecyclerView, one row per CommentModel, or a single placeholder row
 * when the list is empty. Each comment row builds its own nested sub-comment list, which uses a
 * SubCommentAdapter and a view pool shared by all rows. The row also turns mention tokens into
 * tappable names and formats the creation timestamp. Taps on the avatar, the name and the report
 * controls check LoginUtil first. The reply label opens ShowSubCommentActivity with the comment's
 * data packed into Intent extras.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Activities.OtherProfileActivity
import com.elbelio.sistacafeapplication.Activities.ShowSubCommentActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Fragments.CommentReportCommentDialogFragment
import com.elbelio.sistacafeapplication.Fragments.CommentReportCommentDialogFragment.Companion.TYPE
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentMentionListParcelable
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.loadCuratorImage
import com.elbelio.sistacafeapplication.Utilities.loadStickerImage
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.github.siyamed.shapeimageview.CircularImageView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * fragmentManager is used to show the report dialog and is passed on to every SubCommentAdapter.
 * summary_id is only forwarded to ShowSubCommentActivity.
 */
class CommentAdapter(
        private val mContext: Context,
        private val mDataList: List<CommentModel>,
        private val fragmentManager: FragmentManager,
        private val summary_id: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once from mContext and reused for every row that is inflated.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * TYPE_NO_COMMENT is used only when the whole list is empty, never for a single item.
     */
    private val TYPE_NO_COMMENT = 1
    private val TYPE_NORMAL_COMMENT = 2

    /**
     * Every row's nested sub-comment RecyclerView is given this one pool, so sub-comment item
     * views can be recycled across rows instead of each row keeping its own.
     */
    val viewPool = RecyclerView.RecycledViewPool()


    /**
     * The type depends only on whether the list is empty, not on position. Every row is therefore
     * the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mDataList.isEmpty()) {
            TYPE_NO_COMMENT
        } else TYPE_NORMAL_COMMENT
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // The shared pool is attached once, when the row view is inflated. It stays in place
        // across later rebinds of that view.
        return if (viewType == TYPE_NORMAL_COMMENT) {
            val itemView = inflater.inflate(R.layout.item_list_comment_normal_type, parent, false)
            val rcSubComment: RecyclerView = itemView.findViewById(R.id.recyclerView_sub_comment)
            rcSubComment.setRecycledViewPool(viewPool)
            CommentViewHolder(itemView)
        } else {
            val itemView3 = inflater.inflate(R.layout.item_list_comment_no_comment_type, parent, false)
            NoCommentViewHolder(itemView3)
        }
    }

    /**
     * Empty data yields one row so the placeholder appears. For example, 0 comments gives 1
     * TYPE_NO_COMMENT row and 3 comments give 3 normal rows.
     */
    override fun getItemCount(): Int { //เพิ่มช่องว่างด้วย
        return if (mDataList.isEmpty()) {
            1
        } else mDataList.size
    }

    /**
     * position can index mDataList directly, because the placeholder row only exists when the list
     * is empty. The placeholder has nothing to bind.
     */
    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        if (holder1.itemViewType == TYPE_NORMAL_COMMENT) {
            val holder = holder1 as CommentViewHolder
            holder.binding(mDataList[position], fragmentManager)
        }
    }

    /**
     * Each bind rebuilds the row from scratch: a new layout manager, a new SubCommentAdapter and
     * fresh click listeners replace whatever a recycled view held.
     */
    inner class CommentViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        fun binding(
                data: CommentModel,
                fragmentManager: FragmentManager
        ) {
            val layoutManagerSubComment = LinearLayoutManager(mItemView.context)
            // sub_comment is force-unwrapped, so a CommentModel with a null sub_comment throws
            // during binding.
            val sub_comment = data.sub_comment!!
            val adapter = SubCommentAdapter(sub_comment, fragmentManager, data)
            // Setting the prefetch count to the number of sub-comments lets the nested list
            // prefetch all of its items when the row scrolls into view.
            layoutManagerSubComment.initialPrefetchItemCount = data.sub_comment!!.size

            val rcvSubComment = mItemView.findViewById<RecyclerView>(R.id.recyclerView_sub_comment)
            rcvSubComment.layoutManager = layoutManagerSubComment
            rcvSubComment.adapter = adapter

            val iv_user_profile = mItemView.findViewById<CircularImageView>(R.id.iv_user_profile)
            iv_user_profile.loadCuratorImage(data.curator_image_url)

            val iv_sticker = mItemView.findViewById<ImageView>(R.id.iv_sticker)
            iv_sticker.loadStickerImage(data.sticker_image_url)

            // When logged in, a tap opens OtherProfileActivity with curator_id under
            // "curatorIdForOtherProfileActivity". Otherwise a SweetAlertDialog notice is shown
            // instead.
            mItemView.findViewById<CircularImageView>(R.id.iv_user_profile).setOnClickListener {
                if (LoginUtil.isLogin()) {
                    val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                    intent.putExtra("curatorIdForOtherProfileActivity", data.curator_id)
                    mItemView.context.startActivity(intent)
                } else {
                    val errorDialog = SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                    errorDialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                    errorDialog.contentText = "กรุณา login ก่อนคะ"
                    errorDialog.show()
                }
            }

            // Each token in the form <!@id> is replaced by @name. The parentheses act as a regex
            // group, so for id 42 and name Ann, "<!@42>" becomes "@Ann". A null description stays
            // null.
            var comment = data.description
            data.mention?.forEach {
                val sSearch = "<!@(${it.id})>"
                comment = comment?.replace(sSearch.toRegex(), "@${it.name}")
            }

            mItemView.findViewById<TextView>(R.id.tv_comment).text = comment

            // This pass runs after the text is set, so Utils.makeLinks can find the substituted
            // "@name" strings. The lambda parameter shadows data, so data.id here is the mention's
            // id. A mention with a null name throws.
            data.mention?.forEach { data ->
                val curatorName = data.name!!
                val tvComment = mItemView.findViewById<TextView>(R.id.tv_comment)
                Utils.makeLinks(tvComment, Pair("@${curatorName}", View.OnClickListener {
                    val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                    intent.putExtra("curatorIdForOtherProfileActivity", data.id)
                    mItemView.context.startActivity(intent)
                }))
            }

            // The report label is underlined by OR-ing the flag into its existing paint flags.
            mItemView.findViewById<TextView>(R.id.tv_report_comment).paintFlags = mItemView.findViewById<TextView>(R.id.tv_report_comment).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The icon and the label open the same report dialog with TYPE_COMMENT and comment_id.
            // comment_id must be non-null at tap time.
            mItemView.findViewById<ImageView>(R.id.iv_report_comment).setOnClickListener {
                if (LoginUtil.isLogin()) {
                    CommentReportCommentDialogFragment.newInstance(TYPE.TYPE_COMMENT, data.comment_id!!).show(fragmentManager, null)
                } else {
                    val errorDialog = SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                    errorDialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                    errorDialog.contentText = "กรุณา login ก่อนคะ"
                    errorDialog.show()
                }
            }
            mItemView.findViewById<TextView>(R.id.tv_report_comment).setOnClickListener {
                if (LoginUtil.isLogin()) {
                    CommentReportCommentDialogFragment.newInstance(TYPE.TYPE_COMMENT, data.comment_id!!).show(fragmentManager, null)
                } else {
                    val errorDialog = SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                    errorDialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                    errorDialog.contentText = "กรุณา login ก่อนคะ"
                    errorDialog.show()
                }
            }
            // createAt is captured once here and used both by the formatting below and by the
            // reply click handler.
            val createAt = data.created_at
            mItemView.findViewById<TextView>(R.id.tv_curator_name).text = data.curator_name
            // Tapping the name behaves the same as tapping the avatar.
            mItemView.findViewById<TextView>(R.id.tv_curator_name).setOnClickListener {
                if (LoginUtil.isLogin()) {
                    val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                    intent.putExtra("curatorIdForOtherProfileActivity", data.curator_id)
                    mItemView.context.startActivity(intent)
                } else {
                    val errorDialog = SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                    errorDialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                    errorDialog.contentText = "กรุณา login ก่อนคะ"
                    errorDialog.show()
                }
            }
            // A null created_at becomes the string "null" and fails to parse. On any parse
            // failure, tv_date and tv_time are cleared.
            try {
                // Input must match "yyyy-MM-dd HH:mm:ss". The output "dd MMM, yyyy" loses its
                // comma, giving "dd MMM yyyy", and the time shows as "HH:mm". Both formatters use
                // the default locale, so the month abbreviation follows the device language.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = simpleDateFormat.parse("$createAt")
                val simpleDateFormat2 = SimpleDateFormat("dd MMM, yyyy")
                val dateString = simpleDateFormat2.format(date)
                val simpleDateFormat3: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val time = simpleDateFormat3.format(date)
                mItemView.findViewById<TextView>(R.id.tv_date).text = dateString.replace(",", "")
                mItemView.findViewById<TextView>(R.id.tv_time).text = time
            } catch (e: ParseException) {
                e.printStackTrace()
                mItemView.findViewById<TextView>(R.id.tv_date).text = ""
                mItemView.findViewById<TextView>(R.id.tv_time).text = ""
            }
            // Shows the count from the model rather than the sub_comment list size. For example, a
            // count of 4 gives "Reply(4)".
            mItemView.findViewById<TextView>(R.id.tv_reply).text = "Reply(${data.sub_comment_count})"
            mItemView.findViewById<TextView>(R.id.tv_reply).setOnClickListener {
                // The date and time are parsed again at click time. On a parse failure both are
                // passed on as empty strings.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = try { simpleDateFormat.parse("$createAt") } catch (e: ParseException) { null }
                val simpleDateFormat2 = SimpleDateFormat("dd MMM, yyyy")
                val dateString = date?.let { simpleDateFormat2.format(it) } ?: ""
                val simpleDateFormat3: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val time = date?.let { simpleDateFormat3.format(it) } ?: ""
                val context = mItemView.context
                // The extras carry the parent comment's header so the activity can show it.
                // createAt is passed raw next to the formatted date and time. description is
                // passed with its mention tokens still unreplaced.
                val intent = Intent(context, ShowSubCommentActivity::class.java)
                intent.putExtra("comment_id", data.comment_id)
                intent.putExtra("curator_id", data.curator_id)
                intent.putExtra("curator_image_url", data.curator_image_url)
                intent.putExtra("curator_name", data.curator_name)
                intent.putExtra("createAt", "$createAt")
                intent.putExtra("date", dateString.replace(",", ""))
                intent.putExtra("time", time)
                intent.putExtra("sub_comment_count", data.sub_comment_count)
                intent.putExtra("summary_id", summary_id)
                intent.putExtra("sticker_id", data.sticker_id)
                intent.putExtra("sticker_image_url", data.sticker_image_url)
                intent.putExtra("description", data.description)
                // A comment with no mention list hands on an empty one. The list is handed to
                // ShowSubCommentActivity inside a Bundle under "commentMentionModelParcelable".
                val mentionModelParcelable = CommentMentionListParcelable(data.mention ?: emptyList())
                val args = Bundle().also {
                    it.putParcelable("commentMentionModelParcelable", mentionModelParcelable)
                }
                intent.putExtra("Bundle", args)
                mItemView.context.startActivity(intent)
            }
        }


    }

    /**
     * Holds the empty-state layout. onBindViewHolder never binds it, so its content comes entirely
     * from the inflated XML.
     */
    inner class NoCommentViewHolder(val mItemView: View) : RecyclerView.ViewHolder(mItemView)

}
