// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust): no Adjust session is ever started here, so there is no adid yet (null).
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static String getAdid() {
        return null;
    }
}
