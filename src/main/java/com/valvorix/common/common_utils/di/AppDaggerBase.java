/*
 * Empty abstract class declaring no members, so subclasses inherit nothing from it.
 */
package com.valvorix.common.common_utils.di;

public abstract class AppDaggerBase {
}
