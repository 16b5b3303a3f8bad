package teldaVel;

import java.util.Map;

public class AssetResponse extends FivWWBX_shootball.SocketMessage<AssetResponse.Data> {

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
        public Object G1Z2vwS_shootball;

        @torviNo.zenraVel_2("")
        public int score;

        @torviNo.zenraVel_2("")
        public float ratio;

        @torviNo.zenraVel_2("")
        public String subtitle;

        @torviNo.zenraVel_2("")
        public String GPK3NKj_shootball;

        @torviNo.zenraVel_2("")
        public String locale;

        @torviNo.zenraVel_2("")
        public Asset asset;

        @torviNo.zenraVel_2("")
        public String FDfqxCj_shootball;

        @torviNo.zenraVel_2("")
        public int count;

        @torviNo.zenraVel_2("")
        public int weight;

        @torviNo.zenraVel_2("")
        public boolean ready;

        @torviNo.zenraVel_2("")
        public Info cgqcf99_shootball;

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
        public String TSgapgq_shootball;

        @torviNo.zenraVel_2("")
        public teldaVel.ConfigData.Holder rcDG8Dt_shootball;

        @torviNo.zenraVel_2("")
        public String tag;

        @torviNo.zenraVel_2("")
        public NetOptResponse.NetConfig timing = null;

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
        public String no4cBwp_shootball;

        @torviNo.zenraVel_2("")
        public int minSize;

        @torviNo.zenraVel_2("")
        public String pYYwMdn_shootball;

        @torviNo.zenraVel_2("")
        public int maxSize;
    }
}
