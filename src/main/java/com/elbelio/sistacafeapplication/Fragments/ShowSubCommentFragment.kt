/*
 * Shows the replies under one parent comment and lets a logged-in user post a reply made of text,
 * mention tags and an optional sticker. newInstance packs the parent comment and ids into
 * arguments, onCreate copies them into fields, and onViewCreated then builds the repository, view
 * model, adapters and observers before wiring the widget listeners. The chosen sticker id, the
 * mention list and the send button's visibility are shared between the sticker callback, the text
 * watcher and the click handlers. Sending goes through the view model, whose result observer
 * reports the outcome. Typing an @-token starts a throttled curator search over GraphQL.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Adapters.CommentPagedListAdapter
import com.elbelio.sistacafeapplication.Adapters.CommentStickerAdapter
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.elbelio.sistacafeapplication.Models.CuratorMentionableModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Repository.ShowSubCommentRepository
import com.elbelio.sistacafeapplication.Utilities.GraphQlRubyServerUtil
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.ViewModel.ShowSubCommentViewModel
import com.elbelio.sistacafeapplication.ViewModelFactory.SubCommentViewModelFactory
import com.elbelio.sistacafeapplication.feature_profile.SearchCuratorByNameQuery
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives mention query tokens through QueryTokenReceiver, so onQueryReceived is driven by the
 * mention-aware text input.
 */
class ShowSubCommentFragment : Fragment(), QueryTokenReceiver{

    private lateinit var viewModel: ShowSubCommentViewModel
    private lateinit var repository: ShowSubCommentRepository
    /**
     * Public and lateinit. It is assigned only in setUp, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stickerCallback: CommentStickerAdapter.CommentStickerAdapterCallback
    /**
     * Both ids stay 0 until onCreate copies them from the arguments.
     */
    private var parentCommentId: Int = 0
    private var summaryId: Int = 0
    /**
     * Null means no sticker is chosen. The sticker callback sets it and the close-current-sticker
     * button resets it. It is sent as-is with the reply, and while it is set the send button stays
     * visible even with empty text.
     */
    private var mStickerId:Int? = null
    private lateinit var apolloClient: ApolloClient
    /**
     * Holds only the parent comment, added in onCreate, and is handed to the reply list adapter.
     */
    private var parentCommentMutableList: MutableList<CommentModel> = mutableListOf()
    /**
     * Time of the last started curator search, used for the 3000 ms throttle in onQueryReceived.
     */
    private var startMillis = 0L
    /**
     * Mentions whose display text is rewritten into id tags when sending. It is cleared in
     * onDestroy.
     */
    val mentionPair: MutableList<Mentionable> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_show_sub_comment, container, false)    }

    companion object{
        /**
         * The argument keys here must match the ones read back in onCreate, or onCreate's non-null
         * assertions throw.
         */
        fun newInstance(
            parentComment: CommentModel,
            parentCommentId: Int,
            summaryId: Int
        ): Fragment {
            val args = Bundle().apply {
                putParcelable("parentComment", parentComment)
                putInt("parentCommentId", parentCommentId)
                putInt("summaryId", summaryId)
            }
            return ShowSubCommentFragment().apply {
                arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUp must run first, because the listeners call viewModel, a lateinit property that is
        // only initialised there.
        setUp()
        addListenerToView(view)

    }

    private fun setUp() {
        // Throws NullPointerException if the utility returns no client.
        apolloClient = GraphQlRubyServerUtil.getApolloClient(requireContext())!!
        // Starts with send and every sticker view hidden. Send reappears once text is typed or a
        // sticker is chosen.
        requireView().findViewById<Button>(R.id.iv_send)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.layout_sticker)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_sticker).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_sticker).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_close_current_sticker).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_close_list_sticker).visibility = View.GONE
        // The ids are Ints copied at this moment, so onCreate must already have read the arguments
        // or the repository gets 0 for both.
        repository =
            ShowSubCommentRepository(
                requireContext(),
                parentCommentId,
                summaryId
            )
        viewModel = SubCommentViewModelFactory(
            requireContext(),
            parentCommentId,
            repository
        ).create(ShowSubCommentViewModel::class.java)

        // Picking a sticker loads its image into the preview, records its id, and swaps the list
        // and its close button for the preview and its close button. Send is shown even when no
        // text has been typed.
        stickerCallback = object : CommentStickerAdapter.CommentStickerAdapterCallback {
            override fun onStickerChosen(image_url: String, sticker_id: Int) {
                Glide.with(requireContext()).load(image_url).into(requireView().findViewById<ImageView>(R.id.iv_sticker))

                mStickerId = sticker_id
                requireView().findViewById<RecyclerView>(R.id.rv_sticker).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.iv_sticker).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_close_current_sticker).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_close_list_sticker).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.iv_send)?.visibility = View.VISIBLE
            }
        }
        val recycler_view = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Replies are stacked vertically with no reversal.
        recycler_view!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            .setHasFixedSize(true)

        // The adapter starts with the list holding the parent comment. Paged replies arrive later
        // through submitList in the observer below.
        val adapter =
            CommentPagedListAdapter(
                requireContext(),
                parentCommentMutableList,
                childFragmentManager
            )

        viewModel.itemPagedList.observe(viewLifecycleOwner, Observer { list ->
            adapter.submitList(list)
        })
        // SUCCESS shows a toast and finishes the hosting activity, FAIL shows a toast only, and
        // any other value is ignored.
        viewModel.sendSubCommentResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                ShowSubCommentRepository.CreateSubCommentResult.SUCCESS -> {
                    ScreenUtil.showToast(requireContext(), "reply successfully")
                    activity?.finish()
                }
                ShowSubCommentRepository.CreateSubCommentResult.FAIL -> {
                    ScreenUtil.showToast(requireContext(), "reply failed")
                }
                else -> {
                }
            }
        })

        // Loads the stickers for category id 1. Each emission replaces the sticker adapter and
        // layout manager with new instances.
        viewModel.getStickerListByCatId(1).observe(viewLifecycleOwner, Observer { sticker_list ->
            requireView().findViewById<RecyclerView>(R.id.rv_sticker).apply {
                this.adapter = CommentStickerAdapter(
                    requireContext(),
                    sticker_list.toMutableList(),
                    stickerCallback
                )
                this.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        })

        // The adapter is attached to the list only after the observers are registered.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.adapter = adapter
        }
    }

    private fun addListenerToView(view: View) {
        view.findViewById<EditText>(R.id.et_comment).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // For example, empty text with mStickerId = 5 keeps send visible, while empty text
                // with no sticker hides it.
                if (view.findViewById<EditText>(R.id.et_comment)?.text.toString().length > 0 || mStickerId != null) {
                    requireView().findViewById<Button>(R.id.iv_send)?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<Button>(R.id.iv_send)?.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Opens the picker only for logged-in users and only when no sticker preview is showing. A
        // chosen sticker must be removed with the close-current button before another can be
        // picked.
        view.findViewById<ImageView>(R.id.iv_show_sticker).setOnClickListener {
            if (LoginUtil.isLogin()) {
                if (requireView().findViewById<ImageView>(R.id.iv_sticker).visibility != View.VISIBLE) {
                    requireView().findViewById<RecyclerView>(R.id.rv_sticker).visibility =
                        View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.layout_sticker)?.visibility =
                        View.VISIBLE

                    requireView().findViewById<ImageView>(R.id.iv_close_list_sticker).visibility =
                        View.VISIBLE
                }
            } else {
                SweetAlertDialog(
                    requireContext(),
                    SweetAlertDialog.NORMAL_TYPE
                )
                    .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                    .setContentText("กรุณา login ก่อนค่ะ")
                    .show()
            }
        }

        // Drops the chosen sticker by hiding all sticker views and the send button and nulling
        // mStickerId. Send stays hidden even if text remains, until the next text change runs the
        // watcher again.
        view.findViewById<ImageView>(R.id.iv_close_current_sticker).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rv_sticker).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.layout_sticker)?.visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.iv_sticker).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_close_current_sticker).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.iv_close_list_sticker).visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.iv_send).visibility = View.GONE
            mStickerId = null
        }

        // Closes only the picker. It leaves mStickerId and the send button unchanged.
        view.findViewById<ImageView>(R.id.iv_close_list_sticker).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rv_sticker).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_sticker).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.layout_sticker)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_close_current_sticker).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.iv_close_list_sticker).visibility =
                View.GONE
        }

        // Tapping the field only shows the login dialog. It does not stop typing.
        view.findViewById<EditText>(R.id.et_comment).setOnClickListener {
            if (!LoginUtil.isLogin()) {
                SweetAlertDialog(
                    requireContext(),
                    SweetAlertDialog.NORMAL_TYPE
                )
                    .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                    .setContentText("กรุณา login ก่อนค่ะ")
                    .show()
            }
        }

        view.findViewById<Button>(R.id.iv_send).setOnClickListener {

            if (LoginUtil.isLogin()) {
                var comment = requireView().findViewById<EditText>(R.id.et_comment).text.toString()

                // Replace each mention's display text with its id tag
                for (ment in mentionPair) {
                    // replace with ignoreCase = false swaps every case-sensitive occurrence. For
                    // example, a mention with text "Ann" and id 7 turns "Hi Ann, Ann" into "Hi
                    // <!@7>, <!@7>". Mentions are applied in list order, so a name contained in a
                    // later one is replaced first.
                    val rep = (ment.suggestiblePrimaryText to "<!@" + ment.suggestibleId + ">")
                    comment = comment.replace(rep.first, rep.second, false);
                }

                // The text may be empty when only a sticker is sent, and mStickerId may be null
                // when only text is sent.
                viewModel.sendSubComment(
                    summaryId,
                    parentCommentId,
                    comment,
                    mStickerId
                )
            } else {
                SweetAlertDialog(
                    requireContext(),
                    SweetAlertDialog.NORMAL_TYPE
                )
                    .setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                    .setContentText("กรุณา login ก่อนค่ะ")
                    .show()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The assertions throw if the fragment was created without arguments. getInt returns 0 for
        // a missing key rather than null.
        parentCommentMutableList.add(arguments?.getParcelable<CommentModel>("parentComment")!!)
        parentCommentId = arguments?.getInt("parentCommentId")!!
        summaryId = arguments?.getInt("summaryId")!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops collected mentions so a recreated fragment does not reuse them.
        mentionPair.clear()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }
    /**
     * Every call returns the single curator bucket name at once. Only tokens beginning with "@"
     * can start a search, and at most one search starts per 3000 ms measured from the last one
     * started. For example, with a search at 10000, a token at 12500 is skipped and one at 13001
     * searches again.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = arrayListOf("Curator Bucket")
        if (queryToken.tokenString.startsWith("@")) {
            val currentTime = System.currentTimeMillis()
            if (startMillis.equals(0) || currentTime - startMillis > 3000) {
                startMillis = currentTime
                // The search runs on the IO dispatcher in a new scope that is not tied to the
                // fragment's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    val mentionCurator = fetchCurator(queryToken)
                    SuggestionsResult(queryToken, mentionCurator)
                }
            }
        }
        return buckets
    }

    /**
     * Any exception from building the query or awaiting it is caught and logged, and the empty
     * list is returned. On success the response data is mapped, and a null response or null data
     * also gives an empty list.
     */
    private suspend fun fetchCurator(queryToken: QueryToken): List<CuratorMentionableModel> {
        var curators: List<CuratorMentionableModel> = ArrayList()
        runCatching {
            Utils.logSomething("fetchCurator")
            apolloClient.query(
                SearchCuratorByNameQuery(
                    queryToken.keywords
                )
            )?.toDeferred()?.await()
        }.onFailure {
            Log.d("test", "onFailure")
        }.onSuccess { response ->
            curators = mapQueryResultToCuratorMentionable(response?.data?.searchCuratorByName)
            SuggestionsResult(queryToken, curators)
        }
        return curators
    }

    /**
     * Null data yields an empty list. A curator whose name is null is skipped; one with no image
     * gets an empty image URL, so it can still be mentioned.
     */
    private fun mapQueryResultToCuratorMentionable(data: List<SearchCuratorByNameQuery.SearchCuratorByName>?): List<CuratorMentionableModel> {
        val listCuratorString = ArrayList<CuratorMentionableModel>()
        data?.forEach {
            val curator = CuratorMentionableModel(
                it.id,
                it.name ?: return@forEach,
                it.image ?: ""
            )
            listCuratorString.add(curator)
        }

        return listCuratorString
    }
}
