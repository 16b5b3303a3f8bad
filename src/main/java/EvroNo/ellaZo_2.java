package EvroNo;

/** The name most callers give AppInfo. */
public class ellaZo_2 extends AppInfo {
}
