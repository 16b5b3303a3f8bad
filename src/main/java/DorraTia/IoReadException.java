/*
 * Unchecked Gson parse exception for failures while reading JSON input; JsonTextParser throws it
 * when its Reader raises an IOException.
 */
package DorraTia;

public final class IoReadException extends com.google.gson.JsonParseException {

    private static final long serialVersionUID = 1;

    public IoReadException(String message) {
        super(message);
    }

    public IoReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public IoReadException(Throwable cause) {
        super(cause);
    }
}
