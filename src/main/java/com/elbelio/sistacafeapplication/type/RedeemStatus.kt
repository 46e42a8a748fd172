package com.elbelio.sistacafeapplication.type

/**
 * A status for redeems.
 */
public enum class RedeemStatus(
  public val `rawValue`: String
) {
  /**
   * A valid redeem.
   */
  VALID("Valid"),
  /**
   * A pending redeem.
   */
  PENDING("Pending"),
  /**
   * An invalid redeem.
   */
  INVALID("Invalid"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  
  public companion object {
    /**
     * Exact, case-sensitive match on rawValue; an empty or unmatched string yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): RedeemStatus = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
