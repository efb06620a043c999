package com.valvorix.common.common_main.di.common_main_module

/**
 * The key and type the app graph hands the main screen's dependencies under: the contract of
 * CommonMainComponent2, which CommonMainComponent is built from.
 */
interface CommonMainDependencies : CommonMainComponent2
