/*
 * Holds one record of category, type, id, name, a score and several optional strings, and writes
 * it out as a flat JSONObject through the JsonPart contract. The three constructors fill growing
 * subsets of the fields, and anything not passed stays null, or false for vpn. The vpn flag is
 * read from AnalyticsPrefs, and written out, only while TestMode.enabled is true.
 */
package WelneRex;

import calsaRa.TestMode;
import calsaRa.AnalyticsPrefs;
import ellaZo.ellaZo_2;

import org.json.JSONObject;

public class AppInfo extends JsonPart {
    String category;
    String type;
    String id;
    String name;
    String extra;
    /**
     * Put into the JSON as a double, and org.json rejects NaN or infinite values, so such a score
     * ends the puts early through the catch below and the later fields are left out.
     */
    double score;
    boolean vpn;
    String extra1;
    String extra2;
    String network;
    String extra3;
    String extra4;
    String extra5;
    
    /**
     * Leaves extra1 to extra5 and network null, and vpn false whatever TestMode says.
     */
    public AppInfo(String category, String type, String id, String name, String extra, double score){
        this.category = category;
        this.type = type;
        this.id = id;
        this.name = name;
        this.extra = extra;
        this.score = score;
    }
    
    public AppInfo(String category, String type, String id, String name, String extra, double score, String extra1, String extra2, String network, String extra3){
        this.category = category;
        this.type = type;
        this.id = id;
        this.name = name;
        this.extra = extra;
        this.score = score;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.network = network;
        this.extra3 = extra3;
        // vpn is read once here at construction, so a later change in AnalyticsPrefs does not
        // reach an object that already exists.
        if(TestMode.enabled)
            this.vpn = AnalyticsPrefs.isVPN();
    }
    
    public AppInfo(String category, String type, String id, String name, String extra, double score, String extra1, String extra2, String network, String extra3, String extra4, String extra5){
        this.category = category;
        this.type = type;
        this.id = id;
        this.name = name;
        this.extra = extra;
        this.score = score;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.network = network;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        if(TestMode.enabled)
            this.vpn = AnalyticsPrefs.isVPN();
    }

    @Override
    public JSONObject toJSONObject() {
        // Each field goes in under a key from ellaZo_2.ValriTro. With org.json a null value
        // removes its key instead of storing it, so null fields from the shorter constructors do
        // not appear.
        JSONObject obj = new JSONObject();
        try {
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.category);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.type);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.id);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.name);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.extra);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.score);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.extra1);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.extra2);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.network);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.extra3);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.extra4);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.extra5);
            // TestMode is checked again here, so an object built with TestMode off but serialized
            // with it on writes vpn as false.
            if(TestMode.enabled)
                obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.vpn);
        } catch (Exception e) {
            // On any exception the partly filled object is still returned, with only the keys put
            // before the failing line.
            e.printStackTrace();
        }
        return obj;
    }
}
