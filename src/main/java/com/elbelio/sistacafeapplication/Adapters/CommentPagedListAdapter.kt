/*
 * Fills a RecyclerView with one comment thread. Row 0 always shows the first entry of
 * parentComment, and each later row shows a reply from the paged list, taken one index earlier.
 * getItemCount adds that extra row, getItemViewType picks the parent or reply layout by position,
 * and both holders pass their work to bindCommentItemView. That method fills the avatar, sticker,
 * mention links, report controls, name and timestamp. Taps on the avatar, the name or the report
 * controls check LoginUtil first and show a notice dialog when the user is not logged in, while
 * the report dialog is shown on the fragmentManager passed in.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.OtherProfileActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Fragments.CommentReportCommentDialogFragment
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.Utilities.loadCuratorImage
import com.elbelio.sistacafeapplication.Utilities.loadStickerImage
import com.github.siyamed.shapeimageview.CircularImageView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * parentComment must hold at least one element, since row 0 reads index 0; any further elements
 * are never shown.
 */
class CommentPagedListAdapter(
    private val mContext: Context,
    private val parentComment: List<CommentModel>,
    private val fragmentManager: FragmentManager
) :
    PagedListAdapter<CommentModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Only position 0 gets TYPE_PARENT_COMMENT; the two values only need to differ from each
     * other.
     */
    private val TYPE_PARENT_COMMENT = 1
    private val TYPE_SUB_COMMENT = 2


    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            TYPE_PARENT_COMMENT
        else
            TYPE_SUB_COMMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_PARENT_COMMENT) {
            val view = inflater.inflate(R.layout.item_list_comment_normal_type, parent, false)
            ParentCommentViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_list_comment_sub_comment_type, parent, false)
            SubCommentViewHolder(view)
        }
    }

    /**
     * One more than the paged item count, for the parent row, so with no replies loaded the list
     * still shows the parent alone.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    /**
     * The paged list reports its changes by paged item, so each observer is handed them one row
     * further down, below the parent. Page 2 of ten replies arriving is rows 11 to 20, not 10 to 19.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.registerAdapterDataObserver(PastTheHeader(observer))

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.unregisterAdapterDataObserver(PastTheHeader(observer))

    /**
     * Reply rows read getItem(position - 1) to undo the header shift, so row 1 shows paged item 0.
     * getItem can return null for a placeholder that has not loaded yet, and the binder accepts
     * that.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_PARENT_COMMENT) {
            (holder as ParentCommentViewHolder).binding(parentComment[0], fragmentManager)
        } else {
            (holder as SubCommentViewHolder).binding(getItem(position - 1), fragmentManager)
        }
    }

    /**
     * Binds a comment into either layout, so both layouts must contain every view id looked up
     * here. data may be null, in which case the image loaders and text views receive nulls and the
     * click handlers pass null ids.
     */
    private fun bindCommentItemView(mItemView: View, data: CommentModel?, fragmentManager: FragmentManager) {
        mItemView.findViewById<CircularImageView>(R.id.iv_user_profile).loadCuratorImage(data?.curator_image_url)
        mItemView.findViewById<ImageView>(R.id.iv_sticker).loadStickerImage(data?.sticker_image_url)
        mItemView.findViewById<CircularImageView>(R.id.iv_user_profile).setOnClickListener {
            if (LoginUtil.isLogin()) {
                val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                intent.putExtra("curatorIdForOtherProfileActivity", data?.curator_id)
                mItemView.context.startActivity(intent)
            } else {
                val dialog = SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                dialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                dialog.contentText = "กรุณา login ก่อนค่ะ"
                dialog.show()
            }
        }


        // Replace mention placeholders with "@name"
        var commentText = data?.description
        // The placeholder is used as a regex, so the parentheses form a group rather than matching
        // literal characters. With id 42 and name Ann, "<!@42>" becomes "@Ann". Each mention runs
        // its own replace pass over the text.
        data?.mention?.forEach {
            commentText = commentText?.replace("<!@(${it.id})>".toRegex(), "@${it.name}")
        }
        mItemView.findViewById<TextView>(R.id.tv_comment).text = commentText

        // Runs after the text is set, so the "@name" strings already exist to be made clickable.
        // Each link opens the mentioned profile by id directly, with no login check. name!! throws
        // if a mention has no name.
        data?.mention?.forEach { comment ->
            val name = comment.name!!
            Utils.makeLinks(
                mItemView.findViewById<TextView>(R.id.tv_comment),
                Pair("@$name", View.OnClickListener {
                    val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                    intent.putExtra("curatorIdForOtherProfileActivity", comment.id)
                    mItemView.context.startActivity(intent)
                })
            )
        }


        // OR keeps the existing paint flags, so rebinding a recycled view just sets the underline
        // again.
        mItemView.findViewById<TextView>(R.id.tv_report_comment).paintFlags =
            mItemView.findViewById<TextView>(R.id.tv_report_comment).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // comment_id!! throws if data or its comment_id is null at the moment of the tap.
        mItemView.findViewById<TextView>(R.id.tv_report_comment).setOnClickListener {
            if (LoginUtil.isLogin())
                CommentReportCommentDialogFragment.newInstance(CommentReportCommentDialogFragment.Companion.TYPE.TYPE_COMMENT,
                    data?.comment_id!!).show(fragmentManager, null)
            else {
                val dialog = SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                dialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                dialog.contentText = "กรุณา login ก่อนค่ะ"
                dialog.show()
            }
        }

        // Behaves the same as the underlined text above, so both controls open the report dialog
        // for this comment.
        mItemView.findViewById<ImageView>(R.id.iv_report_comment).setOnClickListener {
            if (LoginUtil.isLogin())
                CommentReportCommentDialogFragment.newInstance(CommentReportCommentDialogFragment.Companion.TYPE.TYPE_COMMENT,
                    data?.comment_id!!).show(fragmentManager, null)
            else {
                val dialog = SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                dialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                dialog.contentText = "กรุณา login ก่อนค่ะ"
                dialog.show()
            }
        }


        val time = data?.created_at

        mItemView.findViewById<TextView>(R.id.tv_curator_name).text = data?.curator_name
        mItemView.findViewById<TextView>(R.id.tv_curator_name).setOnClickListener {
            if (LoginUtil.isLogin()) {
                val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                intent.putExtra("curatorIdForOtherProfileActivity", data?.curator_id)
                mItemView.context.startActivity(intent)
            } else {
                val dialog = SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                dialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                dialog.contentText = "กรุณา login ก่อนค่ะ"
                dialog.show()
            }
        }
        // created_at must match this pattern; a null value becomes the string "null" and fails to
        // parse.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date = dateFormat.parse(time.toString())
            // The comma is removed afterwards, leaving the day, short month name and year
            // separated by spaces.
            val curatorStoreDate = SimpleDateFormat("dd MMM, yyyy").format(date)
            val curatorStoreTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

            mItemView.findViewById<TextView>(R.id.tv_date).text = curatorStoreDate.replace(",", "")
            mItemView.findViewById<TextView>(R.id.tv_time).text = curatorStoreTime
        } catch (exception: ParseException) {
            exception.printStackTrace()
        }

        // The reply control is hidden in both the parent and the reply layouts.
        mItemView.findViewById<TextView>(R.id.tv_reply).visibility = View.GONE
    }

    /**
     * Differs from ParentCommentViewHolder only in accepting a null comment, because paged items
     * can be placeholders.
     */
    inner class SubCommentViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        fun binding(data: CommentModel?, fragmentManager: FragmentManager) {
            bindCommentItemView(mItemView, data, fragmentManager)
        }
    }

    inner class ParentCommentViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        fun binding(data: CommentModel, fragmentManager: FragmentManager) {
            bindCommentItemView(mItemView, data, fragmentManager)
        }
    }

    companion object {
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<CommentModel>() {
            override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean =
                oldItem == newItem


            override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean =
                oldItem.comment_id == newItem.comment_id
        }
    }
}
