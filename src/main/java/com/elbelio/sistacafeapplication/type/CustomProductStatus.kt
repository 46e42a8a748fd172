/*
 * Maps the custom product status strings from the server to enum constants, and each constant
 * keeps the exact server text in rawValue.
 */
package com.elbelio.sistacafeapplication.type

enum class CustomProductStatus(val rawValue: String) {
    CHECKED("Checked"),
    SENT("Sent"),
    REJECTED("Rejected"),
    HOLDING("Holding"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Compares case-sensitively: "Sent" gives SENT, while "sent" or any unlisted text gives
         * UNKNOWN__ and does not throw.
         */
        fun safeValueOf(rawValue: String): CustomProductStatus {
            for (values in values()) {
                if (values.rawValue == rawValue) return values
            }
            return UNKNOWN__
        }
    }
}
