// Stand-in for the network optimisation SDK's listener (com.appsflyer.netopt), which is not to be had here.
package com.appsflyer.netopt.netopt.listener;

public interface NetOptListener {
    void onEnable(boolean enable);
}
