package com.elbelio.sistacafeapplication.type

/**
 * A placement of images.
 */
public enum class ProductImagePlacement(
  public val `rawValue`: String
) {
  /**
   * The image will be placed in the carousel.
   */
  CAROUSEL("Carousel"),
  /**
   * The image will be placed in the content of the text.
   */
  CONTENT("Content"),
  /**
   * The image will be used as the cover.
   */
  COVER("Cover"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  
  public companion object {
    /**
     * Raw values are capitalized ("Cover"), so lowercase input such as "cover" does not match and
     * falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ProductImagePlacement = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
