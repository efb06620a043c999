/*
 * Looks up strings by resource id, with varargs format arguments plus a quantity for plurals.
 */
package com.valvorix.common.common_utils.resource_manager;

public interface ResourceManager {
    String getQuantityString(int resId, int quantity, Object... formatArgs);

    String getString(int resId, Object... formatArgs);
}
