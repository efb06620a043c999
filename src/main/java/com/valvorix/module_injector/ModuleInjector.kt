package com.valvorix.module_injector

/**
 * Marker for the dependencies a feature component is built from. The application keeps one
 * provider per feature, keyed by that feature's dependencies interface (see MapProvider); a screen
 * takes its entry, reads it as a ModuleInjector and casts it to the dependencies interface its
 * component holder expects.
 */
interface ModuleInjector
