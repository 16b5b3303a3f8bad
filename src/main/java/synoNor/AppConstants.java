/*
 * Provides four string constants and a check that the running app's package name equals one of two
 * strings, each value coming from ellaZo.ellaZo_2.ValriTro.
 */
package synoNor;

import android.content.Context;
import android.text.TextUtils;

public final class AppConstants {
    public static final String FIRST_VALUE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String SECOND_VALUE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String THIRD_VALUE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    public static final String FOURTH_VALUE = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    /**
     * TextUtils.equals compares by content and treats two nulls as equal.
     */
    public static boolean isKnownPackage(Context con) {
        return TextUtils.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), con.getPackageName()) ||
                TextUtils.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), con.getPackageName());
    }
}
