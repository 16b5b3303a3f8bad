package FivWWBX_shootball;

/**
 * A socket message: its type, its data and, in a reply, the error text (null when it went well).
 */
public class fowq3s2_shootball_2<T> {
    public String type;
    public T data;
    public String z8G9cH4_shootball;
}
