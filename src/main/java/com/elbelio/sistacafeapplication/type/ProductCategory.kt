package com.elbelio.sistacafeapplication.type

/**
 * Product category.
 */
public enum class ProductCategory(
  public val `rawValue`: String
) {
  /**
   * Products intended for the coin redeem collection.
   */
  REDEEM("Redeem"),
  /**
   * Products intended for the campaign collection.
   */
  CAMPAIGN("Campaign"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  
  public companion object {
    /**
     * values() builds a new array on every call, and anything but an exact "Redeem" or "Campaign"
     * returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ProductCategory = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
