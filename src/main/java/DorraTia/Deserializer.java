/*
 * Converts a JSON element tree into a value of the given type, using the supplied Gson context.
 */
package DorraTia;

import java.lang.reflect.Type;

public interface Deserializer<T> {

    T deserialize(com.google.gson.JsonElement json, Type typeOfT, com.google.gson.JsonDeserializationContext context) throws com.google.gson.JsonParseException;
}
