package com.elbelio.sistacafeapplication.type

/**
 * A role on the shop dashboard.
 */
public enum class ShopCuratorRole(
  public val `rawValue`: String
) {
  /**
   * The default role, allowing for viewing data.
   */
  USER("user"),
  /**
   * The shop's role, allowing for creating/editing/deleting data.
   */
  SHOP("shop"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  
  public companion object {
    /**
     * Unlike the other enums here, these raw values are lowercase, so "user" matches USER while
     * "User" becomes UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ShopCuratorRole = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
