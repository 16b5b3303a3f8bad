/*
 * A generic envelope whose data type each caller fixes with its type argument.
 */
package FivWWBX_shootball;

/**
 * A socket message: its type, its data and, in a reply, the error text (null when it went well).
 */
public class SocketMessage<T> {
    public String type;
    public T data;
    public String z8G9cH4_shootball;
}
