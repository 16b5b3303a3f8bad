/*
 * Encodes a JSON message into a tagged binary byte array, driven by a JSON schema held in the json
 * field that maps message names to per-field descriptors. encode looks up the schema for the
 * message name, parses the message text, and runs checkRequiredFields recursively over the schema
 * before any bytes are produced. writeFields then walks the message keys and writes a tag from
 * makeTag followed by the value. writeArray handles array fields, and writeValue recurses into
 * writeFields for nested messages, encoding each into its own ProtoOutput so that its length can
 * be written first. The schema must be set through the constructor or setJson before encode is
 * called.
 */
package BravoTix;

import java.util.Iterator;

import ellaZo.ellaZo_2;
import cyneVo.StringHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonToProtoEncoder {
    /**
     * Schema root: each key is a message name whose value is an object of field descriptors keyed
     * by field name, and every encode call shares it.
     */
    private JSONObject json;

    public JsonToProtoEncoder() {
    }

    public JsonToProtoEncoder(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return this.json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    /**
     * Blank inputs and unknown message names raise ShootballException before any parsing;
     * malformed messageJson surfaces as a JSONException from the JSONObject constructor.
     */
    public byte[] encode(String messageName, String messageJson) throws renteZo.ShootballException, JSONException {
        if (StringHelper.isBlank(messageName) || StringHelper.isBlank(messageJson)) {
            throw new renteZo.ShootballException(ellaZo_2.ValriTro(new byte[0], "") + messageJson + ellaZo_2.ValriTro(new byte[0], "") + messageName);
        } else if (this.json.isNull(messageName)) {
            throw new renteZo.ShootballException(ellaZo_2.ValriTro(new byte[0], "") + messageJson + ellaZo_2.ValriTro(new byte[0], "") + messageName);
        } else {
            JSONObject schema = this.json.getJSONObject(messageName);
            JSONObject message = new JSONObject(messageJson);
            // Validation covers the whole tree first, so a failing nested field raises an
            // exception and no partial output is ever produced.
            if (!checkRequiredFields(message, schema)) {
                throw new renteZo.ShootballException(ellaZo_2.ValriTro(new byte[0], "") + messageJson + ellaZo_2.ValriTro(new byte[0], "") + messageName);
            }
            ProtoOutput output = new ProtoOutput();
            if (schema != null) {
                writeFields(output, schema, message);
                return output.toBytes();
            }
            return null;
        }
    }

    /**
     * Returns false rather than throwing when a field check fails, so a failure deep in a nested
     * message reaches encode as a plain false. Each schema entry must itself be a JSON object,
     * otherwise getJSONObject throws JSONException, and entries that fail the first isNull test
     * are skipped entirely.
     */
    private boolean checkRequiredFields(JSONObject message, JSONObject schema) throws renteZo.ShootballException, JSONException {
        if (message == null || schema == null) {
            throw new renteZo.ShootballException(ellaZo_2.ValriTro(new byte[0], "") + message + ellaZo_2.ValriTro(new byte[0], "") + schema);
        }
        Iterator<String> keys = schema.keys();
        while (keys.hasNext()) {
            String fieldName = keys.next();
            JSONObject field = schema.getJSONObject(fieldName);
            if (!field.isNull(ellaZo_2.ValriTro(new byte[0], ""))) {
                String label = field.getString(ellaZo_2.ValriTro(new byte[0], ""));
                String typeName = field.getString(ellaZo_2.ValriTro(new byte[0], ""));
                JSONObject nestedTypes = field.isNull(ellaZo_2.ValriTro(new byte[0], "")) ? new JSONObject() : field.getJSONObject(ellaZo_2.ValriTro(new byte[0], ""));
                // Read only so that a malformed entry still raises a JSONException; the value is not used.
                if (!field.isNull(ellaZo_2.ValriTro(new byte[0], ""))) {
                    field.getJSONObject(ellaZo_2.ValriTro(new byte[0], ""));
                }
                // An unknown label string makes Enum.valueOf throw IllegalArgumentException.
                // YLi2Akm_shootball fails when the message lacks the field, and yOSX7R9_shootball
                // accepts its absence; both then fall through to the nested check below, while
                // tnmePVB_shootball checks its elements and skips that check with continue.
                switch (FieldLabel.valueOf(label)) {
                    case YLi2Akm_shootball:
                        if (message.isNull(fieldName)) {
                            return false;
                        }
                        break;
                    case yOSX7R9_shootball:
                        break;
                    case tnmePVB_shootball:
                        // When typeName names a nested type, each array element must be a JSON
                        // object. The first failing element stops the loop, so in a three-element
                        // array whose second element fails, the third is never checked.
                        if (!message.isNull(fieldName) && !nestedTypes.isNull(typeName)) {
                            JSONArray array = message.getJSONArray(fieldName);
                            for (int i = 0; i < array.length(); i++) {
                                if (!checkRequiredFields(array.getJSONObject(i), nestedTypes.getJSONObject(typeName))) {
                                    return false;
                                }
                            }
                        }
                        continue;
                    default:
                        continue;
                }
                // Recurses only when the field is present and its type is listed among this
                // field's nested types; types not listed there are not descended into.
                if (!message.isNull(fieldName) && !nestedTypes.isNull(typeName) && !checkRequiredFields(message.getJSONObject(fieldName), nestedTypes.getJSONObject(typeName))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Iterates the message's keys, not the schema's, so only fields present in the message are
     * written, in the JSONObject's iteration order; a message key with no schema entry makes
     * getJSONObject throw JSONException.
     */
    private void writeFields(ProtoOutput output, JSONObject schema, JSONObject message) throws JSONException {
        Iterator<String> keys = message.keys();
        while (keys.hasNext()) {
            String fieldName = keys.next();
            Object value = message.get(fieldName);
            JSONObject field = schema.getJSONObject(fieldName);
            String label = field.getString(ellaZo_2.ValriTro(new byte[0], ""));
            String typeName = field.getString(ellaZo_2.ValriTro(new byte[0], ""));
            int fieldNumber = field.getInt(ellaZo_2.ValriTro(new byte[0], ""));
            // Labels other than the three listed write nothing for the field.
            switch (FieldLabel.valueOf(label)) {
                case YLi2Akm_shootball:
                case yOSX7R9_shootball:
                    // The tag precedes the value, and writeValue chooses the value's byte format
                    // from the type.
                    output.writeInt32NoTag(makeTag(typeName, fieldNumber));
                    writeValue(value, typeName, output, schema);
                    break;
                case tnmePVB_shootball:
                    if (value != null) {
                        // The cast throws ClassCastException when the message holds a non-array
                        // value for this field, and an empty array writes no tag at all.
                        JSONArray array = (JSONArray) value;
                        if (array.length() > 0) {
                            writeArray(array, field, output, schema);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Chooses between two layouts by element type: pjscPbG_shootball and JBTE8fS_shootball
     * elements are written as repeated tag-value pairs, and every other type is written as one
     * counted block.
     */
    private void writeArray(JSONArray array, JSONObject field, ProtoOutput output, JSONObject schema) throws JSONException {
        String typeName = field.getString(ellaZo_2.ValriTro(new byte[0], ""));
        int fieldNumber = field.getInt(ellaZo_2.ValriTro(new byte[0], ""));
        FieldType fieldType = FieldType.fromTypeName(typeName);
        if (fieldType == FieldType.pjscPbG_shootball || fieldType == FieldType.JBTE8fS_shootball) {
            // Each element carries its own tag.
            for (int i = 0; i < array.length(); i++) {
                output.writeInt32NoTag(makeTag(typeName, fieldNumber));
                writeValue(array.get(i), typeName, output, schema);
            }
            return;
        }
        // One tag and the element count, followed by the elements.
        output.writeInt32NoTag(makeTag(typeName, fieldNumber));
        // Worked example: three elements of a counted type produce one tag, then 3, then the three
        // values, whereas three elements of a per-element type produce three tag-value pairs and
        // no count.
        output.writeInt32NoTag(array.length());
        for (int i = 0; i < array.length(); i++) {
            writeValue(array.get(i), typeName, output, schema);
        }
    }

    /**
     * Dispatches on the FieldType resolved from typeName with a fixed prefix added. The numeric
     * cases parse the value's string form, so JSON numbers and numeric strings are both accepted,
     * and non-numeric text throws NumberFormatException.
     */
    private void writeValue(Object value, String typeName, ProtoOutput output, JSONObject schema) throws JSONException {
        switch (FieldType.fromTypeName(ellaZo_2.ValriTro(new byte[0], "") + typeName)) {
            case GV2JZID_shootball:
                output.writeInt32NoTag(Integer.parseInt(value.toString()));
                break;
            case gpcT6LN_shootball:
            case IAzbACg_shootball:
                // gpcT6LN_shootball and IAzbACg_shootball share the writeSInt32NoTag path.
                output.writeSInt32NoTag(Integer.parseInt(value.toString()));
                break;
            case ytOTlXo_shootball:
                output.writeFloatNoTag(Float.parseFloat(value.toString()));
                break;
            case tUQiSQI_shootball:
                output.writeDoubleNoTag(Double.parseDouble(value.toString()));
                break;
            case pjscPbG_shootball: {
                // The prefix counts encoded bytes, not characters: two characters that each take
                // two bytes in Charsets.UTF_8 give a length of 4.
                byte[] bytes = value.toString().getBytes(Charsets.UTF_8);
                output.writeInt32NoTag(bytes.length);
                output.writeRawBytes(bytes);
                break;
            }
            default: {
                // Nested message: encode it separately and write it length-prefixed.
                JSONObject nestedTypes = schema.isNull(ellaZo_2.ValriTro(new byte[0], "")) ? new JSONObject() : schema.getJSONObject(ellaZo_2.ValriTro(new byte[0], ""));
                if (!nestedTypes.isNull(typeName)) {
                    // A separate buffer is needed because the nested length must be known before
                    // the nested bytes are written.
                    ProtoOutput nestedOutput = new ProtoOutput();
                    // The cast throws ClassCastException if the value is not a JSON object.
                    writeFields(nestedOutput, nestedTypes.getJSONObject(typeName), (JSONObject) value);
                    byte[] nestedBytes = nestedOutput.toBytes();
                    output.writeInt32NoTag(nestedBytes.length);
                    output.writeRawBytes(nestedBytes);
                }
                break;
            }
        }
    }

    /**
     * Puts the FieldType value in the low bits and shifts the field number three bits above them;
     * for field number 3 and a type value of 2 the tag is 2 | 24 = 26.
     */
    private int makeTag(String typeName, int fieldNumber) {
        return FieldType.fromTypeName(ellaZo_2.ValriTro(new byte[0], "") + typeName).getValue() | (fieldNumber << 3);
    }
}
