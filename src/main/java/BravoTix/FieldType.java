/*
 * Each constant pairs a schema type name with its protobuf wire type: 0 is varint, 1 is fixed
 * 64-bit, 5 is fixed 32-bit and 2 is length-delimited.
 */
package BravoTix;

// Field type of a schema entry and its wire type; any other type name is a nested message.
public enum FieldType {
    GV2JZID_shootball("uInt32", 0),
    gpcT6LN_shootball("int32", 0),
    IAzbACg_shootball("sInt32", 0),
    ytOTlXo_shootball("float", 5),
    tUQiSQI_shootball("double", 1),
    pjscPbG_shootball("string", 2),
    JBTE8fS_shootball("message", 2);

    private final String typeName;
    private final int value;

    FieldType(String typeName, int value) {
        this.typeName = typeName;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in declaration order for an exact, case-sensitive match; "Int32" or null
     * match nothing and fall to the message constant.
     */
    public static FieldType fromTypeName(String typeName) {
        for (FieldType type : values()) {
            if (type.typeName.equals(typeName)) {
                return type;
            }
        }
        return JBTE8fS_shootball;
    }
}
