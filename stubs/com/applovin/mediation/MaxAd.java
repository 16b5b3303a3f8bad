// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (the MAX SDK is not served on Maven Central): an ad the stand-in network filled.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    String getAdUnitId();

    double getRevenue();

    String getNetworkPlacement();
}
