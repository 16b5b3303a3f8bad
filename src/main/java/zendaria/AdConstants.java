/*
 * Holds two string constants, each computed once at class load.
 */
package zendaria;

public class AdConstants {
    public static final String MEDIATION = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String MISC = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

}
