/*
 * Holds three error-code string constants, each assigned once in the static block from a call to
 * ellaZo.ellaZo_2.ValriTro.
 */
package selteMex;

public class ShootballErrorCodes {

    public static final String RELOGIN_MUST_DELAY;
    public static final String CFC_MISMATCHED;
    public static final String MUST_UPDATE;//强制升级

    static {
        RELOGIN_MUST_DELAY = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

        CFC_MISMATCHED = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

        MUST_UPDATE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }
}
