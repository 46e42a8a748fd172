/*
 * Turns the custom tag status text into constants, and rawValue holds the exact server spelling.
 */
package com.elbelio.sistacafeapplication.type

enum class CustomTagStatus(val rawValue: String) {
    PUBLISHED("Published"),
    ARCHIVED("Archived"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans all constants in turn; any text that matches none, such as "published", falls back
         * to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CustomTagStatus {
            for (values in values()) {
                if (values.rawValue == rawValue) return values
            }
            return UNKNOWN__
        }
    }
}
