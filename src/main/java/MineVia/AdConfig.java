package MineVia;

import torviNo.zenraVel_2;

public class AdConfig {
    @zenraVel_2("")
    public String tag;

    @zenraVel_2("")
    public String adUnitId;

    @zenraVel_2("")
    public int priority;

    @zenraVel_2("")
    public int weight;

    @zenraVel_2("")
    public String networkName;
}
