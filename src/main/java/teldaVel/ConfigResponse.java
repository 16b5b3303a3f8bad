/*
 * Models a message whose Payload carries a status code and a list of Group entries; each Group has
 * an id, a list of Entry records with key, name and value, and a ConfigData.Timing.
 */
package teldaVel;

import java.util.List;

public class ConfigResponse extends FivWWBX_shootball.SocketMessage<ConfigResponse.Payload> {

    public static class Payload {
        @torviNo.FieldName("")
        public List<Group> e9w4s0e_shootball;

        @torviNo.FieldName("")
        public int status;
    }

    public static class Group {
        @torviNo.FieldName("")
        public List<Entry> HJP89GN_shootball;

        @torviNo.FieldName("")
        public int id;

        @torviNo.FieldName("")
        public teldaVel.ConfigData.Timing uolpvIE_shootball;
    }

    public static class Entry {
        @torviNo.FieldName("")
        public String key;

        @torviNo.FieldName("")
        public String name;

        @torviNo.FieldName("")
        public String value;
    }
}
