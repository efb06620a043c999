package com.velvovik.mediation

/**
 * The user's privacy settings under the SDK's shrunk name, as the network adapters take them.
 */
typealias n = PrivacySettings
