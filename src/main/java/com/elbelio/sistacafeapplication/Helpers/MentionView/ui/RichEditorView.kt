/*
 * Wraps a spyglass MentionsEditText in a layout that adds a character counter and a mention
 * suggestions list. The view registers itself with the editor as text watcher, query token
 * receiver and suggestions visibility manager. Tokens found by the WordTokenizer reach
 * onQueryReceived, which hands them to a host QueryTokenReceiver; results come back through
 * onReceiveSuggestionsResult into the SuggestionsAdapter, and tapping a row inserts that mention
 * and clears the adapter. Showing suggestions shrinks the editor to one line and reveals the list
 * given to setMyList, and hiding them restores the saved padding and layout params.
 */
package com.elbelio.sistacafeapplication.Helpers.MentionView.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.elbelio.sistacafeapplication.R
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.linkedin.android.spyglass.suggestions.SuggestionsAdapter
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.impl.BasicSuggestionsListBuilder
import com.linkedin.android.spyglass.suggestions.interfaces.OnSuggestionsVisibilityChangeListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsListBuilder
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.Tokenizer
import com.linkedin.android.spyglass.ui.MentionsEditText

class RichEditorView : RelativeLayout, TextWatcher, QueryTokenReceiver, SuggestionsResultListener,
    SuggestionsVisibilityManager {

    private lateinit var mMentionsEditText: MentionsEditText
    private lateinit var mSuggestionsList: ListView
    /**
     * External list shown in place of the built-in one; it is lateinit, so setMyList must run
     * before displaySuggestions, isDisplayingSuggestions or onReceiveSuggestionsResult, or those
     * calls throw UninitializedPropertyAccessException.
     */
    private lateinit var myList: ListView
    /**
     * Set in init to the same adapter instance as mSuggestionsAdapter, so it is non-null from
     * construction onward.
     */
    private var myAdapter: SuggestionsAdapter? = null

    private var mTextCounterView: TextView? = null
    private var mEditTextShouldWrapContent: Boolean = false
    /**
     * Layout params saved before the editor is shrunk, reused on hide; both
     * setEditTextShouldWrapContent and displaySuggestions overwrite it.
     */
    private var mPrevEditTextParams: ViewGroup.LayoutParams? = null
    /**
     * Bottom padding to put back on hide, because showing suggestions replaces it with the top
     * padding.
     */
    private var mPrevEditTextBottomPadding: Int = 0
    /**
     * Input type saved by disableSpellingSuggestions(true); if spelling is re-enabled without a
     * prior disable, this default is applied.
     */
    private var mOriginalInputType = InputType.TYPE_CLASS_TEXT
    private var mSuggestionsAdapter: SuggestionsAdapter? = null
    private var mDisplayTextCount: Boolean = true
    /**
     * A value of zero or below means no limit, so the counter never turns to the beyond-limit
     * colour.
     */
    private var mTextCountLimit: Int = -1
    private var mWithinCountLimitTextColor: Int = Color.BLACK
    private var mBeyondCountLimitTextColor: Int = Color.RED
    private var mActionListener: OnSuggestionsVisibilityChangeListener? = null
    private var mWaitingForFirstResult: Boolean = false
    /**
     * Host that maps a query token to bucket names; while null, queries produce no suggestions.
     */
    private var mHostQueryTokenReceiver: QueryTokenReceiver? = null

    /**
     * Attaches the host's list, gives it the shared adapter and makes a tap insert the chosen
     * mention into the editor, then empty the adapter so old rows do not stay listed.
     */
    fun setMyList(listView: ListView) {
        myList = listView
        myList.adapter = myAdapter
        myList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val mentionable = mSuggestionsAdapter!!.getItem(position) as Mentionable
            mMentionsEditText.insertMention(mentionable)
            mSuggestionsAdapter!!.clear()
        }
    }


    fun setMyAdapter(adapter: SuggestionsAdapter) {
    }

    /**
     * Every constructor passes through to init, so the child views exist however the view is
     * inflated.
     */
    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view means the editor, counter and built-in list become children found
        // by the lookups below.
        mInflater.inflate(R.layout.editor_view_clone, this, true)

        mMentionsEditText = findViewById(R.id.text_editor)
        mTextCounterView = findViewById(R.id.text_counter)
        mSuggestionsList = findViewById(R.id.suggestions_list)

        val mentionSpanConfig = parseMentionSpanConfigFromAttributes(attrs, defStyleAttr)
        mMentionsEditText.setMentionSpanConfig(mentionSpanConfig)

        val wordTokenizer: Tokenizer = WordTokenizer(WordTokenizerConfig.Builder().build())
        mMentionsEditText.tokenizer = wordTokenizer
        mMentionsEditText.setSuggestionsVisibilityManager(this)
        mMentionsEditText.addTextChangedListener(this)
        mMentionsEditText.setQueryTokenReceiver(this)
        mMentionsEditText.setAvoidPrefixOnTap(true)
        // The adapter reports results back to this view, which acts as its
        // SuggestionsResultListener; BasicSuggestionsListBuilder turns them into rows.
        mSuggestionsAdapter = SuggestionsAdapter(context, this, BasicSuggestionsListBuilder())
        mSuggestionsList.adapter = mSuggestionsAdapter
        // Both the built-in list and any list given to setMyList share this one adapter.
        myAdapter = mSuggestionsAdapter
        mSuggestionsList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val mentionable = mSuggestionsAdapter!!.getItem(position) as Mentionable
            mMentionsEditText.insertMention(mentionable)
            mSuggestionsAdapter!!.clear()
        }

        // Runs after the editor is assigned, because the count reads its mentionsText; with an
        // empty editor the counter shows 0.
        updateEditorTextCount()
        setEditTextShouldWrapContent(mEditTextShouldWrapContent)
        // Records the starting bottom padding so a hide before any show still restores a real
        // value.
        mPrevEditTextBottomPadding = mMentionsEditText.paddingBottom
    }

    private fun parseMentionSpanConfigFromAttributes(attrs: AttributeSet?, defStyleAttr: Int): MentionSpanConfig {
        val context = context
        val builder = MentionSpanConfig.Builder()
        if (attrs == null) {
            return builder.build()
        }

        // The indices are positions in the RichEditorView styleable array, and any colour left
        // unset keeps the builder default.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RichEditorView, defStyleAttr, 0)
        if (typedArray.hasValue(1)) builder.setMentionTextColor(typedArray.getColor(1, Color.WHITE))
        if (typedArray.hasValue(0)) builder.setMentionTextBackgroundColor(typedArray.getColor(0, Color.WHITE))
        if (typedArray.hasValue(3)) builder.setSelectedMentionTextColor(typedArray.getColor(3, Color.WHITE))
        if (typedArray.hasValue(2)) builder.setSelectedMentionTextBackgroundColor(typedArray.getColor(2, Color.WHITE))
        // The array is returned to the framework here and must not be read afterwards.
        typedArray.recycle()

        return builder.build()
    }

    fun setInputFilters(vararg filters: InputFilter) {
        mMentionsEditText.filters = filters
    }

    /**
     * Reads the spans from the editor's current MentionsEditable, so the result reflects the text
     * at call time.
     */
    fun getMentionSpans(): List<MentionSpan> {
        return mMentionsEditText.mentionsText.mentionSpans
    }

    /**
     * Stores the wrap setting and, when enabled, makes the editor wrap its content height
     * unless it already does.
     */
    fun setEditTextShouldWrapContent(enabled: Boolean) {
        mEditTextShouldWrapContent = enabled

        mPrevEditTextParams = mMentionsEditText.layoutParams
        // Keeps the existing params when wrapping is off, or when the height is already
        // WRAP_CONTENT, avoiding a needless relayout.
        if (!enabled || (mPrevEditTextParams != null && mPrevEditTextParams!!.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            // Nothing to change, stay wrapped.
            return
        }

        // These are RelativeLayout params with full width, so the editor loses any rules its
        // previous params carried.
        val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        mMentionsEditText.layoutParams = layoutParams
        requestLayout()
        invalidate()
    }

    /**
     * Gets the current cursor line pointed to by the selection index.
     *
     * @return -1 if the selection index is -1 or if the layout is invalid.
     * Returns a value 0 or greater otherwise.
     */
    fun getCurrentCursorLine(): Int {
        val selectionIndex = mMentionsEditText.selectionStart
        val layout = mMentionsEditText.layout

        return if (selectionIndex != -1 && layout != null) {
            layout.getLineForOffset(selectionIndex)
        } else {
            -1
        }
    }

    /**
     * Display the text count ratio in the editor view.
     */
    fun displayTextCounter(display: Boolean) {
        mDisplayTextCount = display
        if (display) {
            mTextCounterView!!.visibility = View.VISIBLE
        } else {
            mTextCounterView!!.visibility = View.GONE
        }
    }

    /**
     * Is the editor view currently displaying the text count ratio?
     */
    fun isDisplayingTextCounter(): Boolean {
        // Returns false rather than throwing when the layout had no counter view;
        // displayTextCounter has no such check and uses !!.
        return if (mTextCounterView != null) {
            mTextCounterView!!.visibility == View.VISIBLE
        } else {
            false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Recomputes the counter on every edit, including mention insertions, because this view was
     * added as a text watcher in init.
     */
    override fun afterTextChanged(s: Editable) {
        updateEditorTextCount()
    }

    /**
     * The host returns the bucket names it will fill, and the adapter is told to expect them; the
     * empty list returned here tells the editor that this view itself waits on no buckets.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        if (mHostQueryTokenReceiver != null) {
            val buckets = mHostQueryTokenReceiver!!.onQueryReceived(queryToken)
            mSuggestionsAdapter!!.notifyQueryTokenReceived(queryToken, buckets)
        }
        return emptyList()
    }

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        // post runs the update on the view's UI thread, so results delivered from any thread touch
        // the adapter and lists there.
        post {
            mSuggestionsAdapter?.addSuggestions(result, bucket, mMentionsEditText)
            if (mWaitingForFirstResult) {
                mSuggestionsList.setSelection(0)
                mWaitingForFirstResult = false
            }
            // Because myAdapter is set in init, this branch runs on every result and reads myList,
            // so it depends on setMyList having run.
            if (myAdapter != null) {
                val list = myList
                myAdapter!!.addSuggestions(result, bucket, mMentionsEditText)
                list.setSelection(0)
            }
        }
    }

    override fun displaySuggestions(display: Boolean) {
        // Only acts on a change of state, so repeated show or hide calls do not save padding and
        // params a second time over already shrunk values.
        if (display != isDisplayingSuggestions()) {
            if (display) {
                // Disable spelling suggestions while suggestions are shown
                disableSpellingSuggestions(true)
                // Hide the text count
                mTextCounterView!!.visibility = View.GONE
                // Show the external suggestions list instead of the built-in one
                mSuggestionsList.visibility = View.GONE
                myList.visibility = View.VISIBLE
                // If displaying suggestions, disable EditText scrolling
                mPrevEditTextParams = mMentionsEditText.layoutParams
                // Saved before the padding changes below, so the hide branch can put it back.
                mPrevEditTextBottomPadding = mMentionsEditText.paddingBottom
                val paddingLeft = mMentionsEditText.paddingLeft
                val paddingTop = mMentionsEditText.paddingTop
                val paddingRight = mMentionsEditText.paddingRight
                // Bottom padding becomes equal to the top so the one-line height below is
                // symmetric.
                mMentionsEditText.setPadding(
                        paddingLeft, paddingTop, paddingRight, mMentionsEditText.paddingTop)
                // Sums the padding and one line, read after the padding change; with top padding 8
                // and line height 40 the editor becomes 8 + 40 + 8 = 56 px tall.
                val newEditTextHeight = mMentionsEditText.paddingTop + mMentionsEditText.lineHeight + mMentionsEditText.paddingBottom
                mMentionsEditText.layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        newEditTextHeight)
                mMentionsEditText.isVerticalScrollBarEnabled = false
                val cursorLine = getCurrentCursorLine()
                val layout = mMentionsEditText.layout
                if (layout != null) {
                    // Scrolls so the line holding the cursor is the one left visible in the
                    // shrunken editor.
                    val scrollTo = layout.getLineTop(cursorLine)
                    mMentionsEditText.scrollTo(0, scrollTo)
                }
                if (mActionListener != null) {
                    mActionListener!!.onSuggestionsDisplayed()
                }
            } else {
                // Re-enable spelling suggestions
                disableSpellingSuggestions(false)
                // Show the text count
                mTextCounterView!!.visibility = if (mDisplayTextCount) View.VISIBLE else View.GONE
                // Set suggestions gone
                mSuggestionsList.visibility = View.GONE
                myList.visibility = View.GONE
                // Restore EditText padding
                val paddingLeft = mMentionsEditText.paddingLeft
                val paddingTop = mMentionsEditText.paddingTop
                mMentionsEditText.setPadding(
                        paddingLeft,
                        paddingTop,
                        mMentionsEditText.paddingRight,
                        mPrevEditTextBottomPadding)
                // If no params were ever saved, the editor falls back to filling the parent in
                // both directions.
                if (mPrevEditTextParams == null) {
                    mPrevEditTextParams = LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                }
                mMentionsEditText.layoutParams = mPrevEditTextParams
                mMentionsEditText.isVerticalScrollBarEnabled = true
                if (mActionListener != null) {
                    mActionListener!!.onSuggestionsHidden()
                }
            }
            requestLayout()
            invalidate()
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        // Showing is defined by the external list being visible while the built-in list is gone,
        // matching what the show branch sets.
        return mSuggestionsList.visibility == View.GONE && myList.visibility == View.VISIBLE
    }

    private fun disableSpellingSuggestions(disable: Boolean) {
        val selectionStart = mMentionsEditText.selectionStart
        val selectionEnd = mMentionsEditText.selectionEnd
        // Skipped when there is no selection, so the input type is left as it is and nothing is
        // saved.
        if (selectionStart != -1 && selectionEnd != -1) {
            if (disable) {
                // Store the original first, so we can restore later
                mOriginalInputType = mMentionsEditText.inputType
            }
            // Changing the input type here is followed by reapplying the saved selection, so the
            // cursor stays where the user left it.
            mMentionsEditText.setRawInputType(
                    if (disable) InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS else mOriginalInputType)
            // Reset the selection indices
            mMentionsEditText.setSelection(selectionStart, selectionEnd)
        }
    }

    /**
     * Colours the count against the limit; with a limit of 140, a length of 141 uses the
     * beyond-limit colour and 140 uses the within-limit colour.
     */
    private fun updateEditorTextCount() {
        if (mTextCounterView != null) {
            val length = mMentionsEditText.mentionsText.length
            mTextCounterView!!.text = length.toString()
            if (mTextCountLimit > 0 && length > mTextCountLimit) {
                mTextCounterView!!.setTextColor(mBeyondCountLimitTextColor)
            } else {
                mTextCounterView!!.setTextColor(mWithinCountLimitTextColor)
            }
        }
    }

    fun getCurrentTokenString(): String {
        return mMentionsEditText.currentTokenString
    }

    fun getCurrentKeywordsString(): String {
        return mMentionsEditText.currentKeywordsString
    }

    fun updateSpan(span: MentionSpan) {
        mMentionsEditText.updateSpan(span)
    }

    fun deselectAllSpans() {
        mMentionsEditText.deselectAllSpans()
    }

    /**
     * Host watchers are added next to this view's own watcher, so both receive every edit.
     */
    fun addTextChangedListener(hostTextWatcher: TextWatcher) {
        mMentionsEditText.addTextChangedListener(hostTextWatcher)
    }

    /**
     * The cast relies on the editor holding a MentionsEditable; any other Editable would make it
     * throw ClassCastException.
     */
    val text: MentionsEditable
        get() = mMentionsEditText.text as MentionsEditable

    fun setText(text: MentionsEditable) {
        mMentionsEditText.setText(text)
    }

    fun getTokenizer(): Tokenizer? {
        return mMentionsEditText.tokenizer
    }

    fun setHint(hint: CharSequence) {
        mMentionsEditText.setHint(hint)
    }

    fun setInputType(type: Int) {
        mMentionsEditText.inputType = type
    }

    fun setSelection(index: Int) {
        mMentionsEditText.setSelection(index)
    }

    fun setTokenizer(tokenizer: Tokenizer) {
        mMentionsEditText.tokenizer = tokenizer
    }

    fun setMentionSpanFactory(factory: MentionsEditText.MentionSpanFactory) {
        mMentionsEditText.setMentionSpanFactory(factory)
    }

    fun addMentionWatcher(watcher: MentionsEditText.MentionWatcher) {
        mMentionsEditText.addMentionWatcher(watcher)
    }

    fun removeMentionWatcher(watcher: MentionsEditText.MentionWatcher) {
        mMentionsEditText.removeMentionWatcher(watcher)
    }

    /**
     * Takes effect at the next text change, since the counter colour is only recomputed in
     * updateEditorTextCount.
     */
    fun setTextCountLimit(limit: Int) {
        this.mTextCountLimit = limit
    }


    fun setWithinCountLimitTextColor(color: Int) {
        this.mWithinCountLimitTextColor = color
    }


    fun setBeyondCountLimitTextColor(color: Int) {
        this.mBeyondCountLimitTextColor = color
    }

    /**
     * Passing null stops forwarding, so later tokens produce no suggestion requests.
     */
    fun setQueryTokenReceiver(client: QueryTokenReceiver?) {
        this.mHostQueryTokenReceiver = client
    }

    fun setOnRichEditorActionListener(listener: OnSuggestionsVisibilityChangeListener?) {
        this.mActionListener = listener
    }

    /**
     * Routes visibility calls from both the editor and the adapter to the given manager instead of
     * this view, so this view's displaySuggestions no longer runs for them.
     */
    fun setSuggestionsManager(suggestionsVisibilityManager: SuggestionsVisibilityManager) {
        if (mSuggestionsAdapter != null) {
            mMentionsEditText.setSuggestionsVisibilityManager(suggestionsVisibilityManager)
            mSuggestionsAdapter!!.setSuggestionsManager(suggestionsVisibilityManager)
        }
    }

    /**
     * Changes how later results are turned into rows; rows already in the adapter are not rebuilt
     * here.
     */
    fun setSuggestionsListBuilder(suggestionsListBuilder: SuggestionsListBuilder) {
        if (mSuggestionsAdapter != null) {
            mSuggestionsAdapter!!.setSuggestionsListBuilder(suggestionsListBuilder)
        }
    }
}
