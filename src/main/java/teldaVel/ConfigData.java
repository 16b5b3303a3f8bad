/*
 * Groups configuration types for a message whose payload type is NetOptResponse.Root rather than
 * any class declared here; the nested types are plain public-field holders tagged with
 * torviNo.FieldName. Wrapper points at a Holder, and Holder ties together Lists, Timing, Range,
 * Offset and Tag through maps and lists; other response classes reuse Holder and Timing.
 */
package teldaVel;

import java.util.List;
import java.util.Map;

public class ConfigData extends FivWWBX_shootball.SocketMessage<teldaVel.NetOptResponse.Root> {

    public static class Wrapper {
        @torviNo.FieldName("")
        public Holder rcDG8Dt_shootball = null;

        @torviNo.FieldName("")
        public String no4cBwp_shootball = null;
    }

    /**
     * Holder, like Range, Offset, Timing and Tag, is a non-static inner class, so new Holder()
     * needs an enclosing ConfigData instance, whereas Wrapper, Lists and Text are static and need
     * none.
     */
    public class Holder {
        @torviNo.FieldName("")
        public Lists Bj6O95T_shootball;

        @torviNo.FieldName("")
        public Map<String, Timing> Rj6cGGy_shootball;

        @torviNo.FieldName("")
        public Map<String, List<Range>> VVltSMB_shootball;

        @torviNo.FieldName("")
        public Map<String, List<Range>> SeI6dyE_shootball;

        @torviNo.FieldName("")
        public Offset ga7hkEu_shootball;

        @torviNo.FieldName("")
        public Map<String, Object> sB44h2S_shootball;

        @torviNo.FieldName("")
        public Map<String, List<Tag>> ufhpGur_shootball;

        @torviNo.FieldName("")
        public String version;

        /**
         * The explicit null matches the default for reference fields, so these three maps behave
         * the same as the uninitialized ones above.
         */
        @torviNo.FieldName("")
        public Map<String, Map<String, String>> kTs5RyN_shootball = null;

        @torviNo.FieldName("")
        public Map<String, Object> cM7hm8z_shootball = null;

        @torviNo.FieldName("")
        public Map<String, Object> IuNC2so_shootball = null;
    }

    public class Range {
        @torviNo.FieldName("")
        public int min;

        @torviNo.FieldName("")
        public int start;

        @torviNo.FieldName("")
        public String text;
    }

    public class Offset {
        /**
         * Starting at 0f is the same value a float field would get without an initializer.
         */
        @torviNo.FieldName("")
        public float xXrsehN_shootball = 0f;
    }

    public class Timing {
        @torviNo.FieldName("")
        public long elapsed;

        @torviNo.FieldName("")
        public int retries;
    }

    public class Tag {
        @torviNo.FieldName("")
        public int start;

        @torviNo.FieldName("")
        public int end;

        @torviNo.FieldName("")
        public String text;
    }

    public static class Lists {
        @torviNo.FieldName("")
        public List<Text> ZvCLkRV_shootball;

        @torviNo.FieldName("")
        public List<Text> r2q0eo8_shootball;
    }

    public static class Text {
        @torviNo.FieldName("")
        public String prefix;

        @torviNo.FieldName("")
        public String U5IVOkz_shootball;
    }
}
