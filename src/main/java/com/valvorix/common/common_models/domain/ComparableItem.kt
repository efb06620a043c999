/*
 * Both methods have defaults, so an implementer may override neither.
 */
package com.valvorix.common.common_models.domain

/**
 * An item that can tell list diffing whether its content changed. Items are not comparable unless
 * they say so; then only contentKey() decides whether two items of one class show the same content.
 */
interface ComparableItem {

    fun isComparable(): Boolean = false

    /**
     * Defaults to the item itself, so equals() decides.
     */
    fun contentKey(): Any? = this
}
