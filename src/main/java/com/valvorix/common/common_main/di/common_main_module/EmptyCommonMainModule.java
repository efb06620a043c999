/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.valvorix.common.common_main.di.common_main_module;

public abstract class EmptyCommonMainModule {
}
