/*
 * Finds a local IPv4 address by walking the device's network interfaces and their addresses in
 * enumeration order, falling back to loopback text.
 */
package com.lormerix.http.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class HttpsUtils {

    private HttpsUtils() {
    }

    /**
     * The device's first non-loopback IPv4 address, or "127.0.0.1" when it has none.
     */
    public static String getLocalIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
