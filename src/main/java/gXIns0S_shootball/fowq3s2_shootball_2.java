package gXIns0S_shootball;

/** Consume one order. */
public class fowq3s2_shootball_2 extends XatakX7_shootball.Request {
    public long id;
}
