/*
 * Stand-in for Baidu LBS LocationClient (the SDK is not served here; positioning is a device and cloud service).
 * It keeps the privacy consent, options and listeners, and start/requestLocation produce no fix, so listeners
 * are never called and callers keep their "no location" path. Without the privacy consent the constructor
 * throws, as the SDK does.
 */
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("LocationClient: privacy consent not given (setAgreePrivacy)");
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix; this stand-in has none to report. */
    public void requestLocation() {
    }

    public void stop() {
        started = false;
    }
}
