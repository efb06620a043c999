/*
 * Declares an empty final class, so it exposes no identifiers to look up.
 */
package com.valvorix.common.common_resources;

public final class R$attr {
}
