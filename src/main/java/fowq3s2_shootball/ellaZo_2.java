package fowq3s2_shootball;

/**
 * 广告事件回调 (same events as zenraVel.ellaZo_2)
 */
public interface ellaZo_2 extends zenraVel.ellaZo_2 {
}
