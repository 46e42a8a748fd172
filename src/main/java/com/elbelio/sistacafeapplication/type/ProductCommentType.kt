package com.elbelio.sistacafeapplication.type

/**
 * Names the product comment categories, five spelled-out counts plus Image, and each has a
 * capitalized rawValue.
 */
enum class ProductCommentType(val rawValue: String) {
    ONE("One"),
    TWO("Two"),
    THREE("Three"),
    FOUR("Four"),
    FIVE("Five"),
    IMAGE("Image"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is literal on the words, so "Three" gives THREE, while "3" or "three" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ProductCommentType {
            for (values in values()) {
                if (values.rawValue == rawValue) return values
            }
            return UNKNOWN__
        }
    }
}
