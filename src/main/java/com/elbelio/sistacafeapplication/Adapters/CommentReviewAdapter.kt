/*
 * Shows a list of product comments of two kinds, reviews and interest comments, and a single
 * placeholder row when the list is empty. getItemViewType picks a view type from whether the list
 * is empty and from each item's type. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the item and the FragmentManager to that holder's binding. binding fills
 * the row, turns numeric codes into Thai labels, and sets click handlers that check the login
 * state when tapped, then open a profile or a report dialog. The adapter reads mDataList at every
 * count, type and bind call, so any change to the list must be followed by a notify call, as
 * insertItemAndNotifyAdapter does.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Activities.OtherProfileActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Fragments.CommentReportCommentDialogFragment
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SubAllComment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.widget.CustomViewGroupHeart
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStar
import com.github.siyamed.shapeimageview.CircularImageView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The adapter keeps a reference to mDataList and does not copy it. fragmentManager is only passed
 * on to each holder's binding, so a row can show the report dialog.
 */
class CommentReviewAdapter(private val mContext: Context,
                           private val mDataList: MutableList<SubAllComment>,
                           private val fragmentManager: FragmentManager) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from mContext and reused by every onCreateViewHolder call.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * View type ids. The values only need to differ from each other, since they travel from
     * getItemViewType through onCreateViewHolder to holder.itemViewType in onBindViewHolder.
     */
    private val TYPE_NO_COMMENT = 1
    private val TYPE_REVIEW_COMMENT = 2
    private val TYPE_INTEREST_COMMENT = 3

    /**
     * postion must lie in 0..mDataList.size, or MutableList.add throws IndexOutOfBoundsException
     * before any notify happens. The first comment takes the placeholder's row, so the row count
     * stays 1 and that row changes rather than a row being inserted.
     */
    fun insertItemAndNotifyAdapter(comment: SubAllComment, postion: Int) {
        mDataList.add(postion, comment)
        // For example, if the list was empty and a comment is added at 0, the size becomes 1, so
        // notifyItemChanged(0) rebinds row 0 with a comment layout in place of the placeholder. If
        // the list held 2 items and one is added at 0, the size becomes 3 and
        // notifyItemInserted(0) runs.
        if (mDataList.size == 1) notifyItemChanged(postion) else notifyItemInserted(postion)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Emptiness is checked first, so position 0 of the placeholder row never indexes into
            // an empty list.
            mDataList.isEmpty() -> TYPE_NO_COMMENT
            // A type of exactly 1 selects the review layout. Any other type value falls through to
            // the interest layout.
            mDataList[position].type == 1 -> TYPE_REVIEW_COMMENT
            else -> TYPE_INTEREST_COMMENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The view type decides which holder class is created, and onBindViewHolder relies on
            // that when it casts the holder.
            TYPE_REVIEW_COMMENT -> {
                val view = inflater.inflate(R.layout.item_list_comment_review, parent, false)
                CommentReviewViewHolder(view)
            }
            // The placeholder layout is inflated and never bound.
            TYPE_NO_COMMENT -> {
                val view = inflater.inflate(R.layout.item_list_comment_no_comment_type, parent, false)
                NoCommentReviewViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_list_comment_interest, parent, false)
                InterestCommentReviewViewHolder(view)
            }
        }
    }

    /**
     * An empty list still reports one row, which is the placeholder. Otherwise the count equals
     * the list size.
     */
    override fun getItemCount(): Int = if (mDataList.isEmpty()) 1 else mDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder matches neither check, so nothing is bound for it. The review and
        // interest types are only returned for a non-empty list, so position is a valid index in
        // both branches.
        if (holder.itemViewType == TYPE_REVIEW_COMMENT) {
            (holder as CommentReviewViewHolder).binding(mDataList[position], fragmentManager)
        }
        if (holder.itemViewType == TYPE_INTEREST_COMMENT) {
            (holder as InterestCommentReviewViewHolder).binding(mDataList[position], fragmentManager)
        }
    }

    /**
     * Holds only the inflated placeholder view and has no binding.
     */
    inner class NoCommentReviewViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView)

    /**
     * Binds a review comment: author, avatar, optional photo, star rating, date, text, usage
     * answers, good points and the report controls.
     */
    inner class CommentReviewViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {

        /**
         * Holders are reused across positions, so binding sets both branches of each visibility,
         * clears the appended text first, and replaces click listeners on every call.
         */
        fun binding(data: SubAllComment, fragmentManager: FragmentManager) {
            // As in the interest holder, the report views are hidden when there is no comment_id,
            // so the comment_id!! calls below never run on a null id.
            if (data.comment_id == null) {
                mItemView.findViewById<TextView>(R.id.tv_report_comment).visibility = View.GONE
                mItemView.findViewById<ImageView>(R.id.iv_report_comment).visibility = View.GONE
            } else {
                mItemView.findViewById<TextView>(R.id.tv_report_comment).visibility = View.VISIBLE
                mItemView.findViewById<ImageView>(R.id.iv_report_comment).visibility = View.VISIBLE
            }

            // The author name is also a tap target for opening that author's profile.
            mItemView.findViewById<TextView>(R.id.tv_user_name).text = data.curator_name

            // The login state is read when the user taps, not when the row is bound. The lambda
            // captures this call's data, so a reused holder opens the author of the comment it is
            // now showing.
            mItemView.findViewById<TextView>(R.id.tv_user_name).setOnClickListener {
                if (!LoginUtil.isLogin()) {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                            .setContentText("กรุณา login ก่อนค่ะ")
                            .show()
                } else {
                    val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                    // OtherProfileActivity reads the curator id under this exact key.
                    intent.putExtra("curatorIdForOtherProfileActivity", data.curator_id)
                    mItemView.context.startActivity(intent)
                }
            }

            // Only the exact value "default.png" loads the bundled profile drawable. Any other
            // value is passed to Glide as it is, with a pink placeholder while loading and a gray
            // color on error.
            if (data.curator_image_url == "default.png") {
                Glide.with(mItemView.context)
                        .load(R.drawable.login_default_profile_image)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(mItemView.findViewById<CircularImageView>(R.id.iv_user_profile))
            } else {
                Glide.with(mItemView.context)
                        .load(data.curator_image_url)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(mItemView.findViewById<CircularImageView>(R.id.iv_user_profile))
            }

            // The avatar uses the same login check and profile launch as the author name.
            mItemView.findViewById<CircularImageView>(R.id.iv_user_profile).setOnClickListener {
                if (!LoginUtil.isLogin()) {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                            .setContentText("กรุณา login ก่อนค่ะ")
                            .show()
                } else {
                    val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                    intent.putExtra("curatorIdForOtherProfileActivity", data.curator_id)
                    mItemView.context.startActivity(intent)
                }
            }

            // The image block is shown only when image_url is neither null nor blank. A blank
            // value such as "  " hides it.
            if (!data.image_url.isNullOrBlank()) {
                Glide.with(mItemView.context)
                        .load(data.image_url)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(mItemView.findViewById<ImageView>(R.id.iv_review_image))
                // The progress bar is hidden as soon as the Glide request starts, not when it
                // finishes. The placeholder color covers the wait.
                mItemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                mItemView.findViewById<RelativeLayout>(R.id.layout_image).visibility = View.VISIBLE
                mItemView.findViewById<ImageView>(R.id.iv_review_image).visibility = View.VISIBLE
            } else {
                // Hiding the whole layout_image container removes both the photo and the progress
                // bar from the row.
                mItemView.findViewById<RelativeLayout>(R.id.layout_image).visibility = View.GONE
            }

            // This only runs when star is non-null. data.star itself is passed to setStarAndImage.
            data.star?.toInt()?.let {
                mItemView.findViewById<CustomViewGroupStar>(R.id.cvg_star).setStarAndImage(data.star)
            }
            //////////////////////////
            /////////COMMENT_DATE/////////
            //////////////////////////
            val created_at = data.created_at
            // created_at is expected in the form yyyy-MM-dd HH:mm:ss. It is shown as two-digit
            // day, short month name and year, and the month name follows the default locale.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                // A null created_at becomes the text "null" here, which fails to parse and lands
                // in the catch.
                val date = dateFormat.parse(created_at.toString())
                val timeStamp = SimpleDateFormat("dd MMM, yyyy")
                val stringTime = timeStamp.format(date)

                val hrsTimestamp = SimpleDateFormat("HH:mm", Locale.getDefault())
                val hrsTime = hrsTimestamp.format(date)

                // The comma that the pattern puts after the month is removed, so "dd MMM, yyyy" is
                // shown as "dd MMM yyyy".
                mItemView.findViewById<TextView>(R.id.tv_comment_date).text = stringTime.replace(",", "")

            } catch (e: ParseException) {
                // When parsing fails, the stack trace is printed and tv_comment_date is not set
                // during this bind.
                e.printStackTrace()
            }

            mItemView.findViewById<TextView>(R.id.tv_comment_desc).text = data.description

            // Only codes 1 to 3 have labels. Any other value leaves tv_frequency_used as it is.
            when (data.frequency_used) {
                1 -> mItemView.findViewById<TextView>(R.id.tv_frequency_used).text = "เป็นประจำทุกวัน"
                2 -> mItemView.findViewById<TextView>(R.id.tv_frequency_used).text = "3-4/ สัปดาห์"
                3 -> mItemView.findViewById<TextView>(R.id.tv_frequency_used).text = "นานๆ ครั้ง"
            }

            // Only codes 1 to 3 have labels. Any other value leaves tv_review_when as it is.
            when (data.review_when) {
                1 -> mItemView.findViewById<TextView>(R.id.tv_review_when).text = "เริ่มลองใช้"
                2 -> mItemView.findViewById<TextView>(R.id.tv_review_when).text = "กำลังใช้"
                3 -> mItemView.findViewById<TextView>(R.id.tv_review_when).text = "เคยใช้"
            }

            // Codes 1 to 11 and 99 have labels. Any other value leaves tv_getproduct_from as it
            // is.
            when (data.getproduct_from) {
                1 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "เว็บไซต์ SistaCafe"
                2 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "เคาน์เตอร์แบรนด์/ช็อปของแบรนด์"
                3 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "Dutyfree"
                4 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "ห้างสรรพสินค้า/ซุปเปอร์มาร์เก็ต"
                5 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "Beauty Store (Watsons, Boots, Eveandboy อื่นๆ)"
                6 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "ร้านขายยา/คลินิก/โรงพยาบาล"
                7 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "ร้านสะดวกซื้อ (7-11 ,แฟมิลี่มาร์ท ,ลอว์สัน)"
                8 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "ร้านค้าออนไลน์ (Lazada, Konvy, Shopee)"
                9 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "จากสื่อโซเชียล (Facebook, Twitter, IG)"
                10 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "ตัวแทนจำหน่าย"
                11 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "ผลิตภัณฑ์ทดลองใช้"
                99 -> mItemView.findViewById<TextView>(R.id.tv_getproduct_from).text = "อื่นๆ"
            }


            // product_good holds comma-separated codes. For example, "1,3" appends two labels,
            // each with a leading space. Codes not listed are skipped. split does not trim, so "1,
            // 3" matches only "1". The text is cleared first because holders are reused.
            mItemView.findViewById<TextView>(R.id.tv_product_good).text = ""
            // The null and empty check comes before split, because splitting "" would yield one
            // empty token that matches nothing anyway.
            if (!data.product_good.isNullOrEmpty()) {
                val splitedTypeId = data.product_good?.split(",")
                splitedTypeId?.forEach {
                    // Each token is compared as an exact string, so "01" or " 2" match no label.
                    when (it) {
                        "1" -> mItemView.findViewById<TextView>(R.id.tv_product_good).append(" ใช้ดีเกินคาด")
                        "2" -> mItemView.findViewById<TextView>(R.id.tv_product_good).append(" ความสะดวกในการใช้")
                        "3" -> mItemView.findViewById<TextView>(R.id.tv_product_good).append(" ความคุ้มค่า คุ้มราคา")
                        "4" -> mItemView.findViewById<TextView>(R.id.tv_product_good).append(" ส่วนผสม")
                        "5" -> mItemView.findViewById<TextView>(R.id.tv_product_good).append(" ขนาดและปริมาณ")
                        "6" -> mItemView.findViewById<TextView>(R.id.tv_product_good).append(" ใช้ได้กับผิวแพ้ง่าย")
                        "7" -> mItemView.findViewById<TextView>(R.id.tv_product_good).append(" ความน่าเชื่อของแบรนด์")
                        "8" -> mItemView.findViewById<TextView>(R.id.tv_product_good).append(" ผ่านการรับรองแล้ว")
                        else -> {
                        }
                    }
                }
            }

            // OR-ing keeps the existing paint flags and adds the underline. Binding the same
            // holder again gives the same flags.
            mItemView.findViewById<TextView>(R.id.tv_report_comment)
                    .paintFlags = mItemView.findViewById<TextView>(R.id.tv_report_comment)
                    .paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // The icon and the text both open the same report dialog with TYPE_COMMENT_REVIEW and
            // this comment's id, behind the same login check.
            mItemView.findViewById<ImageView>(R.id.iv_report_comment).setOnClickListener {
                if (!LoginUtil.isLogin()) {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                            .setContentText("กรุณา login ก่อนค่ะ")
                            .show()
                } else {
                    // comment_id is not null here: both report views are hidden for a null id.
                    val fragment = CommentReportCommentDialogFragment
                            .newInstance(CommentReportCommentDialogFragment.Companion
                                    .TYPE.TYPE_COMMENT_REVIEW, data.comment_id!!)
                    // The dialog is shown on the FragmentManager given to the adapter, with no
                    // tag.
                    fragment.show(fragmentManager, null)
                }
            }

            // This is the same handler as on the icon, so a tap on either control reports this
            // comment.
            mItemView.findViewById<TextView>(R.id.tv_report_comment).setOnClickListener {
                if (!LoginUtil.isLogin()) {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                            .setContentText("กรุณา login ก่อนค่ะ")
                            .show()
                } else {
                    val fragment = CommentReportCommentDialogFragment
                            .newInstance(CommentReportCommentDialogFragment.Companion
                                    .TYPE.TYPE_COMMENT_REVIEW, data.comment_id!!)
                    fragment.show(fragmentManager, null)
                }
            }
        }
    }

    /**
     * Binds an interest comment. The author, avatar, date, text and report handling are the same
     * as in the review holder, but it shows a heart level, where the product was learned of and
     * why the author wants to try it, and it reports with TYPE_COMMENT_REVIEW_INTEREST.
     */
    inner class InterestCommentReviewViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {

        fun binding(data: SubAllComment, fragmentManager: FragmentManager) {

            // Hiding both report views for a null comment_id keeps the comment_id!! calls in the
            // handlers below from running on a null id.
            if (data.comment_id == null) {
                mItemView.findViewById<TextView>(R.id.tv_report_comment).visibility = View.GONE
                mItemView.findViewById<ImageView>(R.id.iv_report_comment).visibility = View.GONE
            } else {
                mItemView.findViewById<TextView>(R.id.tv_report_comment).visibility = View.VISIBLE
                mItemView.findViewById<ImageView>(R.id.iv_report_comment).visibility = View.VISIBLE
            }

            mItemView.findViewById<TextView>(R.id.tv_user_name).text = data.curator_name

            // The login check runs when tapped. The captured data makes a reused holder open the
            // author of the comment it is currently showing.
            mItemView.findViewById<TextView>(R.id.tv_user_name).setOnClickListener {
                if (!LoginUtil.isLogin()) {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                            .setContentText("กรุณา login ก่อนค่ะ")
                            .show()
                } else {
                    val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                    intent.putExtra("curatorIdForOtherProfileActivity", data.curator_id)
                    mItemView.context.startActivity(intent)
                }
            }

            // "default.png" selects the bundled drawable. Any other value is loaded by Glide as
            // given.
            if (data.curator_image_url == "default.png") {
                Glide.with(mItemView.context)
                        .load(R.drawable.login_default_profile_image)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(mItemView.findViewById<CircularImageView>(R.id.iv_user_profile))
            } else {
                Glide.with(mItemView.context)
                        .load(data.curator_image_url)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(mItemView.findViewById<CircularImageView>(R.id.iv_user_profile))
            }

            // The avatar uses the same login check and profile launch as the name.
            mItemView.findViewById<CircularImageView>(R.id.iv_user_profile).setOnClickListener {
                if (!LoginUtil.isLogin()) {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                            .setContentText("กรุณา login ก่อนค่ะ")
                            .show()
                } else {
                    val intent = Intent(mItemView.context, OtherProfileActivity::class.java)
                    intent.putExtra("curatorIdForOtherProfileActivity", data.curator_id)
                    mItemView.context.startActivity(intent)
                }
            }

            // This only runs when interest_level is non-null. interest_level itself is passed to
            // setHeartPointAndImage.
            data.interest_level?.toInt()?.let {
                mItemView.findViewById<CustomViewGroupHeart>(R.id.cvg_heart).setHeartPointAndImage(data.interest_level)
            }

            val created_at = data.created_at
            // This is the same parse and format as the review holder: yyyy-MM-dd HH:mm:ss in, "dd
            // MMM yyyy" out after the comma is removed.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                // A null created_at becomes "null", fails to parse and is caught below.
                val date = dateFormat.parse(created_at.toString())
                val timeStamp = SimpleDateFormat("dd MMM, yyyy")
                val stringTime = timeStamp.format(date)

                val hrsTimestamp = SimpleDateFormat("HH:mm", Locale.getDefault())
                val hrsTime = hrsTimestamp.format(date)

                mItemView.findViewById<TextView>(R.id.tv_comment_date).text = stringTime.replace(",", "")

            } catch (e: ParseException) {
                // When parsing fails, the trace is printed and tv_comment_date is not set during
                // this bind.
                e.printStackTrace()
            }

            mItemView.findViewById<TextView>(R.id.tv_comment_desc).text = data.description

            // Codes 1 to 13 and 99 have labels. Other values leave the text empty; it is cleared
            // first because holders are reused.
            mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = ""
            // Each code sets the whole text, so only one label is shown, unlike the comma-list
            // fields.
            when (data.know_product_from) {
                1 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "บล็อกเกอร์รีวิว"
                2 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "รีวิวทั่วไป"
                3 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "มีคนแนะนำ/บอกต่อ"
                4 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "เคาน์เตอร์แบรนด์/ช็อปของแบรนด์"
                5 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "ห้างสรรพสินค้า/ซุปเปอร์มาร์เก็ต/ร้านสะดวกซื้อ"
                6 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "Beauty Store (Watsons, Boots, Eveandboy อื่นๆ)"
                7 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "ร้านขายยา/คลินิก/โรงพยาบาล"
                8 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "เว็บไซต์ SistaCafe"
                9 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "เว็บไซต์อื่น ๆ (Pantip, Jeban, Wongnai)"
                10 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "ร้านค้าออนไลน์  (Lazada, Konvy, Shopee)"
                11 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "โฆษณาจากสื่อโทรทัศน์/วิทยุ"
                12 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "โฆษณาจากสื่อโซเชียล (Facebook, Twitter, IG)"
                13 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "โฆษณาจากสื่อสิ่งพิมพ์ (นิตยสาร,โบรชัวร์สินค้า)"
                99 -> mItemView.findViewById<TextView>(R.id.tv_know_product_from).text = "อื่นๆ"
            }

            // This field holds comma-separated codes, as product_good does. For example, "2,5"
            // appends two labels, each with a leading space. The text is cleared first because
            // holders are reused.
            mItemView.findViewById<TextView>(R.id.tv_why_want_to_try).text = ""
            // A null or empty value leaves the text cleared. Tokens are compared exactly and are
            // not trimmed.
            if (!data.why_want_to_try.isNullOrEmpty()) {
                val splitedTypeId = data.why_want_to_try?.split(",")
                splitedTypeId?.forEach {
                    // Codes 1 to 8 add labels. Any other token is skipped.
                    when (it) {
                        "1" -> mItemView.findViewById<TextView>(R.id.tv_why_want_to_try).append(" อยากลองใช้เอง")
                        "2" -> mItemView.findViewById<TextView>(R.id.tv_why_want_to_try).append(" ตามรีวิวและโฆษณา")
                        "3" -> mItemView.findViewById<TextView>(R.id.tv_why_want_to_try).append(" มีคนแนะนำ,บอกต่อ")
                        "4" -> mItemView.findViewById<TextView>(R.id.tv_why_want_to_try).append(" แพ็กเกจจิ้งน่าสนใจ")
                        "5" -> mItemView.findViewById<TextView>(R.id.tv_why_want_to_try).append(" ส่วนผสม")
                        "6" -> mItemView.findViewById<TextView>(R.id.tv_why_want_to_try).append(" ขนาดและปริมาณ")
                        "7" -> mItemView.findViewById<TextView>(R.id.tv_why_want_to_try).append(" ความคุ้มค่า คุ้มราคา")
                        "8" -> mItemView.findViewById<TextView>(R.id.tv_why_want_to_try).append(" ความน่าเชื่อถือของแบรนด์")
                        else -> {
                        }
                    }
                }
            }


            // The operands are in the other order from the review holder, but OR gives the same
            // flags: the existing ones plus the underline.
            mItemView.findViewById<TextView>(R.id.tv_report_comment)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG or mItemView.findViewById<TextView>(R.id.tv_report_comment)
                    .paintFlags

            // Reports use TYPE_COMMENT_REVIEW_INTEREST, which tells the dialog this is an interest
            // comment rather than a review.
            mItemView.findViewById<ImageView>(R.id.iv_report_comment).setOnClickListener {
                if (!LoginUtil.isLogin()) {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                            .setContentText("กรุณา login ก่อนค่ะ")
                            .show()
                } else {
                    val fragment = CommentReportCommentDialogFragment
                            .newInstance(CommentReportCommentDialogFragment.Companion
                                    .TYPE.TYPE_COMMENT_REVIEW_INTEREST, data.comment_id!!)
                    // Shown on the adapter's FragmentManager with no tag.
                    fragment.show(fragmentManager, null)
                }
            }

            // This mirrors the icon's handler, so either report control opens the same dialog for
            // this comment.
            mItemView.findViewById<TextView>(R.id.tv_report_comment).setOnClickListener {
                if (!LoginUtil.isLogin()) {
                    SweetAlertDialog(mItemView.context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                            .setContentText("กรุณา login ก่อนค่ะ")
                            .show()
                } else {
                    val fragment = CommentReportCommentDialogFragment
                            .newInstance(CommentReportCommentDialogFragment.Companion
                                    .TYPE.TYPE_COMMENT_REVIEW_INTEREST, data.comment_id!!)
                    fragment.show(fragmentManager, null)
                }
            }
        }
    }
}
