/*
 * Empty abstract class in the ads DI package with no members or behavior.
 */
package com.valvorix.common.common_bl.ads.di;

public abstract class AdsModule {

}
