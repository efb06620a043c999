package com.valvorix.core.core_ads.presentation;

import androidx.lifecycle.LifecycleOwner;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import kotlin.jvm.functions.Function1;

public interface AdsDelegateFactory {

    /**
     * Kotlin default-argument bridge for nativeDelegate.
     */
    abstract class AdsDelegateFactoryDefaults {
        // Applies the default sizes (0 and 8) for the arguments whose bits are set in the mask.
        public static AdapterDelegate nativeDelegate$default(AdsDelegateFactory adsDelegateFactory, int i, int i2, Function1 lVar, Function1 lVar2, int i3, Object obj) {
            // A non-null marker means a super call, which this bridge refuses.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: nativeDelegate");
            } else if ((i3 & 1) != 0) {
                i = 0;
            }
            if ((i3 & 2) != 0) {
                i2 = 8;
            }
            return adsDelegateFactory.nativeDelegate(i, i2, lVar, lVar2);
        }
    }

    AdapterDelegate createClickableDelegate(Function1 lVar, Function1 lVar2);

    AdapterDelegate createDelegate();

    AdapterDelegate createEmptyDelegate();

    AdapterDelegate createListenerDelegate(Function1 lVar, Function1 lVar2);

    AdapterDelegate createLifecycleDelegate(LifecycleOwner rVar, String str);

    AdapterDelegate createPlaceholderDelegate();

    /**
     * Both ints default to 0 and 8 when called through the bridge above.
     */
    AdapterDelegate nativeDelegate(int i, int i2, Function1 lVar, Function1 lVar2);
}
