/*
 * Empty abstract class; each admin factory method takes an instance of it as its first argument.
 */
package com.valvorix.common.common_bl.admin.di;

public abstract class AdminModule {

}
