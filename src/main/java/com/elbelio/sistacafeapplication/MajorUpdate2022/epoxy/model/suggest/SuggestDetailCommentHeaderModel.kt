/*
 * Binds the comment-section header of an article detail screen. It shows the article's comment
 * count, formatted by MajorUpdateConst.formatPrettyNumber, and sends taps on both the comment
 * label and the see-all view to the same allClick callback with the whole article item.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest

import android.annotation.SuppressLint
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.SuggestDetailCommentHeader2022Binding
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery

class SuggestDetailCommentHeaderModel(
    private val item: ArticleByIdQuery.Item,
    private val allClick: (item: ArticleByIdQuery.Item) -> Unit,
):ViewBindingKotlinModel<SuggestDetailCommentHeader2022Binding>(R.layout.suggest_detail_comment_header_2022) {
    @SuppressLint("SetTextI18n")
    override fun SuggestDetailCommentHeader2022Binding.bind() {
        // comment_count is asserted non-null, so the item must carry a count before bind runs.
        txtCommentNumber.text = "ความคิดเห็น ( ${MajorUpdateConst.formatPrettyNumber(item.comment_count!!.toLong())} )"
        txtComment.setOnClickListener {
            allClick(item)
        }
        txtLookupAll.setOnClickListener {
            allClick(item)
        }
    }
}
