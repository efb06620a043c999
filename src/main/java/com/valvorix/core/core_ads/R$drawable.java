/*
 * Declares an empty final class with no fields or methods.
 */
package com.valvorix.core.core_ads;

public final class R$drawable {}
