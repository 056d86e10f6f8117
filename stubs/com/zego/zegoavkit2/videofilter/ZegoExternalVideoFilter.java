// Stand-in for the Zego external video filter switch (vendor jar, not served): holds the factory per channel and
// starts/stops its filter for the engine's preview.
package com.zego.zegoavkit2.videofilter;

import android.util.SparseArray;

public final class ZegoExternalVideoFilter {
    private static final SparseArray<ZegoVideoFilterFactory> FACTORIES = new SparseArray<>();

    private ZegoExternalVideoFilter() {
    }

    public static void setVideoFilterFactory(ZegoVideoFilterFactory factory, int channelIndex) {
        FACTORIES.put(channelIndex, factory);
    }

    /** Creates and starts the filter of a channel; null when no factory is set. */
    public static ZegoVideoFilter startFilter(int channelIndex) {
        ZegoVideoFilterFactory factory = FACTORIES.get(channelIndex);
        if (factory == null) {
            return null;
        }
        ZegoVideoFilter filter = factory.create();
        ZegoVideoFilter.start(filter);
        return filter;
    }

    public static void stopFilter(int channelIndex, ZegoVideoFilter filter) {
        ZegoVideoFilter.stop(filter);
        ZegoVideoFilterFactory factory = FACTORIES.get(channelIndex);
        if (factory != null) {
            factory.destroy(filter);
        }
    }
}
