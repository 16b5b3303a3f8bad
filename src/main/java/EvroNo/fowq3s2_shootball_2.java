package EvroNo;

/** Another name callers give DebugLog. */
public class fowq3s2_shootball_2 extends DebugLog {
}
