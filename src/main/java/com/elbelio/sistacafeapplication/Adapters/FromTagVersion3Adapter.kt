/*
 * Builds a home feed of five fixed rows: a looping pickup banner, a following header, either a
 * preview of followed summaries or a login prompt (chosen from a stored sign-up status), a block
 * of four original-content cards and a nested list of older daily summaries. The five constructor
 * lists go straight to the view holders, and the inner holders share private helpers that copy
 * nullable values onto matching lists of views. The pickup holder's companion keeps the current
 * pager and its adapter; this adapter clears them when it detaches. The pager's scroll state turns
 * the swipe refresh held by FromTagVersion3Fragment's companion on or off. Taps start
 * SummaryActivity or other screens and log Firebase Analytics events, and CoolFormat shortens view
 * counts to strings such as "1.2K".
 */
package com.elbelio.sistacafeapplication.Adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.asksira.loopingviewpager.LoopingViewPager
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Activities.FollowingFeeedActivity
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Activities.OriginalContentActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Entities.SummaryEntity
import com.elbelio.sistacafeapplication.Fragments.FromTagVersion3Fragment
import com.elbelio.sistacafeapplication.Helpers.NotBugGridLayoutManager
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CategorySummaryModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowFeedModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.PickupSummaryChildModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.SummaryUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.rd.PageIndicatorView

/**
 * The holders keep references to the lists passed in here rather than copies. Changes made to
 * these same list objects show up at the next bind. followingFeedList is a var, but a holder that
 * already exists keeps the list it was created with even if the property is reassigned. mContext
 * is nullable and can be set to null while the adapter is in use, so it is only passed on, never
 * dereferenced here.
 */
class FromTagVersion3Adapter(private var mContext: Activity?,
                             private val pickupSummaryList: List<PickupSummaryChildModel>,
                             var followingFeedList: MutableList<FollowFeedModel>,
                             private val oldDailyList: MutableList<SummaryEntity>,
                             private val originalContentSummaries: MutableList<CategorySummaryModel>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder/onBindViewHolder compare
     * against. Each id must stay distinct, or two rows would get the same holder class.
     */
    val type_pickup_summary = 0
    val type_header_from_following = 1
    val type_summary_from_following = 3
    val type_not_login = 4
    val TYPE_CARD_HALF_PAD_LEFT = 5
    val TYPE_CARD_HALF_PAD_RIGHT = 6
    val TYPE_OLD_DAILY = 7
    val TYPE_ORIGINAL_CONTENT = 8
    /**
     * Given to the nested RecyclerView of the old-daily row in onCreateViewHolder. The pool lives
     * on the adapter, so when that row is recreated its nested list can reuse item views still
     * held here.
     */
    val viewPool = RecyclerView.RecycledViewPool()


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }


    /**
     * Clears the pickup holder's static pager and adapter so the companion object does not keep
     * them after this adapter leaves its RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        PickupSummaryViewHolder.viewPagerAdapterInstance = null
        PickupSummaryViewHolder.viewPagerInstance = null

    }
    /**
     * Runs for every row that leaves the window, not only the pickup row. It sets mContext to
     * null, so a PickupSummaryViewHolder created after this receives a null activity, and its
     * pager adapter then skips the setCurrentScreen call. The static pager references are cleared
     * whichever row detached.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        mContext = null
        PickupSummaryViewHolder.viewPagerAdapterInstance = null
        PickupSummaryViewHolder.viewPagerInstance = null
        if(holder.itemViewType == type_pickup_summary){
            holder as PickupSummaryViewHolder

            holder.mActivity = null

        }

    }
    /**
     * The layout is fixed by position: 0 pickup, 1 header, 2 follow feed or login prompt, 3
     * original content, 4 old daily. getItemCount returns 5, so these five cases cover every row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {

            0 -> {
                return type_pickup_summary
            }
            1 -> {
                return type_header_from_following
            }
            2 -> {
                // The sign-up status is read each time position 2 is typed. A change in the stored
                // status only shows once that row is rebound and its type is read again. A missing
                // SharedPreferences instance or any value other than "Success" gives the login
                // prompt.
                val sharedPreferences =BaseApplication.sharedPreferences
                if(sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login")=="Success"){
                    return type_summary_from_following
                }else{
                    return type_not_login

                }
            }
            3->
            { return TYPE_ORIGINAL_CONTENT}


            4->
            { return TYPE_OLD_DAILY}
            else -> {
                    if (position % 2 == 1) {
                        return TYPE_CARD_HALF_PAD_LEFT
                    } else {
                        return TYPE_CARD_HALF_PAD_RIGHT
                    }

            }
        }
    }

    /**
     * Inflates with parent.context and attaches nothing yet (attachToRoot false), because
     * RecyclerView adds the view itself. Each branch must build the holder class that
     * onBindViewHolder casts to for the same view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == type_pickup_summary) {


            val view = LayoutInflater.from(parent.context).inflate(R.layout.pickup_summary, parent, false)



            // Gets mContext as it is at creation time, which may already be null after a detach.
            return PickupSummaryViewHolder(view, pickupSummaryList,mContext)
        } else if (viewType == type_header_from_following) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.header_from_following, parent, false)
            return HeaderFromFollowingViewHolder(view)
        }else if (viewType == type_summary_from_following){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.summary_from_following, parent, false)
            return SummariesFromFollowingViewHolder(view,followingFeedList)
        }
        else if (viewType == type_not_login) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.follow_feed_not_log_in, parent, false)
            return NotLoginViewHolder(view)
        } else if (viewType == TYPE_OLD_DAILY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_daily_recommed_summaries_2, parent, false)

            // Sets the shared pool on the nested list before the holder exists, so the first
            // layout of that list already draws from it.
            view.findViewById<RecyclerView>(R.id.rv_sub_item).setRecycledViewPool(viewPool)

            return DailyRecommendedSummariesViewHolder(view,oldDailyList)
        }   else if (viewType == TYPE_ORIGINAL_CONTENT) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_original_content_summaries, parent, false)

            return OriginalContentViewHolder(view,originalContentSummaries)
        } else {

            // Any unknown view type falls back to an empty header row instead of throwing.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.header_from_following, parent, false)
            return HeaderFromFollowingViewHolder(view)

        }

    }

    /**
     * Dispatches on holder.itemViewType rather than position. The casts rely on onCreateViewHolder
     * having built the matching class for each type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        if (viewType == type_pickup_summary) {
            holder as PickupSummaryViewHolder
            holder.binding()
        } else if (viewType == type_header_from_following) {
            // The header row has no data to bind, so it only gets the cast.
            holder as HeaderFromFollowingViewHolder

        } else if (viewType == type_summary_from_following) {
            holder as SummariesFromFollowingViewHolder
            holder.binding()
        }


        else if (viewType == type_not_login) {
            holder as NotLoginViewHolder
            holder.binding()
        } else if (viewType == TYPE_OLD_DAILY) {
            holder as DailyRecommendedSummariesViewHolder
            holder.binding()
        } else if (viewType == TYPE_ORIGINAL_CONTENT) {
            holder as OriginalContentViewHolder
            holder.binding()
        }
    }

    /**
     * Each of these helpers walks the value list and writes value i into view i, skipping nulls. A
     * skipped view keeps whatever text or image it showed before. The view list must be at least
     * as long as the value list; callers always build both with the same count.
     */
    private fun bindingTagTextViewList(tagTextViewList:MutableList<TextView>,tagList :MutableList<String?>){
        for (i in tagList.indices) {
            tagList[i]?.let { tagTextViewList[i].setText(it) }
        }
    }
    private fun bindingCuratorTextViewList(cauratorTextViewList:MutableList<TextView>,curatorNameList :MutableList<String?>){
        for (i in curatorNameList.indices) {
            curatorNameList[i]?.let { cauratorTextViewList[i].setText(it) }
        }
    }
    private fun bindingKissTextViewList(kissTextViewList:MutableList<TextView>,kissList :MutableList<Int?>){
        for (i in kissList.indices) {
            kissList[i]?.let { kissTextViewList[i].setText(it.toString()) }
        }
    }
    private fun bindingNumberOfViewTextViewList(numberOfViewTextViewList:MutableList<TextView>,numberOfViewList :MutableList<Int?>){
        for (i in numberOfViewList.indices) {
            numberOfViewList[i]?.let {

                // Counts go through coolFormat starting at suffix index 0. For example, 15300 is
                // shown as "15K VIEWS".
                numberOfViewTextViewList[i].setText(CoolFormat.coolFormat(it.toDouble(),0)+ " VIEWS") }
        }
    }
    private fun bindingSummaryTitleTextViewList(summaryTitleTextViewList:MutableList<ResizableTextView>,titleList :MutableList<String?>){
        for (i in titleList.indices) {
            titleList[i]?.let {summaryTitleTextViewList[i].setText(it) }
        }
    }
    private fun bindingCategoryTextViewList(categoryTextViewList:MutableList<TextView>,categoryNameList :MutableList<String?>){
        for (i in categoryNameList.indices) {
            categoryNameList[i]?.let{
                    // Category text and styling are delegated to SummaryUtil, using the context of
                    // the target view.
                    SummaryUtil.setCategoryTextView(categoryTextViewList[i].context,it,categoryTextViewList[i])
            }


        }
    }
    private fun bindingSummaryImageViewList(summaryImageViewList:MutableList<ImageView>,imageUrlList :MutableList<String?>){
        for (i in imageUrlList.indices) {
            imageUrlList[i]?.let{
                // A pink placeholder shows while the image loads and a gray color replaces it if
                // the load fails. A null URL starts no request at all.
                Glide.with(summaryImageViewList[i].context).load(it)
                    .placeholder(R.color.colorPink250)
                    .error(R.color.colorGray200)
                    .into(summaryImageViewList[i])
            }


        }
    }
    /**
     * Nested rather than inner, so it holds no adapter reference and gets the list and activity
     * through its constructor. The true passed to LoopingPagerAdapter makes the pager loop, and
     * listPosition in the overrides indexes the real list.
     */
    class PickupSummaryPagerAdapter(private val pickupSummaryList: List<PickupSummaryChildModel>,private val activity : Activity?)
        : LoopingPagerAdapter<PickupSummaryChildModel>(pickupSummaryList, true) {

        override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {

            return LayoutInflater.from(container.context).inflate(R.layout.item_daily_pager, container, false)
        }

        override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
            // The view is looked up as nullable, so a layout without this id simply gets no image
            // and no click handler.
            val imageView: ImageView? = convertView.findViewById<ImageView>(R.id.imageview);

                imageView?.let {
                    // convertView.context is asserted non-null with !! for Glide.
                    Glide.with(convertView.context!!).load(pickupSummaryList[listPosition].image).into(imageView)
                }
                imageView?.setOnClickListener {

                    // A summary id takes priority over an external link. An item with neither does
                    // nothing when tapped. The list element is read again at tap time, not
                    // captured at bind time.
                    if (pickupSummaryList[listPosition].summary_id != null) {
                        val bundle = Bundle()
                        // The "pickup" event value is "summary " followed by the id. For example,
                        // id 42 logs "summary 42".
                        bundle.putString("pickup", "summary "+ pickupSummaryList[listPosition].summary_id.toString())
                        FirebaseAnalytics.getInstance(convertView.context).logEvent("For_you_home", bundle)

                        if(activity != null) {
                            FirebaseAnalytics.getInstance(activity).setCurrentScreen(
                                    activity,
                                    "pickup summary "+ pickupSummaryList[listPosition].summary_id.toString(),
                                    "pickup custom"
                            )
                        }

                        val intent = Intent(convertView.context, SummaryActivity::class.java)
                        intent.putExtra("summary_id", pickupSummaryList[listPosition].summary_id)
                        convertView.context.startActivity(intent)
                    } else if (pickupSummaryList[listPosition].opt_link_url != null) {
                        val bundle = Bundle()
                        bundle.putString("pickup", pickupSummaryList[listPosition].id.toString() )
                        FirebaseAnalytics.getInstance(convertView.context).logEvent("For_you_home", bundle)

                        if(activity != null) {
                            FirebaseAnalytics.getInstance(activity).setCurrentScreen(
                                    activity,
                                    "pickup website "+ pickupSummaryList[listPosition].id,
                                    "pickup custom"
                            )
                        }

                        // The URL is opened through a generic ACTION_VIEW intent, so the system
                        // picks the app that handles it.
                        val optLinkUrl: String = pickupSummaryList[listPosition].opt_link_url.toString()
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(optLinkUrl)
                        convertView.context.startActivity(i)
                    }
                }
        }

    }

    /**
     * Inner only in form: it holds no fields and binding does nothing with it.
     */
    inner class HeaderFromFollowingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }
    /**
     * Shows up to four cards taken from the first CategorySummaryModel of the list. Any further
     * categories are not read.
     */
    inner class OriginalContentViewHolder(itemView: View,val originalContentSummary:MutableList<CategorySummaryModel>) : RecyclerView.ViewHolder(itemView) {
        fun binding(){
            // With an empty list nothing is bound and the row keeps its layout defaults. Otherwise
            // only the first category is read, and a summary missing from its list binds as
            // null, leaving that card's views as they were.
            if (originalContentSummary.size > 0) {
                // The view lists and value lists are built in the same card order 1 to 4, so the
                // helpers pair card n with summary n-1.
                val summaryImageViewList = mutableListOf<ImageView>(itemView.findViewById(R.id.summaryImage1), itemView.findViewById(R.id.summaryImage2), itemView.findViewById(R.id.summaryImage3), itemView.findViewById(R.id.summaryImage4))
                val imageUrlList = mutableListOf<String?>(originalContentSummary[0].summaries?.getOrNull(0)?.image_url, originalContentSummary[0].summaries?.getOrNull(1)?.image_url, originalContentSummary[0].summaries?.getOrNull(2)?.image_url, originalContentSummary[0].summaries?.getOrNull(3)?.image_url)
                bindingSummaryImageViewList(summaryImageViewList,imageUrlList)


                val summaryTitleTextViewList = mutableListOf<ResizableTextView>(itemView.findViewById(R.id.summaryTitle1), itemView.findViewById(R.id.summaryTitle2), itemView.findViewById(R.id.summaryTitle3), itemView.findViewById(R.id.summaryTitle4))
                val summaryTitleList = mutableListOf<String?>( originalContentSummary[0].summaries?.getOrNull(0)?.title,originalContentSummary[0].summaries?.getOrNull(1)?.title,originalContentSummary[0].summaries?.getOrNull(2)?.title,originalContentSummary[0].summaries?.getOrNull(3)?.title)
                bindingSummaryTitleTextViewList(summaryTitleTextViewList,summaryTitleList)


                val curatorTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.curatorName1), itemView.findViewById(R.id.curatorName2), itemView.findViewById(R.id.curatorName3), itemView.findViewById<ResizableTextView>(R.id.curatorName4))
                val curatorList = mutableListOf<String?>(originalContentSummary[0].summaries?.getOrNull(0)?.curator_name,originalContentSummary[0].summaries?.getOrNull(1)?.curator_name,originalContentSummary[0].summaries?.getOrNull(2)?.curator_name,originalContentSummary[0].summaries?.getOrNull(3)?.curator_name )
                bindingCuratorTextViewList(curatorTextViewList,curatorList)

                val kissTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.summaryKiss1), itemView.findViewById(R.id.summaryKiss2), itemView.findViewById(R.id.summaryKiss3), itemView.findViewById<ResizableTextView>(R.id.summaryKiss4))
                val kissList = mutableListOf<Int?>(originalContentSummary[0].summaries?.getOrNull(0)?.like,originalContentSummary[0].summaries?.getOrNull(1)?.like,originalContentSummary[0].summaries?.getOrNull(2)?.like,originalContentSummary[0].summaries?.getOrNull(3)?.like)
                bindingKissTextViewList(kissTextViewList,kissList)

                val numberOfViewTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.number_of_views1), itemView.findViewById(R.id.number_of_views2), itemView.findViewById(R.id.number_of_views3), itemView.findViewById<ResizableTextView>(R.id.number_of_views4))
                val numberOfViewList = mutableListOf<Int?>(originalContentSummary[0].summaries?.getOrNull(0)?.view,originalContentSummary[0].summaries?.getOrNull(1)?.view,originalContentSummary[0].summaries?.getOrNull(2)?.view,originalContentSummary[0].summaries?.getOrNull(3)?.view)
                bindingNumberOfViewTextViewList(numberOfViewTextViewList,numberOfViewList)

                // The cast requires the row's context to be an Activity. The dark branch swaps
                // both the banner background and the text color, while the light branch only swaps
                // the background.
                if (ScreenUtil.isDarkTheme(itemView.context as Activity)) {
                    itemView.findViewById<TextView>(R.id.category_banner1).setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                    itemView.findViewById<TextView>(R.id.category_banner2).setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                    itemView.findViewById<TextView>(R.id.category_banner3).setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                    itemView.findViewById<TextView>(R.id.category_banner4).setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                    itemView.findViewById<TextView>(R.id.category_banner1).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhiteAndStillWhiteInDarkMode))
                    itemView.findViewById<TextView>(R.id.category_banner2).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhiteAndStillWhiteInDarkMode))
                    itemView.findViewById<TextView>(R.id.category_banner3).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhiteAndStillWhiteInDarkMode))
                    itemView.findViewById<TextView>(R.id.category_banner4).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhiteAndStillWhiteInDarkMode))

                }else{

                    itemView.findViewById<TextView>(R.id.category_banner1).setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                    itemView.findViewById<TextView>(R.id.category_banner2).setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                    itemView.findViewById<TextView>(R.id.category_banner3).setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                    itemView.findViewById<TextView>(R.id.category_banner4).setBackgroundResource(R.drawable.rounded_corner_category_original_content)


                }
                // All four banners get the fixed text "Original Content" instead of a category
                // from the data.
                itemView.findViewById<TextView>(R.id.category_banner1).text = "Original Content"
                itemView.findViewById<TextView>(R.id.category_banner2).text = "Original Content"
                itemView.findViewById<TextView>(R.id.category_banner3).text = "Original Content"
                itemView.findViewById<TextView>(R.id.category_banner4).text = "Original Content"

                // The summary is looked up when tapped, not at bind time, so a card with no
                // summary behind it ignores taps instead of failing.
                itemView.findViewById<LinearLayout>(R.id.rootView1).setOnClickListener {
                    val summary = originalContentSummary[0].summaries?.getOrNull(0) ?: return@setOnClickListener
                    val intent = Intent(itemView.context, SummaryActivity::class.java)
                    intent.putExtra("summary_id", summary.id)
                    itemView.context.startActivity(intent)
                }

                itemView.findViewById<LinearLayout>(R.id.rootView2).setOnClickListener {
                    val summary = originalContentSummary[0].summaries?.getOrNull(1) ?: return@setOnClickListener
                    val intent = Intent(itemView.context, SummaryActivity::class.java)
                    intent.putExtra("summary_id", summary.id)
                    itemView.context.startActivity(intent)
                }
                itemView.findViewById<LinearLayout>(R.id.rootView3).setOnClickListener {
                    val summary = originalContentSummary[0].summaries?.getOrNull(2) ?: return@setOnClickListener
                    val intent = Intent(itemView.context, SummaryActivity::class.java)
                    intent.putExtra("summary_id", summary.id)
                    itemView.context.startActivity(intent)
                }
                itemView.findViewById<LinearLayout>(R.id.rootView4).setOnClickListener {
                    val summary = originalContentSummary[0].summaries?.getOrNull(3) ?: return@setOnClickListener
                    val intent = Intent(itemView.context, SummaryActivity::class.java)
                    intent.putExtra("summary_id", summary.id)
                    itemView.context.startActivity(intent)
                }
                // "See all" opens the full original-content screen with no extras.
                itemView.findViewById<ImageView>(R.id.iv_see_all).setOnClickListener {
                    val intent = Intent(itemView.context, OriginalContentActivity::class.java)
                    itemView.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Chooses the layout by list size: 0 shows the empty state, 1 and 2 show that many cards plus
     * a "no more" footer, and 3 or more show the first three cards. The "see all" handler is set
     * in every case.
     */
    inner class SummariesFromFollowingViewHolder(itemView: View,var followingFeedList: List<FollowFeedModel>) : RecyclerView.ViewHolder(itemView) {

        /**
         * Per-holder flag so the "no more" footer view is inserted into layout_has_data at most
         * once, however often binding runs.
         */
        var isAlreadyAddChildView = false

        fun binding() {

            // With no followed summaries only the no-data layout is visible. The card views are
            // left as they were.
            if (followingFeedList.size == 0) {
                itemView.findViewById<LinearLayout>(R.id.layout_has_data).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.layout_has_no_data).visibility = View.VISIBLE
            } else if (followingFeedList.size == 1) {
                itemView.findViewById<ConstraintLayout>(R.id.layout_has_no_data).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.layout_has_data).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.rootView2).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.rootView3).visibility = View.GONE

                // Loads card 1's image only when the row has a context. A failed load shows the
                // gray error color.
                if (itemView.context != null) {
                    Glide.with(itemView.context)
                            .load(followingFeedList[0].image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<ImageView>(R.id.summaryImage1))
                }
                followingFeedList[0].title?.let{
                    itemView.findViewById<ResizableTextView>(R.id.summaryTitle1).text = it.toString()
                }
                followingFeedList[0].category_name?.let{
                    SummaryUtil.setCategoryTextView(itemView.context,it,itemView.findViewById(R.id.category_banner1))
                }
                followingFeedList[0].tag_name?.let{
                    itemView.findViewById<TextView>(R.id.summaryTag1).text = it.toString()
                }
                followingFeedList[0].curator_name?.let{
                    itemView.findViewById<TextView>(R.id.curatorName1).text = it.toString()
                }

                followingFeedList[0].like
                itemView.findViewById<TextView>(R.id.summaryKiss1).text = followingFeedList[0].like.toString()
                followingFeedList[0].view
                // In the single-item case a null view count leaves the text as it was.
                val view:Double? = (followingFeedList[0].view as Int?)?.toDouble()
                view?.let { itemView.findViewById<TextView>(R.id.number_of_views1).text = CoolFormat.coolFormat(it,0) + " VIEWS" }
                // The tap reads followingFeedList[0] when it happens, so it uses whatever is then
                // first in the holder's list.
                itemView.findViewById<LinearLayout>(R.id.rootView1).setOnClickListener {
                    val intent = Intent(itemView.context, SummaryActivity::class.java)
                    intent.putExtra("summary_id", followingFeedList[0].id)
                    itemView.context.startActivity(intent)
                }

                // The footer is inflated against layout_has_data for its layout params, without
                // attaching it, then inserted at child index 1, directly after the first card.
                if (!isAlreadyAddChildView) {
                    val additionalTextView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_no_more_follow_feed, itemView.findViewById<LinearLayout>(R.id.layout_has_data), false)
                    itemView.findViewById<LinearLayout>(R.id.layout_has_data).addView(additionalTextView, 1)
                    isAlreadyAddChildView = true
                }
            } else if (followingFeedList.size == 2) {
                itemView.findViewById<ConstraintLayout>(R.id.layout_has_no_data).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.layout_has_data).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.rootView3).visibility = View.GONE

                if (itemView.context != null) {


                    val summaryImageViewList = mutableListOf<ImageView>(itemView.findViewById(R.id.summaryImage1), itemView.findViewById(R.id.summaryImage2))
                    val imageUrlList = mutableListOf<String?>(followingFeedList[0].image, followingFeedList[1].image)
                    bindingSummaryImageViewList(summaryImageViewList,imageUrlList)
                }

                val summaryTitleTextViewList = mutableListOf<ResizableTextView>(itemView.findViewById(R.id.summaryTitle1), itemView.findViewById(R.id.summaryTitle2))
                val summaryTitleList = mutableListOf<String?>(followingFeedList[0].title,followingFeedList[1].title)
                bindingSummaryTitleTextViewList(summaryTitleTextViewList,summaryTitleList)

                val categoryTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.category_banner1), itemView.findViewById(R.id.category_banner2))
                val categoryList = mutableListOf<String?>(followingFeedList[0].category_name,followingFeedList[1].category_name)
                bindingCategoryTextViewList(categoryTextViewList,categoryList)

                val tagTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.summaryTag1), itemView.findViewById(R.id.summaryTag2))
                val tagList = mutableListOf<String?>(followingFeedList[0].tag_name,followingFeedList[1].tag_name)
                bindingTagTextViewList(tagTextViewList,tagList)


                val curatorTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.curatorName1), itemView.findViewById(R.id.curatorName2))
                val curatorList = mutableListOf<String?>(followingFeedList[0].curator_name,followingFeedList[1].curator_name)
                bindingCuratorTextViewList(curatorTextViewList,curatorList)


                val kissTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.summaryKiss1), itemView.findViewById(R.id.summaryKiss2))
                val kissList = mutableListOf<Int?>(followingFeedList[0].like,followingFeedList[1].like)
                bindingKissTextViewList(kissTextViewList,kissList)

                val numberOfViewTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.number_of_views1), itemView.findViewById(R.id.number_of_views2))
                val numberOfViewList = mutableListOf<Int?>(followingFeedList[0].view,followingFeedList[1].view)
                bindingNumberOfViewTextViewList(numberOfViewTextViewList,numberOfViewList)

                itemView.findViewById<LinearLayout>(R.id.rootView1).setOnClickListener {
                    val intent = Intent(itemView.context, SummaryActivity::class.java)
                    intent.putExtra("summary_id", followingFeedList[0].id)
                    itemView.context.startActivity(intent)
                }

                itemView.findViewById<LinearLayout>(R.id.rootView2).setOnClickListener {
                    val intent = Intent(itemView.context, SummaryActivity::class.java)

                    intent.putExtra("summary_id", followingFeedList[1].id)
                    itemView.context.startActivity(intent)
                }


                // In this case the footer goes in at index 2, after the two visible cards. The
                // flag still applies, so a holder that first bound one item keeps its footer at
                // index 1.
                if (!isAlreadyAddChildView) {
                    val additionalTextView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_no_more_follow_feed, itemView.findViewById<LinearLayout>(R.id.layout_has_data), false)
                    itemView.findViewById<LinearLayout>(R.id.layout_has_data).addView(additionalTextView, 2)
                    isAlreadyAddChildView = true
                }
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.layout_has_no_data).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.layout_has_data).visibility = View.VISIBLE
                if (followingFeedList.isNotEmpty()) {
                    if (itemView.context != null) {
                        val summaryImageViewList = mutableListOf<ImageView>(itemView.findViewById(R.id.summaryImage1), itemView.findViewById(R.id.summaryImage2), itemView.findViewById(R.id.summaryImage3))
                        val imageUrlList = mutableListOf<String?>(followingFeedList[0].image, followingFeedList[1].image, followingFeedList[2].image)
                        bindingSummaryImageViewList(summaryImageViewList,imageUrlList)
                    }

                    val summaryTitleTextViewList = mutableListOf<ResizableTextView>(itemView.findViewById(R.id.summaryTitle1), itemView.findViewById(R.id.summaryTitle2), itemView.findViewById(R.id.summaryTitle3))
                    val summaryTitleList = mutableListOf<String?>(followingFeedList[0].title,followingFeedList[1].title,followingFeedList[2].title)
                    bindingSummaryTitleTextViewList(summaryTitleTextViewList,summaryTitleList)

                    val categoryTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.category_banner1), itemView.findViewById(R.id.category_banner2), itemView.findViewById(R.id.category_banner3))
                    val categoryList = mutableListOf<String?>(followingFeedList[0].category_name,followingFeedList[1].category_name,followingFeedList[2].category_name)
                    bindingCategoryTextViewList(categoryTextViewList,categoryList)

                    val tagTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.summaryTag1), itemView.findViewById(R.id.summaryTag2), itemView.findViewById(R.id.summaryTag3))
                    val tagList = mutableListOf<String?>(followingFeedList[0].tag_name,followingFeedList[1].tag_name,followingFeedList[2].tag_name)
                    bindingTagTextViewList(tagTextViewList,tagList)


                    val curatorTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.curatorName1), itemView.findViewById(R.id.curatorName2), itemView.findViewById(R.id.curatorName3))
                    val curatorList = mutableListOf<String?>(followingFeedList[0].curator_name,followingFeedList[1].curator_name,followingFeedList[2].curator_name)
                    bindingCuratorTextViewList(curatorTextViewList,curatorList)

                    val kissTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.summaryKiss1), itemView.findViewById(R.id.summaryKiss2), itemView.findViewById(R.id.summaryKiss3))
                    val kissList = mutableListOf<Int?>(followingFeedList[0].like,followingFeedList[1].like,followingFeedList[2].like)
                    bindingKissTextViewList(kissTextViewList,kissList)

                    val numberOfViewTextViewList = mutableListOf<TextView>(itemView.findViewById(R.id.number_of_views1), itemView.findViewById(R.id.number_of_views2), itemView.findViewById(R.id.number_of_views3))
                    val numberOfViewList = mutableListOf<Int?>(followingFeedList[0].view,followingFeedList[1].view,followingFeedList[2].view)
                    bindingNumberOfViewTextViewList(numberOfViewTextViewList,numberOfViewList)



                    // Each card's tap reads its index from the list at tap time and opens
                    // SummaryActivity with that item's id.
                    itemView.findViewById<LinearLayout>(R.id.rootView1).setOnClickListener {
                        val intent = Intent(itemView.context, SummaryActivity::class.java)
                        intent.putExtra("summary_id", followingFeedList[0].id)
                        itemView.context.startActivity(intent)
                    }

                    itemView.findViewById<LinearLayout>(R.id.rootView2).setOnClickListener {
                        val intent = Intent(itemView.context, SummaryActivity::class.java)
                        intent.putExtra("summary_id", followingFeedList[1].id)
                        itemView.context.startActivity(intent)
                    }
                    itemView.findViewById<LinearLayout>(R.id.rootView3).setOnClickListener {
                        val intent = Intent(itemView.context, SummaryActivity::class.java)
                        intent.putExtra("summary_id", followingFeedList[2].id)
                        itemView.context.startActivity(intent)
                    }
                }
            }

            // Set on every bind in every size case. It logs a "see_all" event before opening the
            // full following feed.
            itemView.findViewById<ImageView>(R.id.iv_see_all).setOnClickListener {
                val bundle = Bundle()
                bundle.putString("see_all", "see_all" )
                FirebaseAnalytics.getInstance(itemView.context).logEvent("For_you_home", bundle)
                val intent = Intent(itemView.context, FollowingFeeedActivity::class.java)
                itemView.context.startActivity(intent)

            }


        }
    }

    /**
     * Each bind builds a fresh layout manager and DailySummaryAdapter for the nested list and
     * replaces the old ones, so the nested list always reflects oldDailyList as it is at bind
     * time.
     */
    inner class DailyRecommendedSummariesViewHolder(val itemViewHolder: View, val oldDailyList: MutableList<SummaryEntity>) : RecyclerView.ViewHolder(itemViewHolder) {

        fun binding() {
            val layoutManager = NotBugGridLayoutManager(itemViewHolder.context, 2)
            val adapter = DailySummaryAdapter(itemViewHolder.context, oldDailyList)
            // Asks the nested list to prefetch as many items as the list holds, so the whole block
            // can be laid out ahead when the row scrolls in.
            layoutManager.initialPrefetchItemCount = oldDailyList.size
            itemViewHolder.findViewById<RecyclerView>(R.id.rv_sub_item).apply {
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
        }

    }

    /**
     * The whole row is clickable and opens the login and sign-up screen. Its layout carries no
     * data.
     */
    inner class NotLoginViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun binding() {
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, LoginAndSignUpAndForgotPasswordActivity::class.java)
                itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * The feed always has exactly five rows, whatever the sizes of the constructor lists.
     */
    override fun getItemCount(): Int {
        return 5
    }
    /**
     * Nested rather than inner, so it does not hold the adapter. mActivity is a var so the adapter
     * can clear it on detach.
     */
    class PickupSummaryViewHolder(itemView: View, private val pickupSummaryList: List<PickupSummaryChildModel>, var mActivity : Activity?) : RecyclerView.ViewHolder(itemView) {

        /**
         * Static, so it is shared by all instances. binding() sets both fields and the adapter
         * sets both back to null on detach. Code elsewhere reading them must expect null.
         */
        companion object SharedInstance {
            var viewPagerInstance : ViewPager? = null
            var viewPagerAdapterInstance : PagerAdapter? = null
        }
        /**
         * The last listener this holder added. It is kept so a rebind can remove it before adding
         * a new one.
         */
        private var pageChangeListener : ViewPager.OnPageChangeListener? = null
        fun binding() {

            val viewPager = itemView.findViewById<LoopingViewPager>(R.id.viewPager_in_viewpager_header)
            viewPagerInstance = viewPager as ViewPager
            // A new pager adapter is created on every bind, using mActivity as it is at that
            // moment. If mActivity is null, analytics only skips setCurrentScreen.
            viewPagerAdapterInstance = PickupSummaryPagerAdapter(pickupSummaryList, mActivity)
            viewPager.adapter = viewPagerAdapterInstance

            // The title view is made invisible before its text is set further down, so the summary
            // title is filled in but not shown.
            itemView.findViewById<TextView>(R.id.tv_title).visibility = View.INVISIBLE
            val dotsIndicator = itemView.findViewById<PageIndicatorView>(R.id.dotsIndicator_in_pickup_summmary)
            val params = LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM
            // The dot count comes from the pager's own indicatorCount rather than the list size.
            // The progress callback moves the selected dot as pages change.
            dotsIndicator.count = viewPager.indicatorCount
            viewPager.setOnIndicatorProgress { selectingPosition, progress ->
                dotsIndicator.selection = selectingPosition
            }
            // Reads the first pickup item, so the list must not be empty when the row binds.
            itemView.findViewById<TextView>(R.id.tv_title).text = pickupSummaryList[0].summary_title

            // Only the scroll-state callback does any work. Page selection and scroll offsets are
            // ignored.
            val listener = object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                    // the swipe refresh only works while the pager is idle
                    enableOrDisableSwipeRefreshLayout(state == ViewPager.SCROLL_STATE_IDLE)
                }
            }
            // Removes the listener from the previous bind first. Without this, each rebind on a
            // reused pager would stack another listener.
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            pageChangeListener = listener
            viewPager.addOnPageChangeListener(listener)


        }

        /**
         * Does nothing when the fragment's companion holds no SwipeRefreshLayout. Otherwise it
         * sets isEnabled directly, so the last scroll state reported wins.
         */
        fun enableOrDisableSwipeRefreshLayout(enable: Boolean) {
            if (FromTagVersion3Fragment.CompanionSwipeRefreshLayout.swipeRefreshLayoutiInstance != null){
                FromTagVersion3Fragment.CompanionSwipeRefreshLayout.swipeRefreshLayoutiInstance?.isEnabled = enable
            }
        }
    }

    /**
     * Compacts a count into at most one decimal and a suffix from c. Callers start with iteration
     * 0, and each recursive step moves to the next suffix.
     */
    companion object CoolFormat {
        /**
         * Suffix order follows the powers of 1000: index 0 for thousands, then 1, 2 and 3 for each
         * further factor of 1000.
         */
        private val c = charArrayOf('K', 'm', 'b', 't')
        fun coolFormat(n: Double, iteration: Int): String {
            // Below 1000 the fraction is dropped and no suffix is added. For example, 999.9 gives
            // "999".
            if (n < 1000) {
                return n.toInt().toString()
            }
            // Divides by 1000 while keeping one decimal, cut off rather than rounded. 15300 gives
            // 153 (as a Long) then 15.3, and 1999 gives 19 then 1.9.
            val d = n.toLong() / 100 / 10.0
            val isRound = d * 10 % 10 == 0.0 //true if the decimal part is equal to 0 (then it's trimmed anyway)
            // Examples: 1234 gives d=1.2, which is not round and is below 9.99, so "1.2K". 15300
            // gives d=15.3, which is above 9.99, so the Int branch prints "15K". 2000 gives d=2.0,
            // which is round, so "2K".
            return if (d < 1000) { //this determines the suffix, i.e. 'K', 'm' etc
                (if (d > 99.9 || isRound || !isRound && d > 9.99 //this decides whether to trim the decimals
                ) d.toInt() * 10 / 10 else d).toString() + "" + c[iteration]
            } else {
                // If d is still 1000 or more, it becomes the new input for the next suffix. For
                // example, 2,500,000 gives d=2500.0, then 2.5 at iteration 1, so "2.5m".
                coolFormat(d, iteration + 1)
            }
        }
    }

}
