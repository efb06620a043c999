/*
 * Exposes the application's map from each dependency interface to its provider, which
 * findDependencies reads by class.
 */
package com.valvorix.common.common_utils.dagger

import javax.inject.Provider

/**
 * Supplies the application's feature dependencies: one provider per feature, keyed by the
 * dependencies interface it builds, as the application graph binds them.
 */
interface MapProvider {

    val dependencies: Map<Class<*>, Provider<*>>
}
