package com.mbridge.msdk.out;

import com.mbridge.msdk.system.a_2;

/** Stand-in for MBridge's SDK factory: hands out the one SDK object. */
public final class MBridgeSDKFactory {
    private static final a_2 SDK = new a_2();

    private MBridgeSDKFactory() {
    }

    public static a_2 getMBridgeSDK() {
        return SDK;
    }
}
