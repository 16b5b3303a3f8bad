package gXIns0S_shootball;

import java.util.List;

/** List query. */
public class zenraVel_2 extends XatakX7_shootball.Request {
    public List<String> xbZBa2l_shootball;
}
