package solroVik;

/** The name most callers give the engine callback dispatcher. */
public class ValriTro_2 {
    public static EventDispatcher w4UZo0n_shootball() {
        return EventDispatcher.getInstance();
    }
}
