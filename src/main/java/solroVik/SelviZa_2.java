package solroVik;

/** The name most callers give the lifecycle tracker. */
public class SelviZa_2 {
    public static LifecycleTracker Rb5Ldtm_shootball() {
        return LifecycleTracker.getInstance();
    }
}
