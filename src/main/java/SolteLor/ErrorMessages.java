/*
 * Holds two message strings, each computed once at class load by ellaZo.ellaZo_2.ValriTro.
 */
package SolteLor;

public class ErrorMessages {
    public static final String RELOGIN_DELAY_MESSAGE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String CFC_MISMATCH_MESSAGE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
}
