package com.elbelio.sistacafeapplication.type

/**
 * Article type
 */
enum class ArticleType(val rawValue: String) {
  NORMAL("Normal"),

  REVIEW("Review"),

  LIFESTYLE("Lifestyle"),

  /**
   * Returned by safeValueOf when the raw value is not recognized.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear scan over values(); a lowercase "review" does not match REVIEW and returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): ArticleType {
      for (_value in values()) {
        if (_value.rawValue == rawValue) return _value
      }
      return UNKNOWN__
    }
  }
}
