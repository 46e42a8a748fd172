package com.elbelio.sistacafeapplication.type

/**
 * An activity summary category.
 */
public enum class ActivitySummaryCategory(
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
     * Unlike valueOf, this never throws: any string outside this enum returns UNKNOWN__ instead.
     */
    public fun safeValueOf(rawValue: String): ActivitySummaryCategory =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
