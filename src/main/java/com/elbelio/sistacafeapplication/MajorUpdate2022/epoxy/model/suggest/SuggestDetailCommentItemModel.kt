/*
 * Binds one comment row under an article: the commenter's avatar and name, a timestamp, the
 * selectable comment text and two callbacks. Glide loads the avatar, and a bundled drawable
 * replaces the server's default image name. The three-dots button passes the whole comment to
 * btnMoreClick, while the profile area passes only the curator id to profileClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.SuggestDetailCommentItemlist2022Binding
import com.elbelio.sistacafeapplication.feature_explore.ArticleArticleCommentsQuery
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.ocpsoft.prettytime.PrettyTime

class SuggestDetailCommentItemModel(
    private val item: ArticleArticleCommentsQuery.Item,
    val btnMoreClick: (item: ArticleArticleCommentsQuery.Item) -> Unit,
    private val profileClick:(id:Int) -> Unit
):ViewBindingKotlinModel<SuggestDetailCommentItemlist2022Binding>(R.layout.suggest_detail_comment_itemlist_2022) {
    @SuppressLint("SimpleDateFormat")
    override fun SuggestDetailCommentItemlist2022Binding.bind() {
        if(item.curator.image == "default.png"){
            Glide.with(root).load(R.drawable.login_default_profile_image).into(ivProfilePhoto)
        } else {
            Glide.with(root).load(item.curator.image).into(ivProfilePhoto)
        }

        txtUserName.text = item.curator.name
        // createdAt is parsed with toLong as epoch milliseconds. When it is null, the timestamp
        // view is left as it was.
        item.createdAt?.let {
            val sdf = SimpleDateFormat("d MMM yyyy HH:mm")
            val dateStr = sdf.format(Date(it.toLong()))
            val currentTimeMillis = System.currentTimeMillis()
            val prettyTime = PrettyTime(Locale.getDefault())
            val timeAgo =  prettyTime.format(Date(it.toLong()))
            //time
            if (currentTimeMillis >= it.toLong() + (1000 * 60 * 60 * 24)) {
                txtTimeStamp.text = dateStr.toString()
            } else {
                txtTimeStamp.text = timeAgo
            }
        }

        txtComment.text = item.text

        txtComment.setTextIsSelectable(true);

        ivMoreThreeDots.setOnClickListener {
            btnMoreClick(item)
        }
        llProfile.setOnClickListener {
            profileClick(item.curator.id)
        }
    }
}
