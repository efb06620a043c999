/*
 * A plain mutable holder with no checks: fields are set one by one, and the lists are read-only
 * types that are replaced whole rather than edited.
 */
package com.velvovik.internal.services

/**
 * What a bid request tells of the device, the app and the user: ids (advertising, vendor and the
 * SDK's personal id), the app's store data, the categories, advertisers and apps the publisher
 * blocks, the country, the browser's user agent and the connection details. A value the SDK does
 * not know stays null.
 */
internal class TargetingData {
    var advertisingId: String? = null
    var vendorId: String? = null
    var personalId: String? = null
    var storeUrl: String? = null
    var appName: String? = null
    var appDomain: String? = null
    var blockedCategories: List<String>? = null
    var blockedAdvertisers: List<String>? = null
    var blockedApps: List<String>? = null
    var country: String? = null
    /**
     * Read once, when the object is built, from the system property that holds the default HTTP
     * user agent; if the property is missing, the user agent stays empty.
     */
    var userAgent: String = System.getProperty("http.agent") ?: ""
    /** 1: the device's web views run JavaScript. */
    var javascriptSupport: Int = 1
    var ipAddress: String? = null
    var ipv6Address: String? = null
    /** The device type of a bid request: 4, a phone. */
    var deviceType: Int = 4
    /**
     * Unlike the nullable fields, an unknown carrier is empty rather than null.
     */
    var carrier: String = ""
    /** 1: creatives must use https. */
    var secureRequest: Int = 1
}
