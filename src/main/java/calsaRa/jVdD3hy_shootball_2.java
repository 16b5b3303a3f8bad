package calsaRa;

/** Another name callers give the login record (calbeNo_2). */
public class jVdD3hy_shootball_2 extends calbeNo_2 {
}
