package calsaRa;

/** The app-context holder under the name calsaRa's callers use (init, getContext, getHandler). */
public class SelviZa_2 extends com.appsflyer.jVdD3hy_shootball_2 {
}
