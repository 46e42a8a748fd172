package com.elbelio.sistacafeapplication.type

/**
 * A day of the week.
 */
public enum class CheckInDay(
  public val `rawValue`: String
) {
  /**
   * A normal Sunday.
   */
  SUNDAY("Sunday"),
  /**
   * A normal Monday.
   */
  MONDAY("Monday"),
  /**
   * A normal Tuesday.
   */
  TUESDAY("Tuesday"),
  /**
   * A normal Wednesday.
   */
  WEDNESDAY("Wednesday"),
  /**
   * A normal Thursday.
   */
  THURSDAY("Thursday"),
  /**
   * A normal Friday.
   */
  FRIDAY("Friday"),
  /**
   * A normal Saturday.
   */
  SATURDAY("Saturday"),
  /**
   * A special day.
   */
  SPECIAL("Special"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  
  public companion object {
    /**
     * The older check-in screens name the all-seven-days reward ALL; the server sends it as
     * SPECIAL.
     */
    public val ALL: CheckInDay = SPECIAL

    /**
     * Compares against rawValue, not the constant name, so "Sunday" matches SUNDAY but "SUNDAY"
     * yields UNKNOWN__. Each call scans every value in turn.
     */
    public fun safeValueOf(rawValue: String): CheckInDay = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
