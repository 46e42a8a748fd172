/*
 * Contract for a component that turns a mention query token into matching suggestion strings.
 */
package com.elbelio.sistacafeapplication.Helpers.MentionView.tokenization.interfaces

import com.linkedin.android.spyglass.tokenization.QueryToken

interface QueryTokenReceiver {
    fun onQueryReceived(queryToken: QueryToken): List<String>
}
