package calsaRa;

/** The name the facade and the engine bridge give Analytics (init, ellaZo). */
public class qCDlM5W_shootball_2 extends dalvaTra_2 {
}
