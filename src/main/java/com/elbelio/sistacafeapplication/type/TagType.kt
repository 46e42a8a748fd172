/*
 * Separates common tags from category tags, each keeping its server string in rawValue.
 */
package com.elbelio.sistacafeapplication.type

enum class TagType(val rawValue: String) {
    COMMON("Common"),
    CATEGORY("Category"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the constant with an equal rawValue, and any other text, including an empty
         * string, becomes UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TagType {
            for (values in values()) {
                if (values.rawValue == rawValue) return values
            }
            return UNKNOWN__
        }
    }
}
