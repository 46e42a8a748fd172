package com.elbelio.sistacafeapplication.type

/**
 * An activity summary category.
 */
public enum class ActivityAdsSummaryCategory(
  public val `rawValue`: String
) {
  /**
   * Read activity.
   */
  READ("Read"),
  /**
   * Like activity.
   */
  LIKE("Like"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  
  public companion object {
    /**
     * Matching is exact and case-sensitive, so an unrecognized string such as "read" maps to
     * UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): ActivityAdsSummaryCategory =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
