/*
 * RecyclerView adapter that diffs item lists off the main thread through
 * AsyncListDifferDelegationAdapter, rendering items through AdsDelegates' delegates.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.valvorix.common.common_ui.presentation.ItemDiffCallback;

public final class AdsAdapterDelegate extends AsyncListDifferDelegationAdapter<Object> {
    public AdsAdapterDelegate() {
        // ItemDiffCallback compares items, and the manager is built around the adBookmaker
        // delegate.
        super(new ItemDiffCallback(), new AdapterDelegatesManager(AdsDelegates.INSTANCE.adBookmaker()));
    }
}
