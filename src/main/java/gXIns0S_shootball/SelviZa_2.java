package gXIns0S_shootball;

/** Receipt to verify. */
public class SelviZa_2 extends XatakX7_shootball.Request {
    public ellaZo_2 vRKVu0Y_shootball;

    public static class ellaZo_2 {
        public String L7BysxK_shootball;
        public String CiKdbnP_shootball;
        public String packageName;
    }
}
