// Stand-in for AppLovin MAX's com.applovin.mediation.MaxReward (the MAX SDK is not served on Maven Central).
package com.applovin.mediation;

public interface MaxReward {
}
