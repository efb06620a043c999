/*
 * Wraps the default thread factory and renames each thread it creates "CASHandler-N", with N
 * counting from 1 for this factory instance. The atomic counter keeps the numbers unique when
 * threads are created concurrently.
 */
package com.velvovik.internal.impl

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory : ThreadFactory {
    private val defaultFactory = Executors.defaultThreadFactory()
    private val threadCounter = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        val thread = defaultFactory.newThread(r)
        val threadNumber = threadCounter.incrementAndGet()
        val threadName = "CASHandler-$threadNumber"
        thread.name = threadName
        return thread
    }
}
