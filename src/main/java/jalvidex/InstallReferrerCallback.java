package jalvidex;

public interface InstallReferrerCallback {
    /**
     * 收到install referrer时回调
     *
     * @param referrer install referrer
     */
    void onReferrerReceived(String referrer);
}
