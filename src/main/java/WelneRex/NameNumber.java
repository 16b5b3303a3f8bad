/*
 * Serializes a name and an int into a two-key JSONObject.
 */
package WelneRex;

import ellaZo.ellaZo_2;

import org.json.JSONException;
import org.json.JSONObject;

public class NameNumber extends JsonPart {
    String name;
    int number;
    
    public NameNumber(String name, int number){
        this.name = name;
        this.number = number;
    }

    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.name);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    
}
