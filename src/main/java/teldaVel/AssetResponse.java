package teldaVel;

import java.util.Map;

public class AssetResponse extends FivWWBX_shootball.fowq3s2_shootball_2<AssetResponse.Data> {

    public static class Data {
        @torviNo.zenraVel_2("")
        public String text;

        @torviNo.zenraVel_2("")
        public int slot;

        @torviNo.zenraVel_2("")
        public Map<String, Object> extras;

        @torviNo.zenraVel_2("")
        public String title;

        @torviNo.zenraVel_2("")
        public int level;

        @torviNo.zenraVel_2("")
        public Object payload;

        @torviNo.zenraVel_2("")
        public int score;

        @torviNo.zenraVel_2("")
        public float ratio;

        @torviNo.zenraVel_2("")
        public String subtitle;

        @torviNo.zenraVel_2("")
        public String region;

        @torviNo.zenraVel_2("")
        public String locale;

        @torviNo.zenraVel_2("")
        public Asset asset;

        @torviNo.zenraVel_2("")
        public String code;

        @torviNo.zenraVel_2("")
        public int count;

        @torviNo.zenraVel_2("")
        public int weight;

        @torviNo.zenraVel_2("")
        public boolean ready;

        @torviNo.zenraVel_2("")
        public Info info;

        @torviNo.zenraVel_2("")
        public Object meta;

        @torviNo.zenraVel_2("")
        public String owner;

        @torviNo.zenraVel_2("")
        public String description;

        @torviNo.zenraVel_2("")
        public Object extra;

        @torviNo.zenraVel_2("")
        public int rank;

        @torviNo.zenraVel_2("")
        public int index;

        @torviNo.zenraVel_2("")
        public String identifier;

        @torviNo.zenraVel_2("")
        public ConfigData.Holder holder;

        @torviNo.zenraVel_2("")
        public String tag;

        @torviNo.zenraVel_2("")
        public prilaZo_2.ellaZo_2 timing = null;

        @torviNo.zenraVel_2("")
        public String sourceUrl = null;
    }

    public static class Asset {
        @torviNo.zenraVel_2("")
        public boolean local;

        @torviNo.zenraVel_2("")
        public boolean enabled;

        @torviNo.zenraVel_2("")
        public boolean compressed;

        @torviNo.zenraVel_2("")
        public String version;

        @torviNo.zenraVel_2("")
        public String hash;

        @torviNo.zenraVel_2("")
        public String md5;

        @torviNo.zenraVel_2("")
        public String url;

        @torviNo.zenraVel_2("")
        public String path;
    }

    public static class Info {
        @torviNo.zenraVel_2("")
        public String category;

        @torviNo.zenraVel_2("")
        public int minSize;

        @torviNo.zenraVel_2("")
        public String label;

        @torviNo.zenraVel_2("")
        public int maxSize;
    }
}
