/*
 * Request body with three public fields that are sent as they are.
 */
package gXIns0S_shootball;

import java.util.Map;

/** Game event with parameters. */
public class GameEvent extends XatakX7_shootball.Request {
    public int Y0nMk9V_shootball;
    public Map<String, String> LxE3gmu_shootball;
    public String jZDrTjd_shootball;
}
