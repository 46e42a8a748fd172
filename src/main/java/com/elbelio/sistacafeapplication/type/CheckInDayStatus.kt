package com.elbelio.sistacafeapplication.type

/**
 * The status of a day of the week.
 */
public enum class CheckInDayStatus(
  public val `rawValue`: String
) {
  /**
   * A day that has passed.
   */
  PAST("Past"),
  /**
   * The day that is currently being used.
   */
  PRESENT("Present"),
  /**
   * A day that has yet to come.
   */
  FUTURE("Future"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  
  public companion object {
    /**
     * Any string other than "Past", "Present" or "Future" becomes UNKNOWN__, so an unexpected
     * value does not fail parsing.
     */
    public fun safeValueOf(rawValue: String): CheckInDayStatus = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
