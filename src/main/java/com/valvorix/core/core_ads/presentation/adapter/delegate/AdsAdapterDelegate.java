package com.valvorix.core.core_ads.presentation.adapter.delegate;

import com.hannesdorfmann.adapterdelegates4.d;
import com.hannesdorfmann.adapterdelegates4.e;
import com.valvorix.common.common_ui.presentation.ItemDiffCallback;

/**
 * Adapter that diffs items with ItemDiffCallback and routes them to the single ads delegate.
 */
public final class AdsAdapterDelegate extends e {
    public AdsAdapterDelegate() {
        super(new ItemDiffCallback(), new d(AdsDelegates.INSTANCE.adsDelegate()));
    }
}
