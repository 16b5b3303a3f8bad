package ValsaTec;

/** Server time of stack B: the device clock moved by the offset that the login reply gave (ralbeLix.ConnectionManager). */
public class ValriTro_2 {
    private static final ValriTro_2 instance = new ValriTro_2();

    public static ValriTro_2 mL09x97_shootball() {
        return instance;
    }

    // server time in ms
    public long ixvoTix() {
        return ralbeLix.ConnectionManager.getInstance().getServerTime();
    }
}
