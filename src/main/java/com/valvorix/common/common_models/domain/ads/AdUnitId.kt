/*
 * Wraps a single ad unit id string; as a plain class, two instances compare by identity, not by
 * value.
 */
package com.valvorix.common.common_models.domain.ads

class AdUnitId(val adUnitId: String)
