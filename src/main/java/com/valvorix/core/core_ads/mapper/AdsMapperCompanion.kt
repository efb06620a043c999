/*
 * Declares a class with no members beyond an empty companion object.
 */
package com.valvorix.core.core_ads.mapper

class AdsMapperCompanion {

    companion object

}
