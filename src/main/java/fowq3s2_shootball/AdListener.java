package fowq3s2_shootball;

/**
 * 广告事件回调 (same events as zenraVel.AdEventListener)
 */
public interface AdListener extends zenraVel.AdEventListener {
}
