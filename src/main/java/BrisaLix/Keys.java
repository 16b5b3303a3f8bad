/*
 * Holds one string constant, computed once when the class initializes.
 */
package BrisaLix;

public class Keys {

    public final static String REPORT_ERROR_KEY = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
}
