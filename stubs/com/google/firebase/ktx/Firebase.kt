/*
 * Stand-in, not library code: the entry object of the Firebase Kotlin extensions, which hosted
 * services hang off (Firebase.remoteConfig, ...). It holds nothing itself.
 */
package com.google.firebase.ktx

object Firebase
