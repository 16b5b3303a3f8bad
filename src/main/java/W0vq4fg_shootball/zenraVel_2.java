package W0vq4fg_shootball;

/** A stack B bus listener. */
public interface zenraVel_2 {
    void ValriTro(ValriTro_2 type, Object data);
}
