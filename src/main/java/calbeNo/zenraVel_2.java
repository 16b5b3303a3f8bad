package calbeNo;

public interface zenraVel_2 {
    public void ValriTro(ValriTro_2 type, Object data);
}
