package gXIns0S_shootball;

/** Pre-order check for one product. */
public class zendaria_2 extends XatakX7_shootball.Request {
    public long NLDaz9j_shootball;
}
