package com.elbelio.sistacafeapplication.Helpers.MentionView.tokenization.interfaces

import android.text.Spanned

/**
 * Offsets follow Spanned indexing: a token spans findTokenStart inclusive to findTokenEnd
 * exclusive, so text.subSequence(start, end) yields the whole token including its @ or #
 * character.
 */
interface Tokenizer {

    /**
     * Returns the cursor position of the start of a mention search token at position `cursor`.
     *
     * @param text The text being edited.
     * @param cursor The position of the cursor in text.
     * @return The position of the first character of the token (@ or #) containing the cursor position.
     */
    fun findTokenStart(text: Spanned, cursor: Int): Int

    /**
     * Return the position of the end of a token at position `cursor`.
     *
     * @param text The text being edited.
     * @param cursor The position of the cursor in text.
     *
     * @return The position after the last character of the token (@ or #) containing the cursor position.
     */
    fun findTokenEnd(text: Spanned, cursor: Int): Int

    /**
     * Check if the special character @ or #  is just a character
     * or an explicit mention string
     *
     * @param text the sequence of text
     * @param start the start offset of the token
     * @param end the end offset of the token
     * @return true if it is a valid mention
     */
    fun isValidMention(text: Spanned, start: Int, end: Int): Boolean

    /**
     * @param c a character
     */
    fun isExplicitChar(c: Char): Boolean

    /**
     * Returns true if the character is one that should terminate a token,
     * such as a space or comma.
     * @param c a character
     */
    fun isWordBreakingChar(c: Char): Boolean

    /** Given the text return by findToken, append appropriate characters
     * to make that text "terminated".
     * @param text the text
     * @return a new sequence with the terminating characters appended.
     */
    fun terminateToken(text: Spanned): Spanned
}
