/*
 * Plain data holder for one ad placement, with its identifiers, network name, and integer priority
 * and weight.
 */
package MineVia;

import torviNo.FieldName;

public class AdConfig {
    @FieldName("")
    public String tag;

    @FieldName("")
    public String adUnitId;

    @FieldName("")
    public int priority;

    @FieldName("")
    public int weight;

    @FieldName("")
    public String networkName;
}
