/*
 * One-method contract, refresh(); NetworkFactory supplies its instance through AppModule.
 */
package com.valvorix.common.common_utils.network;

public interface NetworkListener {
    void refresh();
}
