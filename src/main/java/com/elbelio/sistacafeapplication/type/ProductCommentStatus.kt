/*
 * Models the server states of a product comment, and rawValue is the text sent and received for
 * each state.
 */
package com.elbelio.sistacafeapplication.type

enum class ProductCommentStatus(val rawValue: String) {
    PUBLISHED("Published"),
    REPORTED("Reported"),
    ARCHIVED("Archived"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the first constant whose rawValue equals the input, for example "Reported" gives
         * REPORTED, and otherwise UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ProductCommentStatus {
            for (values in values()) {
                if (values.rawValue == rawValue) return values
            }
            return UNKNOWN__
        }
    }
}
