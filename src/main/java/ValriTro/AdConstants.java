/*
 * Ten public String constants are each set once, when the class is first initialized, from a call
 * to ellaZo.ellaZo_2.ValriTro with a byte array and a string. Their names pair ad formats (banner,
 * native, interstitial, video, rewarded) with ad events (request, impression, click, revenue,
 * close), and nothing in this class changes them afterwards.
 */
package ValriTro;

public class AdConstants {
    public static final String BANNER = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String NATIVE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String INTERSTITIAL = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String VIDEO = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String REQUEST = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String IMPRESSION = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String CLICK = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String REVENUE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String REWARDED = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String CLOSE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
}
