/*
 * Builds one bid request as JSON and holds its bid floor. sendBid sets the floor, calls start with
 * the unit, stores this builder's random id on the unit and asks it to bid. The unit then calls
 * back into the write methods to fill the request. writeImp leaves an array and an object open,
 * and endRequest closes them, so the two must be paired.
 */
package com.velvovik.internal.bidding

import android.content.Context
import android.os.Build
import com.velvovik.internal.LogHelper
import com.velvovik.internal.mediation.UnitTimeout
import com.velvovik.internal.services.Session
import com.velvovik.internal.services.TargetingData
import com.velvovik.mediation.bidding.BidRequest
import com.velvovik.mediation.bidding.BiddingUnit
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.android.AdsSettings
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.math.floor
import org.json.JSONStringer

internal class BidRequestBuilder(
    private val context: Context,
    private val settings: AdSettings?
) : UnitTimeout(), BidRequest {

    /**
     * One random id per builder. It is written at the top level and inside writeImp, and stored on
     * every unit given to sendBid.
     */
    private val requestId: String = UUID.randomUUID().toString()
    private val adInfo: TargetingData = Session.targeting

    /**
     * Stays zero until sendBid sets it. Only a positive value marks a unit's floor as applied.
     */
    private var price = 0.0

    override fun getSettings() = settings

    override fun getPrice(): Double {
        // Reading a positive price sets the unit's bidFloorApplied flag. Because of this,
        // writeBidFloor and formatPrice both set the flag.
        if (price > 0) {
            (getUnit() as BiddingUnit?)?.bidFloorApplied = true
        }
        return price
    }

    /**
     * Rounds to at most two decimals and uses English symbols, so the separator is a dot. For
     * example, 1.256 gives "1.26" and 2.0 gives "2".
     */
    override fun formatPrice() = DecimalFormat(
        "#.##",
        DecimalFormatSymbols.getInstance(Locale.ENGLISH)
    ).format(getPrice())

    override fun getContext() = context

    fun sendBid(unit: BiddingUnit, bidPrice: Double) {
        price = bidPrice
        // The flag is cleared first, so it reflects only this request's reads of the price.
        unit.bidFloorApplied = false
        start(unit)
        unit.requestId = requestId
        unit.requestBid(this)
    }

    @Throws(Throwable::class)
    override fun buildRequest(placements: Int): JSONStringer {
        return JSONStringer().`object`()
            .key("").value(requestId)
            .apply {
                if (placements > 0) {
                    key("").value(placements)
                }
                // device and regs each get their own nested object, and the filter fields go at
                // the top level. The top-level object is left open for the caller.
                key("device").`object`().apply { writeDevice(this) }.endObject()
                key("regs").`object`().apply { writeRegulations(this) }.endObject()
            }.apply {
                writeRequestFilters(this)
            }
    }


    @Throws(Throwable::class)
    override fun writeScreenSize(source: JSONStringer): JSONStringer {
        val displayMetrics = context.resources.displayMetrics
        return source.key("").value(displayMetrics.widthPixels)
            .key("").value(displayMetrics.heightPixels)
    }

    @Throws(Throwable::class)
    override fun writeApp(
        id: String,
        publisherId: String,
        source: JSONStringer
    ): JSONStringer {
        // No endObject is called here. The publisher and bundle fields are written inside the app
        // object, and it stays open on return.
        source.key("app").`object`()
            .key("").value(id)

        if (publisherId.isNotEmpty()) {
            source.key("publisher").`object`()
                .key("").value(publisherId)
                .endObject()
        }
        writeAppBundle(source)
        return source
    }


    @Throws(Throwable::class)
    override fun writeImp(
        placementId: String,
        displayManager: String?,
        displayManagerVersion: String?,
        source: JSONStringer
    ): JSONStringer {
        // Opens an array holding one object and leaves both open. The bid floor fields go into
        // that object.
        source.key("").array().`object`()
            .key("").value(requestId)
            .key("tagid").value(placementId)

        if (displayManager != null) {
            source.key("displaymanager").value(displayManager)
        }
        if (displayManagerVersion != null) {
            source.key("displaymanagerver").value(displayManagerVersion)
        }

        writeBidFloor(source)

        return source
    }

    @Throws(Throwable::class)
    override fun writeUser(
        source: JSONStringer,
        vararg ext: Pair<String, Any>
    ): JSONStringer {
        source.key("user").`object`()
            .key("").value(
                when {
                    Session.userId.isNotEmpty() -> Session.userId
                    else -> adInfo.advertisingId ?: adInfo.vendorId ?: adInfo.personalId
                }
            )

        writeUserDemographics(source)

        source.key("").`object`().apply {
            // Consent is written only under the checked consent mode and only when consentFor
            // returns non-null. True becomes "1" and false becomes "0".
            if (Session.getPrivacySettings().consentMode == "") {
                Session.getPrivacySettings().consentFor("")?.let {
                    key("consent").value(if (it) "1" else "0")
                }
            }
            for ((extKey, value) in ext) {
                key(extKey).value(value)
            }
        }.endObject()

        return source
    }

    @Throws(Throwable::class)
    private fun writeUserDemographics(source: JSONStringer) {
        val settings = AdsSettings.targetingOptions

        // Only gender values 1 and 2 write a field; any other value writes nothing.
        if (settings.gender == 1) {
            source.key("gender").value("")
        } else if (settings.gender == 2) {
            source.key("gender").value("")
        }
        if (settings.age > 0) {
            try {
                // The value is the current calendar year minus the age. If this fails, the error
                // is logged and the field is skipped.
                val year = Calendar.getInstance()[Calendar.YEAR] - settings.age
                source.key("").value(year)
            } catch (e: Throwable) {
                LogHelper.logError(e, "Calculate User year of birth failed: ", "", e)
            }
        }
    }

    @Throws(Throwable::class)
    fun writeAppBundle(source: JSONStringer): JSONStringer {
        source.key("bundle").value(context.applicationContext.packageName)

        adInfo.storeUrl?.let { source.key("storeurl").value(it) }
        // privacypolicy is always written as 1. The name and store fields appear only when the
        // targeting data has them.
        source.key("privacypolicy").value(1L)
        adInfo.appName?.let { source.key("name").value(it) }
        adInfo.appDomain?.let { source.key("").value(it) }

        return source
    }

    @Throws(Throwable::class)
    fun writeRequestFilters(source: JSONStringer): JSONStringer {
        source.key("cur").array().value("").endArray()
        // tmax is fixed at 4000 milliseconds, and test is added only in test mode.
        source.key("tmax").value(4000L)
        if (Session.isTestMode()) source.key("test").value(1L)

        // Each blocked list becomes an array only when it is non-null, so an empty list still
        // writes an empty array.
        adInfo.blockedCategories?.let {
            source.key("bcat").array().apply {
                for (item in it) {
                    value(item)
                }
            }.endArray()
        }
        adInfo.blockedAdvertisers?.let {
            source.key("badv").array().apply {
                for (item in it) {
                    value(item)
                }
            }.endArray()
        }
        adInfo.blockedApps?.let {
            source.key("bapp").array().apply {
                for (item in it) {
                    value(item)
                }
            }.endArray()
        }
        return source
    }

    @Throws(Throwable::class)
    fun writeDevice(source: JSONStringer): JSONStringer {
        source.key("").`object`().apply {
            // A country sets type to 2 and a location then sets it to 1, so a location wins when
            // both exist. With neither, no type is written.
            var type = 0
            adInfo.country?.let {
                key("country").value(it)
                type = 2
            }
            AdsSettings.targetingOptions.location?.let {
                key("lat").value(it.latitude)
                key("lon").value(it.longitude)
                key("accuracy").value(it.accuracy)
                type = 1
            }
            if (type > 0) {
                key("type").value(type)
            }
        }.endObject()

        source.key("").value(adInfo.userAgent)
            .key("").value(0L)
            .key("").value(adInfo.javascriptSupport)

        adInfo.ipAddress?.let { source.key("").value(it) }
        adInfo.ipv6Address?.let { source.key("ipv6").value(it) }
        adInfo.advertisingId?.let { source.key("").value(it) }

        source.key("devicetype").value(adInfo.deviceType)
            .key("make").value(Build.MANUFACTURER)
            .key("model").value(Build.MODEL)
            .key("").value("Android")
            .key("").value(Build.VERSION.RELEASE)
            .key("language").value(Locale.getDefault().language)
            .key("carrier").value(adInfo.carrier)

        source.key("connectiontype").value(Session.connectivity().connectionType)

        // The personal id is left out whenever the consent status is 1.
        if (Session.getPrivacySettings().consentStatus != 1) {
            adInfo.personalId?.let { source.key("").value(it) }
        }

        val displayMetrics = context.resources.displayMetrics
        source.key("").value(displayMetrics.widthPixels)
            .key("").value(displayMetrics.heightPixels)
            .key("pxratio").value(displayMetrics.density)
            .key("").value(displayMetrics.densityDpi)

        // This nested object is always written; it is empty when there is no vendor id.
        source.key("").`object`()
            .apply {
                adInfo.vendorId?.let {
                    key("").value(it)
                }
            }.endObject()

        return source
    }

    @Throws(Throwable::class)
    fun writeBidFloor(source: JSONStringer): JSONStringer {
        // The floor is truncated to cents, not rounded. So 1.239 becomes 1.23 here, while
        // formatPrice shows 1.24.
        return source.key("bidfloor").value(floor(getPrice() * 100.0) / 100.0)
            .key("bidfloorcur").value("")
            .key("secure").value(adInfo.secureRequest)
    }

    @Throws(Throwable::class)
    fun writeRegulations(source: JSONStringer): JSONStringer {
        // coppa appears only when childDirectedFor returns non-null. The nested object after it is
        // always written.
        Session.getPrivacySettings().childDirectedFor("")?.let {
            source.key("coppa").value(if (it) 1L else 0L)
        }
        source.key("").`object`()
            .key("").value(if (Session.getPrivacySettings().hasRegulation) 1L else 0L)
            .key("us_privacy").value(Session.getPrivacySettings().usPrivacyFor(""))
            .endObject()
        return source
    }

    @Throws(Throwable::class)
    override fun endRequest(source: JSONStringer): JSONStringer {
        // Closes the object and array that writeImp left open. The top-level object from
        // buildRequest is not closed here.
        return source.endObject().endArray()
    }

}
