/*
 * Builds the Explore screen. When the view is created, and again on every resume, it fires one
 * Retrofit call and a batch of view-model queries. Each result is written into a property of
 * ExploreEpoxyController, which feeds the EpoxyRecyclerView. observeLiveData binds one observer
 * per view-model stream to the view lifecycle, while fetchPickupSummaryFromServer writes to the
 * controller straight from its Retrofit callback. Click handlers go to the controller as function
 * references. They open an activity with an id extra, swap the host's fragment container, or push
 * a like or unlike, and most log an analytics event. The binding exists only between onCreateView
 * and onDestroyView, and the controller is created on its first use in onViewCreated.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.explore

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Fragments.DrawerFragment
import com.elbelio.sistacafeapplication.Fragments.MainFragment
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.SummaryApi.PickupSummaryApi
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.Curator
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.ArticleNewFeedModelItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModelItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore.ExploreEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.explore.CuratorRankingActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.explore.SisCollabsFeedActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.explore.SuggestRankingFeedActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductFeedActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestFeedActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.Explore2022ViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.PickupSummaryChildModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.PickupSummaryResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentExplore2022Binding
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback

class ExploreFragment2022: Fragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView
     * so the fragment does not keep the view hierarchy after it is gone.
     */
    private var _binding : FragmentExplore2022Binding? = null
    /**
     * Non-null accessor that throws if read outside that window, for example from a callback
     * arriving after onDestroyView.
     */
    private val binding get() = _binding!!
    private var drawerFragment : DrawerFragment? = null

    /**
     * Holds pickup summaries followed by pickup websites. This same instance is cleared and
     * refilled on each successful response, then handed to the controller.
     */
    private var pickupSummaryList : MutableList<PickupSummaryChildModel> = ArrayList()

    /**
     * Koin-provided view model scoped to the fragment, so its streams outlive a single view of
     * this fragment.
     */
    private val viewModel : Explore2022ViewModel by viewModel()
    /**
     * Created lazily because requireActivity() needs an attached fragment, and the first access
     * happens in onViewCreated. Named and positional arguments are mixed, so the positional ones
     * must stay in the constructor's parameter order.
     */
    private val epoxyController : ExploreEpoxyController by lazy {
        ExploreEpoxyController(
            requireActivity(),
            ::onMenuSisSuggestClick,
            ::onMenuArticleClick,
            ::onMenuProductClick,
            ::onMenuCollabsClick,
            ::tabAllClickListener,
            suggestItemClick = ::suggestItemClick,
            productItemClick = ::productItemClick,
            productReviewButtonClick = ::productReviewButtonClick,
            contestProductItemClick = ::contestProductItemClick,
            reviewButtonClick =::reviewButtonClick,
            articleItemClick = ::articleItemClick,
            ::collabsItemClick,
            ::rankingSuggestItemClick,
            ::onCuratorRankingProfileClick,
            ::floatingLikeButtonClick
        )
    }


    private var fetchList : MutableMap<String,Boolean> = mutableMapOf(
        "ProductContest" to false,
        "SuggestItems" to false,
        "ProductItems" to false,
        "ArticleNewFeed" to false,
        "SisCollabsFeed" to false,
        "SuggestRanking" to false,
        "CuratorRanking" to false
    )

    /**
     * isLike is the item's current state: a liked item sends an unlike, otherwise a like, so the
     * button toggles. No local state changes here, so any visible update depends on what the view
     * model posts back.
     */
    fun floatingLikeButtonClick (item: ArticleDataModel ,isLike :Boolean){
        if(isLike){
            Log.d("LikeBtn","Push UnLike to #${item._id}")
            viewModel.pushUnLike(item._id)

        }else{
            Log.d("LikeBtn","Push Like to #${item._id}")
            viewModel.pushLike(item._id)
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d("LifeCycle","ExploreFragment2022 ON START")
        // Reports the screen to Firebase Analytics on each start, including returns from other
        // activities.
        Utils.sendFirebaseAnalyticScreen(requireActivity() ,
            "PG1_Android" ,
            "PG1_Android")
    }

    override fun onResume() {
        super.onResume()

        Log.d("LifeCycle","ExploreFragment2022 ON RESUME")



        // Runs on every resume, including the first one right after onViewCreated, so all queries
        // and the pickup call repeat whenever the user comes back to this screen.
        fetchData()
    }

    override fun onPause() {
        super.onPause()
        Log.d("LifeCycle","ExploreFragment2022 ON PAUSE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d("LifeCycle","ExploreFragment2022 ON CREATE VIEW")


        val animationJob = MainScope().launch {

            delay(1500)

        }

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentExplore2022Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val epoxyRecViewDynamic : EpoxyRecyclerView = binding.epoxyRecViewDynamic

        epoxyRecViewDynamic.visibility = View.VISIBLE


        // Issues every request before the observers further down are attached; results arrive
        // asynchronously.
        fetchData()






        // The drawer is a child fragment found by id in this layout, and the non-null cast throws
        // if it is absent. setUp wires it to the drawer layout and the toolbar.
        drawerFragment = childFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as DrawerFragment
        (drawerFragment as DrawerFragment).setUp(R.id.fragment_navigation_drawer ,
            binding.layoutDrawer,
            binding.toolbar)

        val swipeRefreshLayout: SwipeRefreshLayout = binding.swipeRefreshLayout
        // Each pull re-issues every request, then hides the spinner after a fixed 1.5 s whether or
        // not the responses have arrived. The job runs in viewLifecycleOwner's scope, so it is
        // cancelled if the view is destroyed first.
        swipeRefreshLayout.setOnRefreshListener {
            fetchData()
            val refreshJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(1500)
                swipeRefreshLayout.isRefreshing = false
            }

        }

        // First access to epoxyController, which creates it here.
        epoxyController.headerList = MajorUpdateConst.headerSis
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and attached anew when it is recreated.
        observeLiveData()

        binding.epoxyRecViewDynamic.refreshDrawableState()

        // Masks out the size bits of screenLayout; 3 is Configuration.SCREENLAYOUT_SIZE_LARGE.
        // Large screens pass spanSize 3, while small, normal, xlarge and undefined sizes pass 2.
        val screenLayout = this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        if(screenLayout== 3){
            epoxyController.spanSize = 3
        }else{
            epoxyController.spanSize = 2
        }

        // Set last so the controller already has headerList and spanSize when it first builds
        // models.
        binding.epoxyRecViewDynamic.setController(epoxyController)


        setHasOptionsMenu(true)

    }

    /**
     * Starts all loads together, with no call waiting for another; each result lands in its own
     * controller property through its observer or callback.
     */
    private fun fetchData(){
        /*
            -------------------------          Api call section       ---------------------------
        */
        fetchPickupSummaryFromServer()

        /*
            -------------------------       Graphql call section      ---------------------------
        */
        viewModel.queryProductContest()
        viewModel.querySuggestItems(0,6)
        viewModel.queryProductItems(0,20,300)
        viewModel.queryArticleNewFeed()
        viewModel.querySisCollabsFeed(1)
        viewModel.querySuggestRanking()
        viewModel.queryCuratorRanking()

        // Only signed-in users request their own curator rank. A null sharedPreferences makes the
        // comparison false, and a missing key falls back to "not_login", so both cases skip the
        // query.
        if(BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login") == "Success"){
            viewModel.queryMyCuratorRanking(LoginUtil.getCuratorId())
        }

    }
    /**
     * Each stream sets exactly one controller property. Only the suggest stream reacts to Error;
     * the others ignore Loading and Error and keep whatever list they last had.
     */
    private fun observeLiveData() {
        viewModel.suggestItem.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> {

                }
                is ViewState.Success<*> -> {
                    // Only the Response class is checked at runtime. The Data type
                    // argument is erased, so the payload must match what the view model posts for
                    // this query.
                    val result = it.value

                    // Converts each GraphQL item into the app's ArticleDataModel, copying nested
                    // contents, main and sub categories and tags into the app's own model types. A
                    // null nested list stays null rather than becoming empty, while curator is
                    // read without a null check.
                    val temp : List<ArticleDataModel>? =
                        result?.data?.articleByFilters?.items?.map { e ->
                            var model = ArticleDataModel(
                                __typename = e.__typename,
                                _id = e._id,
                                title = e.title,
                                isLike = e.isLike,
                                contents = if (e.contents != null) e.contents.map { mapper ->
                                    com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.ArticleContent(
                                        mapper.__typename,
                                        mapper.type,
                                        mapper.data
                                    )
                                } else null,
                                view_count = e.view_count,
                                reach_count = e.reach_count,
                                like_count = e.like_count,
                                comment_count = e.comment_count,
                                main_category = if (e.main_category != null) e.main_category.map { mapper ->
                                    com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag.MainCategory(
                                        mapper.__typename,
                                        mapper._id,
                                        mapper.name_en,
                                        mapper.name_th,
                                        mapper.image
                                    )
                                } else null,
                                sub_category = if (e.sub_category != null) e.sub_category.map { mapper ->
                                    com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag.SubCategory(
                                        mapper.__typename,
                                        mapper._id,
                                        mapper.name_th
                                    )
                                } else null,
                                og_image = e.og_image,
                                tag = if (e.tag != null) e.tag.map { mapper ->
                                    com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag.HashTag(
                                        mapper.__typename,
                                        mapper._id,
                                        mapper.name
                                    )
                                } else null,
                                published_at = e.published_at,
                                createdAt = e.createdAt,
                                curator = Curator(
                                    __typename = e.curator.__typename,
                                    name = e.curator.name,
                                    image = e.curator.image,
                                    )
                            )
                            model
                        }
                    // If any link in the chain is null (no data, no articleByFilters or no items),
                    // the previous suggest list stays in place.
                    if (temp != null) {

                        epoxyController.suggestList = temp

                    }
                }
                is ViewState.Error -> {
                    // Each Error emission builds and shows a new warning dialog with the
                    // no-internet title and message.
                    val pDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    pDialog.getProgressHelper().barColor = Color.parseColor("#F8BBD0")
                    pDialog.titleText = requireActivity().resources.getString(R.string.no_internet_title)
                    pDialog.contentText = requireActivity().resources.getString(R.string.no_internet_message)
                    pDialog.show()
                }
            }
        }
        viewModel.productItems.observe(viewLifecycleOwner){
            when (it) {
                is ViewState.Loading -> {

                }
                is ViewState.Success<*> -> {
                    val result = it.value
                    // The GraphQL items are passed through unmapped, which is why productItemClick
                    // and productReviewButtonClick take ProductByFiltersQuery.Item.
                    val temp = result?.data?.productProductsByFilters?.items
                    if (temp != null) {
                        epoxyController.productList = temp
                    }
                }
                else -> {}
            }
        }
        viewModel.productContest.observe(viewLifecycleOwner){
            when (it) {
                is ViewState.Loading -> {

                }
                is ViewState.Success<*> -> {
                    val result = it.value
                    // Contest products are also passed unmapped, matching the ProductContestQuery
                    // type that contestProductItemClick and reviewButtonClick receive.
                    val temp = result?.data?.productCampaignProducts
                    if (temp != null) {
                        epoxyController.contestProducts = temp
                    }

                }
                else -> {}
            }
        }
        // This stream and sisCollabsFeed carry plain nullable lists instead of ViewState, and a
        // null value is ignored.
        viewModel.articleNewFeed.observe(viewLifecycleOwner){
            it?.let {model
                ->
                epoxyController.articleList = model
            }

        }
        viewModel.sisCollabsFeed.observe(viewLifecycleOwner){
            it?.let { model ->
                epoxyController.collabsList = model


            }
        }
        viewModel.suggestRanking.observe(viewLifecycleOwner){
            when (it){
                is ViewState.Success<*> -> {
                    val result = it.value
                    // Only the articles list inside rankingArticle reaches the controller.
                    result?.data?.let {
                            result ->
                        epoxyController.suggestRank = result.rankingArticle.articles


                    }

                }

                else -> {}
            }




        }
        viewModel.curatorRanking.observe(viewLifecycleOwner){
            when (it){
                is ViewState.Success<*> -> {
                    val result = it.value
                    // Wraps the single rankingCurator object in a one-element list, as the
                    // controller property expects.
                    result?.data?.let {

                            result ->

                        epoxyController.curatorRank = listOf(result.rankingCurator)

                    }

                }

                else -> {}
            }
        }
        viewModel.myCuratorRanking.observe(viewLifecycleOwner){
            when(it){
                is ViewState.Success<*> -> {
                    val result = it.value
                    // The signed-in user's own rank, requested only when the sign-up check in
                    // fetchData passes.
                    result?.data?.let {

                            result ->

                        epoxyController.myCuratorRank = result.rankingCuratorBySingleId
                    }


                }

                else -> {}
            }
        }



    }
    private fun fetchPickupSummaryFromServer(){

        // Retrofit's enqueue runs the call off the main thread and delivers both callbacks on
        // Android's main thread, so setting the controller here is on the UI thread.
        PickupSummaryApi.pickupSummaryApi.getPickupSummary()
            .enqueue(object : Callback<PickupSummaryResultModel> {
                override fun onFailure(call: Call<PickupSummaryResultModel>, t: Throwable) {
                    // The callback can arrive after the fragment is detached, when context is
                    // null.
                    if (context != null) {
                        ScreenUtil.showToast(context, "มีปัญหาในการติดต่อกับ Server")
                    }
                    Log.d("test", "fail")

                }

                override fun onResponse(
                    call: Call<PickupSummaryResultModel>,
                    response: retrofit2.Response<PickupSummaryResultModel>
                ) {
                    // A non-2xx response and an empty body both show the same toast as a network
                    // failure.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val data = response.body()
                            pickupSummaryList.clear()

                            // An empty list gives the range 0..-1, which adds nothing, while a
                            // null pickup_summaries or pickup_website throws at the !! assertion.
                            // Example: 3 summaries and 2 websites give a 5-item list with the
                            // summaries first.
                            for (i in 0..data!!.pickup_summaries!!.size - 1) {

                                pickupSummaryList.add(data.pickup_summaries!![i])

                            }
                            for (i in 0..data!!.pickup_website!!.size - 1) {

                                pickupSummaryList.add(data.pickup_website!![i])

                            }

                            // The same list instance is assigned on every response.
                            epoxyController.pickupList = pickupSummaryList

                        } else {
                            ScreenUtil.showToast(context, "มีปัญหาในการติดต่อกับ Server")
                        }
                    } else {
                        ScreenUtil.showToast(context, "มีปัญหาในการติดต่อกับ Server")
                    }

                }
            })

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops only the binding reference; the view model and the lazily built controller remain
        // with the fragment.
        _binding = null
    }

    //    Sub Navigation callBack
    fun onMenuSisSuggestClick(){
        // Opens the suggest feed. Event names here and below are fixed analytics keys passed as
        // they stand.
        val intent = Intent(context, SuggestFeedActivity::class.java)
        requireActivity().startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE7_menu_button_Android")

    }
    /**
     * Replaces the host container with a new MainFragment and adds the transaction to the back
     * stack, so Back returns here with a recreated view. Tab code 6 does the same with an unnamed
     * back-stack entry.
     */
    fun onMenuArticleClick(){

        //Goto Main Fragment
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack("Goto OriginalContent")
            .replace(
                R.id.fragment_container_in_new_main_activity,
                MainFragment()
            )
            .commit()

        Utils.firebaseLogEvent(requireContext(),"PG1_FE9_menu_button_Android")

    }
    fun onMenuProductClick(){
        val intent = Intent(context, ProductFeedActivity::class.java)
        requireActivity().startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE8_menu_button_Android")
    }
    fun onMenuCollabsClick(){
        val intent = Intent(context, SisCollabsFeedActivity::class.java)
        requireActivity().startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE10_menu_button_Android")
    }

//    CallBackItemClickListener
    fun suggestItemClick(item: ArticleDataModel) {

        // Passes the article _id under "suggest_id", the same key rankingSuggestItemClick fills
        // with a raw id string. This handler starts the activity from the fragment rather than
        // from the activity.
        val intent = Intent(context, SuggestDetailActivity::class.java)
        intent.putExtra("suggest_id",item._id)
        startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE7_item_Android")


    }

    /**
     * The Int item is passed unchanged to MajorUpdateConst.navigateToProfileActivity along with
     * the host activity.
     */
    fun onCuratorRankingProfileClick(item :Int) {
        MajorUpdateConst.navigateToProfileActivity(item , requireActivity())
        Utils.firebaseLogEvent(requireContext(),"PG1_FE5_item_Android")
    }
    fun rankingSuggestItemClick(item: String) {
        val suggestId = item
        val intent = Intent(context, SuggestDetailActivity::class.java)
        intent.putExtra("suggest_id",suggestId)
        requireActivity().startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE6_item_Android")

    }
    /**
     * Article and collab items both open SummaryActivity with "summary_id" and "summary_title";
     * only the logged event differs.
     */
    fun articleItemClick(item: ArticleNewFeedModelItem) {
        val intent = Intent(context, SummaryActivity::class.java)
        intent.putExtra("summary_id",item.id)
        intent.putExtra("summary_title",item.title)
        requireActivity().startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE9_item_Android")

    }
    fun collabsItemClick(item: SisCollabsModelItem) {
        val intent = Intent(context, SummaryActivity::class.java)
        intent.putExtra("summary_id",item.id)
        intent.putExtra("summary_title",item.title)
        requireActivity().startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE10_item_Android")
    }
    /**
     * Product detail is keyed by "product_id" taken from the item's _id, whereas contest products
     * supply product_id instead.
     */
    fun productItemClick(item: ProductByFiltersQuery.Item) {
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.putExtra("product_id",item._id)
        requireActivity().startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE8_item_Android")

    }


    /**
     * Opens the review form for the product; unlike most handlers here, it logs no analytics
     * event.
     */
    fun productReviewButtonClick(item: ProductByFiltersQuery.Item){
        val intent = Intent(context,CreateReviewActivity::class.java)
        intent.putExtra("product_id",item._id)
        requireActivity().startActivity(intent)
    }
    fun contestProductItemClick(item: ProductContestQuery.ProductCampaignProduct) {
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.putExtra("product_id",item.product_id)
        requireActivity().startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE13_top6_Android")
    }
    /**
     * Logs the same event as contestProductItemClick, so opening the detail and opening the review
     * form are recorded alike.
     */
    fun reviewButtonClick(item: ProductContestQuery.ProductCampaignProduct) {
        val intent = Intent(context, CreateReviewActivity::class.java)
        intent.putExtra("product_id",item.product_id)
        requireActivity().startActivity(intent)
        Utils.firebaseLogEvent(requireContext(),"PG1_FE13_top6_Android")

    }


    /**
     * Maps a section code from the controller to its full-list screen: 1 suggest feed, 2 curator
     * ranking, 3 suggest ranking, 4 and 7 product feed with different events, 5 collabs feed, 6
     * MainFragment. Any other code does nothing.
     */
    fun tabAllClickListener(code: Int) {
        when(code){
            1 -> {
                val intent = Intent(context, SuggestFeedActivity::class.java)
                requireActivity().startActivity(intent)
                Utils.firebaseLogEvent(requireContext(),"PG1_all_FE7_Android")

            }
            2 -> {

                val intent = Intent(context, CuratorRankingActivity::class.java)
                requireActivity().startActivity(intent)
                Utils.firebaseLogEvent(requireContext(),"PG1_all_FE5_Android")

            }
            3 -> {
                val intent = Intent(context, SuggestRankingFeedActivity::class.java)
                requireActivity().startActivity(intent)
                Utils.firebaseLogEvent(requireContext(),"PG1_all_FE6_Android")

            }
            4 -> { val intent = Intent(context, ProductFeedActivity::class.java)
                requireActivity().startActivity(intent)
                Utils.firebaseLogEvent(requireContext(),"PG1_all_FE8_Android")

            }
            5 -> {
                val intent = Intent(context, SisCollabsFeedActivity::class.java)
                requireActivity().startActivity(intent)
                Utils.firebaseLogEvent(requireContext(),"PG1_all_FE10_Android")

            }
            6 -> {
                //Goto Main Fragment
                requireActivity().supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        R.id.fragment_container_in_new_main_activity,
                        MainFragment()
                    )
                    .commit()
                Utils.firebaseLogEvent(requireContext(),"PG1_all_FE9_Android")

            }
            7 -> {
                val intent = Intent(context, ProductFeedActivity::class.java)
                requireActivity().startActivity(intent)
                Utils.firebaseLogEvent(requireContext(),"PG1_all_FE13_Android")

            }
        }

    }

}
