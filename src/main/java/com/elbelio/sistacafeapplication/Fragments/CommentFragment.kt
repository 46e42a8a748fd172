/*
 * Lets a signed-in user post a comment, with an optional sticker, on the item whose summaryId
 * arrives through newInstance arguments. Once the view exists, setView loads stickers over Apollo
 * GraphQL into a horizontal grid. Picking a sticker stores its id and swaps the grid for a
 * preview, and the close icon reverses that. The comment button turns each entry of mentionPair
 * into an id token, sends text and sticker id in a Retrofit call, and finishes the host activity
 * when the server answers "Success". onQueryReceived starts a curator name search for tokens
 * beginning with "@", and onDestroy cancels any pending create call.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Adapters.CommentStickerAdapter
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CommentApi
import com.elbelio.sistacafeapplication.Models.CuratorMentionableModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentCreateRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentCreateResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.GraphQlRubyServerUtil
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature_profile.CommentStickerByCatIdQuery
import com.elbelio.sistacafeapplication.feature_profile.SearchCuratorByNameQuery
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentFragment : Fragment(),
    CommentStickerAdapter.CommentStickerAdapterListener,
    QueryTokenReceiver {

    /**
     * Sent as the target of createComment; stays 0 when no arguments were supplied.
     */
    private var summaryId: Int = 0
    private lateinit var apolloClient: ApolloClient

    private lateinit var mCommentStickerAdapter: CommentStickerAdapter
    /**
     * Null means no sticker is chosen. The sticker callback sets it, the close icon clears it, and
     * its value goes into the request as sticker_id.
     */
    private var mStickerId: Int? = null
    lateinit var stickerCallback: CommentStickerAdapter.CommentStickerAdapterCallback
    private var startMillis: Long = 0
    private var isBusy = false
    private lateinit var mStickerRecyclerView: RecyclerView

    /**
     * Kept so onDestroy can cancel an in-flight request; onFailure returns early for cancelled
     * calls so nothing touches the destroyed view.
     */
    private var callCreateCommentApi: Call<CommentCreateResultModel>? = null

    /**
     * Read by both newInstance and onCreate. newInstance uses it inside apply on the new instance,
     * so writer and reader share one key.
     */
    private val ARG_summaryId = "summaryId"

    val mentionPair = mutableListOf<Mentionable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt yields 0 if the key is absent.
            summaryId = it.getInt(ARG_summaryId)
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(summaryId: Int) =
            CommentFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_summaryId, summaryId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_comment, container, false)
    }

    override fun onDestroy() {

        // Retrofit reports a cancelled enqueued call through onFailure with isCanceled true, which
        // the callback below ignores.
        callCreateCommentApi?.cancel()

        mentionPair.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setView must run first because it assigns apolloClient, which fetchCurator also relies
        // on.
        setView()
        addListenerToView()
    }


    private fun setView() {
        // The !! throws if the util returns null, so the fragment cannot proceed without a client.
        apolloClient = GraphQlRubyServerUtil.getApolloClient(requireContext())!!

        val view = requireView()

        // The preview stays hidden until a sticker is chosen.
        view.findViewById<ConstraintLayout>(R.id.layout_current_sticker).visibility = View.GONE

        stickerCallback = object : CommentStickerAdapter.CommentStickerAdapterCallback {
            override fun onStickerChosen(image_url: String, sticker_id: Int) {
                Glide.with(requireContext()).load(image_url)
                    .into(requireView().findViewById<ImageView>(R.id.iv_current_sticker))
                mStickerId = sticker_id

                requireView().findViewById<ConstraintLayout>(R.id.layout_current_sticker).visibility =
                    View.VISIBLE

                // mStickerRecyclerView is lateinit and assigned only in the fetch success branch,
                // the same branch that builds the adapter holding this callback, so it is set
                // whenever this runs.
                mStickerRecyclerView.visibility = View.GONE

            }
        }

        // Tied to the view lifecycle, so the fetch stops when the view is destroyed; the handler
        // prints anything thrown outside the try below.
        viewLifecycleOwner.lifecycleScope.launch(coroutineExceptionHandler) {

            // Any query failure is logged and the coroutine ends, leaving the grid with no
            // adapter.
            val fetchResult = try {
                apolloClient.query(CommentStickerByCatIdQuery(1))
                    ?.toDeferred()?.await()
            } catch (e: Throwable) {
                Log.d("test", e.message?:"CommentStickerByCatIdQuery onFailure")
                return@launch
            }


            // Null data or a null list likewise leaves the grid empty.
            fetchResult?.data?.getListStickerByCat?.let {
                mCommentStickerAdapter = CommentStickerAdapter(requireContext(),
                    it.toMutableList(),
                    stickerCallback)

                mStickerRecyclerView = view.findViewById(R.id.recycleView_sticker_comment)

                // With HORIZONTAL orientation the span count of 3 sets rows, and the grid scrolls
                // sideways.
                mStickerRecyclerView.layoutManager =
                    GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)

                mStickerRecyclerView.adapter = mCommentStickerAdapter
                mCommentStickerAdapter.notifyDataSetChanged()
            }

        }


    }

    private fun addListenerToView() {

        val view = requireView()

        view.findViewById<ImageView>(R.id.iv_close_current_sticker).setOnClickListener {
            view.findViewById<ConstraintLayout>(R.id.layout_current_sticker).visibility = View.GONE
            // Looks the grid up by id rather than using mStickerRecyclerView, so this works even
            // if the sticker fetch never succeeded.
            view.findViewById<RecyclerView>(R.id.recycleView_sticker_comment).visibility = View.VISIBLE
            mStickerId = null
        }


        view.findViewById<Button>(R.id.btn_comment).setOnClickListener {

            // Disabled to block double submits. Each early return and each response branch
            // re-enables it, apart from a cancelled call.
            requireView().findViewById<Button>(R.id.btn_comment).isEnabled = false

            if (!LoginUtil.isLogin()) {
                val pDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                pDialog.titleText = "ยังไม่ได้เข้าสู่ระบบ"
                pDialog.contentText = "กรุณา login ก่อนค่ะ"
                pDialog.show()

                requireView().findViewById<Button>(R.id.btn_comment).isEnabled = true

                return@setOnClickListener
            }

            // The emptiness check below uses this raw text, while the mention-tokenised message is
            // what gets sent.
            val commentText = view.findViewById<EditText>(R.id.et_comment).text.toString()
            var message = commentText

            // Replace each mention's display text with its id token
            for (mentionPairMember in mentionPair) {

                // Case-sensitive replace of all occurrences: a mention with text "Cook" and id 7
                // turns "hi Cook" into "hi <!@7>".
                message = message.replace(
                    mentionPairMember.suggestiblePrimaryText,
                    "<!@${mentionPairMember.suggestibleId}>", false
                )
            }

            // A sticker with blank text is allowed; blank text with no sticker silently re-enables
            // the button and sends nothing.
            if (commentText.trim().isEmpty() && mStickerId == null) {
                requireView().findViewById<Button>(R.id.btn_comment).isEnabled = true
                return@setOnClickListener
            }

            // The access token from LoginUtil is sent as a Bearer header, with summaryId and a
            // request model holding the message and sticker id.
            callCreateCommentApi = CommentApi.getCommentApi().createComment(
                "Bearer ${LoginUtil.getAccessToken("CommentFragment callCreateCommentApi")}",
                summaryId,
                CommentCreateRequestModel(
                    comment = message,
                    sticker_id = mStickerId
                )
            )

            callCreateCommentApi?.enqueue(object : Callback<CommentCreateResultModel>{
                override fun onResponse(
                    call: Call<CommentCreateResultModel>,
                    response: Response<CommentCreateResultModel>
                ) {
                    // Three failure paths get the same toast and re-enable: a non-2xx status, a
                    // null body, and a status other than "Success".
                    if (response.isSuccessful){

                        response.body()?.let { model ->

                            if (model.status.equals("Success")){
                                activity?.finish()
                                requireView().findViewById<Button>(R.id.btn_comment).isEnabled = true
                            }else{
                                ScreenUtil.showToast(requireContext(),"มีปัญหาในการติดต่อกับ Server")
                                requireView().findViewById<Button>(R.id.btn_comment).isEnabled = true
                            }
                        }?: run {
                            ScreenUtil.showToast(requireContext(),"มีปัญหาในการติดต่อกับ Server")
                            requireView().findViewById<Button>(R.id.btn_comment).isEnabled = true
                        }
                    }else{
                        ScreenUtil.showToast(requireContext(),"มีปัญหาในการติดต่อกับ Server")
                        requireView().findViewById<Button>(R.id.btn_comment).isEnabled = true
                    }
                }

                override fun onFailure(
                    call: Call<CommentCreateResultModel>,
                    t: Throwable
                ) {
                    Log.d("test","callCommentApi fail")
                    // Cancellation comes only from onDestroy here, so no toast is shown and the
                    // view is not touched.
                    if (call.isCanceled) return
                    ScreenUtil.showToast(requireContext(),"มีปัญหาในการติดต่อกับ Server")
                    requireView().findViewById<Button>(R.id.btn_comment).isEnabled = true
                }
            })
        }

    }



    override fun sendStickerAsText(text: String) {
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {

        // Returned at once, before any search completes; it names the single bucket for curator
        // suggestions.
        val buckets: MutableList<String> = mutableListOf("Curator Bucket")

        // Only tokens starting with "@" trigger a search; others get the bucket list alone.
        if (queryToken.tokenString.startsWith("@")) {
            val time = System.currentTimeMillis()
            // A fresh scope on the IO dispatcher, not bound to the fragment or view lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                val comparedEntries = fetchCurator(queryToken)

                val newSuggestions: SuggestionsResult = SuggestionsResult(queryToken, comparedEntries)

            }
        }

        return buckets
    }

    private suspend fun fetchCurator(queryToken: QueryToken): List<CuratorMentionableModel>{

        // Any exception from the query produces an empty list, so callers never see a failure.
        val fetchResult = try {
            Utils.logSomething("fetchCurator")
            apolloClient.query(SearchCuratorByNameQuery(queryToken.keywords))
                ?.toDeferred()?.await()
        } catch (e: Throwable) {
            Log.d("test", "onFailure")
            return mutableListOf()
        }

        // A null data payload or field flows into the mapper, which yields an empty list.
        val queryResult: List<SearchCuratorByNameQuery.SearchCuratorByName>? = fetchResult?.data?.searchCuratorByName
        val comparedEntries = this.mapQueryResultToCuratorMentionable(queryResult)
        val newSuggestions: SuggestionsResult = SuggestionsResult(queryToken, comparedEntries)

        return comparedEntries
    }


    /**
     * A null result maps to an empty list. Curators with no name or image are skipped.
     */
    private fun mapQueryResultToCuratorMentionable(data: List<SearchCuratorByNameQuery.SearchCuratorByName>?): List<CuratorMentionableModel>{

        val curatorMentionableModelArrayList = arrayListOf<CuratorMentionableModel>()
        data?.forEach {
            // return@forEach skips only this curator, like continue, and keeps the order of the
            // rest.
            val name = it.name ?: return@forEach
            val image = it.image ?: return@forEach
            curatorMentionableModelArrayList.add(
                CuratorMentionableModel(
                    it.id, name, image
                )
            )
        }

        return curatorMentionableModelArrayList
    }

    /*
    Handler, Coroutine scope
     */
    private val job = Job()
    /**
     * Combines the IO dispatcher with the job declared just above.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Only prints the stack trace; it is attached to the sticker fetch launch so errors there do
     * not crash the app.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

}
