package com.elbelio.sistacafeapplication.type

/**
 * The type of a transaction log.
 */
public enum class TransactionType(
  public val `rawValue`: String
) {
  RECEIVE("RECEIVE"),
  SPEND("SPEND"),
  VOID("VOID"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  
  public companion object {
    /**
     * Raw values equal the constant names here, so "SPEND" maps to SPEND and any other string
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): TransactionType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
