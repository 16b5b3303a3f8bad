package gXIns0S_shootball;

/** Purchase report. */
public class QEXn0m9_shootball_2 extends XatakX7_shootball.Request {
    public ellaZo_2 LUaxj2C_shootball;

    public static class ellaZo_2 {
        public String L7BysxK_shootball;
    }
}
