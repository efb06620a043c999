/*
 * Declares a single no-argument cancel operation that implementing types must provide.
 */
package com.valvorix.common.common_models.domain.core;

public interface Cancellable {

    void cancel();
}
