package com.velvovik.internal

import java.lang.ref.WeakReference

/**
 * Holds a weak reference that its owner may replace or clear (null), so the held object is never
 * kept alive by the SDK.
 */
class ContextHolder<T>(var reference: WeakReference<T>?)
