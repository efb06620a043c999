package com.valvorix.module_injector

/**
 * Marker for the dependency interfaces a module's component is built from. The app hands them out
 * through its providers, and each screen casts the one it gets to the interface it needs.
 */
interface ModuleInjector
