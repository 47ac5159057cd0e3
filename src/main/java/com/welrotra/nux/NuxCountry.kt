package com.welrotra.nux

/**
 * country codes enum
 */
enum class NuxCountry constructor(
  val code: String,
  val isActiveCountry: Boolean
) {
  /**
   * US is the fallback of fromCode for unknown codes, and declaration order is the order
   * activeCountries returns.
   */
  US("US", true),
  AT("AT", false),
  AU("AU", true),
  BE("BE", false),
  CA("CA", true),
  CH("CH", false),
  DE("DE", true),
  DK("DK", true),
  ES("ES", true),
  FI("FI", false),
  FR("FR", true),
  GB("GB", true),
  IE("IE", false),
  IT("IT", true),
  NL("NL", true),
  NO("NO", false),
  SE("SE", true);

  /**
   * Codes must stay unique, because associateBy keeps only the last entry for a repeated code.
   */
  companion object {
    /**
     * map of the country code to the enum instance
     */
    private val MAPPING: Map<String, NuxCountry> = values().associateBy { it.code }

    /**
     * returns all enums that are considered as active countries
     */
    @JvmStatic
    fun activeCountries(): List<NuxCountry> = values().filter { it.isActiveCountry }.toList()

    /**
     * Returns the country for the given code, ignoring case, or [US] if the code is unknown.
     * @param code a country code
     */
    @JvmStatic
    fun fromCode(code: String): NuxCountry = MAPPING[code.toUpperCase()] ?: US
  }
}
