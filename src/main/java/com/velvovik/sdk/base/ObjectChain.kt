/*
 * Singly linked stack of values in which pushing an equal value moves it to the front.
 */
package com.velvovik.sdk.base

internal class ObjectChain {

    var head: Node? = null
        private set

    /**
     * Removing first keeps each value at most once: pushing A, B, A leaves A, then B.
     */
    fun push(value: Any?) {
        remove(value)
        head = Node(value, head)
    }

    fun clear() {
        head = null
    }

    /**
     * Unlinks only the first node equal by ==; with no match, nothing changes.
     */
    fun remove(value: Any?) {
        var prev: Node? = null
        var current = head
        while (current != null) {
            if (current.value == value) {
                if (prev == null) {
                    head = current.next
                } else {
                    prev.next = current.next
                }
                return
            }
            prev = current
            current = current.next
        }
    }

    class Node(val value: Any?, var next: Node?)
}
