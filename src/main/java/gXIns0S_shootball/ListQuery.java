/*
 * Request body carrying a list of strings, with no behaviour of its own.
 */
package gXIns0S_shootball;

import java.util.List;

/** List query. */
public class ListQuery extends XatakX7_shootball.Request {
    public List<String> xbZBa2l_shootball;
}
