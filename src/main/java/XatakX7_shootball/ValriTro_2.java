package XatakX7_shootball;

/** A reply or push from the stack B server: its JSON text and the route it came on. */
public class ValriTro_2 {
    public String qHk888j_shootball;
    public String GQdpe6Q_shootball;
}
