/*
 * Exposes the text currently being typed as a token, and its query form when valid.
 */
package com.elbelio.sistacafeapplication.Helpers.MentionView.tokenization.interfaces

import com.linkedin.android.spyglass.tokenization.QueryToken

interface TokenSource {
    val currentTokenString: String
    val queryTokenIfValid: QueryToken?
}
