package com.elbelio.sistacafeapplication.Helpers.MentionView.tokenization.interfaces

import com.elbelio.sistacafeapplication.Helpers.MentionView.tokenization.QueryToken

interface TokenSource {
    val currentTokenString: String
    /**
     * Null means there is currently no query token to hand to a receiver.
     */
    val queryTokenIfValid: QueryToken?
}
