package com.appsflyer;

/** Another name callers give the build flags. */
public class dalvaTra_2 extends qCDlM5W_shootball_2 {
}
