/*
 * Stand-in, not library code: Firebase's Kotlin entry point, which cannot run outside Google's
 * services. The services hang off it as extension properties (analytics, crashlytics).
 */
package com.google.firebase.ktx

object Firebase
