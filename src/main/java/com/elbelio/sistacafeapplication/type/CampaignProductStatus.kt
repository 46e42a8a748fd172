package com.elbelio.sistacafeapplication.type

/**
 * Status of campaign product
 */
enum class CampaignProductStatus(val rawValue: String) {
  ACTIVE("Active"),

  AWAIT("Await"),

  INACTIVE("Inactive"),

  /**
   * Returned by safeValueOf when the raw value is not recognized.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike valueOf, this never throws: an unrecognised status string maps to UNKNOWN__, so
     * callers must handle it.
     */
    fun safeValueOf(rawValue: String): CampaignProductStatus {
      for (_value in values()) {
        if (_value.rawValue == rawValue) return _value
      }
      return UNKNOWN__
    }
  }
}
