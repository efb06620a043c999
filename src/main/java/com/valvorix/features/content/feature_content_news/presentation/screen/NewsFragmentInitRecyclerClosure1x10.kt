package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x10(p0: NewsViewModel) : Function0<Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke() {
        invokeReloadData()
    }

    /**
     * Takes no arguments, so reloadData always runs with its default parameter value here.
     */
    fun invokeReloadData() {
        // Relies on the default value of reloadData's parameter
        receiver.reloadData()
    }
}
