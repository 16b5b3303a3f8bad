/*
 * A generic JSON reply envelope whose data field holds the typed body of the reply.
 */
package XatakX7_shootball;

/** Base of the stack B replies: code (0 = ok), message, data. */
public class BaseResponse<T> {
    public long uYwJDxW_shootball;
    public String message;
    public T data;
}
