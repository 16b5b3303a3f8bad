/*
 * Turns JSON text from a String or a Reader into a Gson JsonElement tree, parsing leniently and
 * rejecting anything left after the first value. parse(String) only wraps the text in a
 * StringReader. parse(Reader) builds a JsonReader, passes it to parseReader, checks for trailing
 * tokens and maps low-level failures onto Gson exception types. parseReader switches the reader to
 * lenient mode only while the tree is built and restores the caller's setting afterwards.
 */
package DorraTia;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

public final class JsonTextParser {

    public JsonElement parse(final String json) throws JsonSyntaxException {
        return parse(new StringReader(json));
    }

    /**
     * Parses the specified JSON string into a parse tree
     *
     * @param json JSON reader to parse into a parse tree
     * @return parsed object tree
     * @throws IoReadException io error, if something went wrong reading
     * @throws JsonSyntaxException exception, if json document is incorrect
     */
    public JsonElement parse(final Reader json) throws IoReadException, JsonSyntaxException {
        try {
            final JsonReader jsonReader = new JsonReader(json);
            final JsonElement element = parseReader(jsonReader);
            // A JSON null result skips the trailing-content check; any other value must be
            // followed by the end of the document, so two values back to back are rejected.
            if (!element.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }
            return element;
        } catch (final MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (final IOException e) {
            throw new IoReadException(e);
        } catch (final NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public JsonElement parseReader(JsonReader jsonReader) throws IoReadException, JsonSyntaxException {
        // The reader's own leniency is saved so the finally block can restore it even when parsing
        // throws.
        final boolean lenient = jsonReader.isLenient();
        jsonReader.setLenient(true);
        try {
            return Streams.parse(jsonReader);
        } catch (final StackOverflowError e) {
            throw new JsonParseException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + jsonReader + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), e);
        } catch (final OutOfMemoryError e) {
            throw new JsonParseException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + jsonReader + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), e);
        } finally {
            jsonReader.setLenient(lenient);
        }
    }
}
