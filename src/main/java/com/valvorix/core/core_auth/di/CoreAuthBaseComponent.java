/*
 * Declares an empty abstract type with no fields, constructors or methods.
 */
package com.valvorix.core.core_auth.di;

public abstract class CoreAuthBaseComponent {
}
