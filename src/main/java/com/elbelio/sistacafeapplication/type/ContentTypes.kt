package com.elbelio.sistacafeapplication.type

enum class ContentTypes(val rawValue: String) {
  SUMMARY("Summary"),

  REVIEW("Review"),

  /**
   * Returned by safeValueOf when the raw value is not recognized.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lookup by rawValue; an empty or unrecognised string returns UNKNOWN__ rather than failing.
     */
    fun safeValueOf(rawValue: String): ContentTypes {
      for (_value in values()) {
        if (_value.rawValue == rawValue) return _value
      }
      return UNKNOWN__
    }
  }
}
