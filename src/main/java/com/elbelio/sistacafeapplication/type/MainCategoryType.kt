/*
 * Lists the main category values, and each rawValue keeps the server spelling, such as
 * "LifeStyle".
 */
package com.elbelio.sistacafeapplication.type

enum class MainCategoryType(val rawValue: String) {
    ALL("All"),
    BEAUTY("Beauty"),
    LIFESTYLE("LifeStyle"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * An exact match is needed, so "Lifestyle" resolves to UNKNOWN__ rather than LIFESTYLE.
         */
        fun safeValueOf(rawValue: String): MainCategoryType {
            for (values in values()) {
                if (values.rawValue == rawValue) return values
            }
            return UNKNOWN__
        }
    }
}
