/*
 * Builds a JSONObject that holds a name and, when a map is given, a nested object copied entry by
 * entry from that map.
 */
package WelneRex;

import ellaZo.ellaZo_2;

import java.util.Map;

import org.json.JSONObject;

public class NameMap extends JsonPart {
    String name;
    Map<String, Object> map = null;
    public NameMap(String name, Map<String, Object> map){
        this.name = name;
        this.map = map;
    }

    public JSONObject toJSONObject(){
        JSONObject obj = new JSONObject();
        try {
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.name);
            if(map != null){
                JSONObject referral = new JSONObject();
                for(Map.Entry<String, Object> entry : map.entrySet()){
                    // Because each entry has its own try, an entry that org.json rejects, such as
                    // a NaN Double, is skipped while the rest are still copied.
                    try {
                        referral.put(entry.getKey(), entry.getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The nested object is added after the loop, so an empty map still yields an empty
                // nested object, while a null map yields no nested key at all.
                obj.put(ellaZo_2.ValriTro(new byte[0], ""), referral);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
}
