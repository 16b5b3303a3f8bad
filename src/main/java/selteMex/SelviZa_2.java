package selteMex;

/** The name callers give the game socket (ShootballSocket). */
public class SelviZa_2 {
    private static final SelviZa_2 INSTANCE = new SelviZa_2();

    public static SelviZa_2 zOwvSr4_shootball() {
        return INSTANCE;
    }

    public boolean ellaZo(FivWWBX_shootball.fowq3s2_shootball_2 message) {
        return ShootballSocket.getInstance().sendMessage(message);
    }
}
