/*
 * Gives the direction a ranking moved, or marks it as new, using the server strings in rawValue.
 */
package com.elbelio.sistacafeapplication.type

enum class RankingIndicator(val rawValue: String) {
    UP("Up"),
    DOWN("Down"),
    EQUAL("Equal"),
    NEW("New"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * A ranking indicator string that is not listed, or has different case, becomes UNKNOWN__
         * instead of failing.
         */
        fun safeValueOf(rawValue: String): RankingIndicator {
            for (values in values()) {
                if (values.rawValue == rawValue) return values
            }
            return UNKNOWN__
        }
    }
}
