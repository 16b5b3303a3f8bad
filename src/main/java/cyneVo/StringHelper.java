/*
 * True when str is null or trims to empty, such as "  ".
 */
package cyneVo;

public class StringHelper {

    public static boolean isBlank(String str) {
        return null == str || "".equals(str.trim());
    }
}
