/*
 * Names what kind of content a report targets, and rawValue holds the server text such as
 * "ArticleComment".
 */
package com.elbelio.sistacafeapplication.type

enum class ReportType(val rawValue: String) {
    ARTICLE("Article"),
    ARTICLECOMMENT("ArticleComment"),
    PRODUCTCOMMENT("ProductComment"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Looks up by exact rawValue, so "ArticleComment" gives ARTICLECOMMENT, but
         * "Article_Comment" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ReportType {
            for (values in values()) {
                if (values.rawValue == rawValue) return values
            }
            return UNKNOWN__
        }
    }
}
