// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdViewAdListener (the MAX SDK is not served on Maven Central).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
