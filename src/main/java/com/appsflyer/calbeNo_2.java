package com.appsflyer;

/** Another name callers give the application holder. */
public class calbeNo_2 extends jVdD3hy_shootball_2 {
}
