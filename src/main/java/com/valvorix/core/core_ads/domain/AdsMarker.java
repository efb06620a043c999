/*
 * Empty interface with no methods; implementing it only marks a type.
 */
package com.valvorix.core.core_ads.domain;

public interface AdsMarker {
}
