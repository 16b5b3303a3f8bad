/*
 * Defines the payload shape for asset messages: the outer class binds Data as the type argument of
 * SocketMessage, and Data nests Asset, Info and types borrowed from ConfigData and NetOptResponse.
 * These classes hold only public fields tagged with torviNo.FieldName and contain no logic, so any
 * filling or reading of them happens outside these types.
 */
package teldaVel;

import java.util.Map;

public class AssetResponse extends FivWWBX_shootball.SocketMessage<AssetResponse.Data> {

    /**
     * Primitive fields such as slot, score, ratio and ready fall back to 0, 0f or false when left
     * unset, so an absent value cannot be told apart from a real zero.
     */
    public static class Data {
        @torviNo.FieldName("")
        public String text;

        @torviNo.FieldName("")
        public int slot;

        @torviNo.FieldName("")
        public Map<String, Object> extras;

        @torviNo.FieldName("")
        public String title;

        @torviNo.FieldName("")
        public int level;

        @torviNo.FieldName("")
        public Object G1Z2vwS_shootball;

        @torviNo.FieldName("")
        public int score;

        @torviNo.FieldName("")
        public float ratio;

        @torviNo.FieldName("")
        public String subtitle;

        @torviNo.FieldName("")
        public String GPK3NKj_shootball;

        @torviNo.FieldName("")
        public String locale;

        @torviNo.FieldName("")
        public Asset asset;

        @torviNo.FieldName("")
        public String FDfqxCj_shootball;

        @torviNo.FieldName("")
        public int count;

        @torviNo.FieldName("")
        public int weight;

        @torviNo.FieldName("")
        public boolean ready;

        @torviNo.FieldName("")
        public Info cgqcf99_shootball;

        @torviNo.FieldName("")
        public Object meta;

        @torviNo.FieldName("")
        public String owner;

        @torviNo.FieldName("")
        public String description;

        @torviNo.FieldName("")
        public Object extra;

        @torviNo.FieldName("")
        public int rank;

        @torviNo.FieldName("")
        public int index;

        @torviNo.FieldName("")
        public String TSgapgq_shootball;

        /**
         * Holder is a non-static inner class of ConfigData, so constructing one directly with new
         * needs an enclosing ConfigData instance.
         */
        @torviNo.FieldName("")
        public teldaVel.ConfigData.Holder rcDG8Dt_shootball;

        @torviNo.FieldName("")
        public String tag;

        /**
         * The explicit null matches the default for reference fields, so timing and sourceUrl
         * behave like the other object fields until assigned.
         */
        @torviNo.FieldName("")
        public NetOptResponse.NetConfig timing = null;

        @torviNo.FieldName("")
        public String sourceUrl = null;
    }

    /**
     * The flags default to false, so an asset left unset reads as not local, not enabled and not
     * compressed.
     */
    public static class Asset {
        @torviNo.FieldName("")
        public boolean local;

        @torviNo.FieldName("")
        public boolean enabled;

        @torviNo.FieldName("")
        public boolean compressed;

        @torviNo.FieldName("")
        public String version;

        @torviNo.FieldName("")
        public String hash;

        @torviNo.FieldName("")
        public String md5;

        @torviNo.FieldName("")
        public String url;

        @torviNo.FieldName("")
        public String path;
    }

    public static class Info {
        @torviNo.FieldName("")
        public String no4cBwp_shootball;

        @torviNo.FieldName("")
        public int minSize;

        @torviNo.FieldName("")
        public String pYYwMdn_shootball;

        @torviNo.FieldName("")
        public int maxSize;
    }
}
