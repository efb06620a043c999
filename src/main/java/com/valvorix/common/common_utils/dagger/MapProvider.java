package com.valvorix.common.common_utils.dagger;

import java.util.Map;

/**
 * Supplies a map, typically a multibound map from the graph.
 */
public interface MapProvider<K, V> {

    Map<K, V> getMap();
}
