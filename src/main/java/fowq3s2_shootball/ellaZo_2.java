package fowq3s2_shootball;

/**
 * 广告事件回调 (same events as zenraVel.AdEventListener)
 */
public interface ellaZo_2 extends zenraVel.AdEventListener {
}
