/*
 * Models a status message whose payload is one Item with an integer status, a type string, and one
 * further int field and one further string field.
 */
package teldaVel;

public class StatusResponse extends FivWWBX_shootball.SocketMessage<StatusResponse.Item> {

    public static class Item {
        @torviNo.FieldName("")
        public int PIQ2TU5_shootball;

        @torviNo.FieldName("")
        public int status;

        @torviNo.FieldName("")
        public String type;

        @torviNo.FieldName("")
        public String z8G9cH4_shootball;
    }
}
