package com.elbelio.sistacafeapplication.type

/**
 * The sort mode by which a product collection looks up products.
 */
public enum class ProductSortBy(
  public val `rawValue`: String
) {
  /**
   * Latest first, oldest last.
   */
  LATEST("Latest"),
  /**
   * Most remaining first, least remaining last.
   */
  REMAINING("Remaining"),
  /**
   * Most expensive first, least expensive last.
   */
  COIN("Coin"),
  /**
   * Valid first, pending second, invalid last.
   */
  STATUS("Status"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  
  public companion object {
    /**
     * UNKNOWN__ only marks an unrecognized incoming value; it is not one of the four sort modes
     * listed above.
     */
    public fun safeValueOf(rawValue: String): ProductSortBy = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
