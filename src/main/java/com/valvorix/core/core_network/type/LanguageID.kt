/*
 * Maps 65 LanguageID codes to constants with an UNKNOWN__ fallback. It shares codes such as EN and
 * RU with Language, but the two types are distinct, so a value of one reaches the other only
 * through its raw string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class LanguageID(
  val rawValue: String,
) {
  /**
   * Entry names equal their raw strings, so name and rawValue give the same lookup key.
   */
  SQ("SQ"),
  EN("EN"),
  AR("AR"),
  HY("HY"),
  BE("BE"),
  BN("BN"),
  BG("BG"),
  BS("BS"),
  CY("CY"),
  HU("HU"),
  VI("VI"),
  EL("EL"),
  KA("KA"),
  DA("DA"),
  HE("HE"),
  ID("ID"),
  GA("GA"),
  IS("IS"),
  ES("ES"),
  IT("IT"),
  KK("KK"),
  CA("CA"),
  KY("KY"),
  ZH("ZH"),
  KO("KO"),
  LO("LO"),
  LV("LV"),
  LT("LT"),
  LB("LB"),
  MK("MK"),
  MS("MS"),
  MO("MO"),
  MN("MN"),
  DE("DE"),
  NE("NE"),
  NL("NL"),
  NO("NO"),
  FA("FA"),
  PL("PL"),
  PT("PT"),
  RO("RO"),
  RU("RU"),
  SR("SR"),
  SL("SL"),
  SW("SW"),
  TG("TG"),
  TH("TH"),
  TR("TR"),
  UZ("UZ"),
  UK("UK"),
  FL("FL"),
  FI("FI"),
  FR("FR"),
  HI("HI"),
  HR("HR"),
  CS("CS"),
  SV("SV"),
  ET("ET"),
  JA("JA"),
  AZ("AZ"),
  UR("UR"),
  SI("SI"),
  TA("TA"),
  SK("SK"),
  TE("TE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the same 65 codes in the order the entries are declared, without UNKNOWN__.
     */
    val apolloType: EnumType = EnumType("LanguageID", listOf("SQ", "EN", "AR", "HY", "BE", "BN", "BG", "BS", "CY", "HU", "VI", "EL", "KA", "DA", "HE", "ID", "GA", "IS", "ES", "IT", "KK", "CA", "KY", "ZH", "KO", "LO", "LV", "LT", "LB", "MK", "MS", "MO", "MN", "DE", "NE", "NL", "NO", "FA", "PL", "PT", "RO", "RU", "SR", "SL", "SW", "TG", "TH", "TR", "UZ", "UK", "FL", "FI", "FR", "HI", "HR", "CS", "SV", "ET", "JA", "AZ", "UR", "SI", "TA", "SK", "TE"))

    /**
     * Searches all 66 entries in order, and "TE" is the last known code matched. "PL" returns PL
     * here, while Language.fromRawValue("PL") gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): LanguageID = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
