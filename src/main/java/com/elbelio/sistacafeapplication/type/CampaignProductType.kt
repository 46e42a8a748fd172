package com.elbelio.sistacafeapplication.type

/**
 * Type of product in campaign
 */
enum class CampaignProductType(val rawValue: String) {
  CAMPAIGN("Campaign"),

  NORMAL("Normal"),

  /**
   * Returned by safeValueOf when the raw value is not recognized.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Compares rawValue, not the constant name, so "NORMAL" yields UNKNOWN__ while "Normal" yields
     * NORMAL.
     */
    fun safeValueOf(rawValue: String): CampaignProductType {
      for (_value in values()) {
        if (_value.rawValue == rawValue) return _value
      }
      return UNKNOWN__
    }
  }
}
