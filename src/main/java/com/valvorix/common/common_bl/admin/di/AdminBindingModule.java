/*
 * Empty abstract class in the admin DI package with no members or behavior.
 */
package com.valvorix.common.common_bl.admin.di;

public abstract class AdminBindingModule {

}
