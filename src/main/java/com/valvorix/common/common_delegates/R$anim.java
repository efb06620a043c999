/*
 * Declares an empty final class with no fields or methods.
 */
package com.valvorix.common.common_delegates;

public final class R$anim {
}
