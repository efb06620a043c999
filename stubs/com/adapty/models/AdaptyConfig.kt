// Stand-in for the Adapty SDK's AdaptyConfig (io.adapty:android-sdk): only the members the project
// calls. Holds the public SDK key given to the builder.
package com.adapty.models

class AdaptyConfig private constructor(val apiKey: String) {

    /**
     * This builder takes only the key, while the SDK's also sets options such as a customer user
     * id.
     */
    class Builder(private val apiKey: String) {
        fun build(): AdaptyConfig = AdaptyConfig(apiKey)
    }
}
