package com.elbelio.sistacafeapplication.type

/**
 * Article content type
 */
enum class ArticleContentType(val rawValue: String) {
  IMAGE("Image"),

  TEXT("Text"),

  COVER("Cover"),

  /**
   * Returned by safeValueOf when the raw value is not recognized.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; any unmatched string, such as "image", falls back
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ArticleContentType {
      for (_value in values()) {
        if (_value.rawValue == rawValue) return _value
      }
      return UNKNOWN__
    }
  }
}
