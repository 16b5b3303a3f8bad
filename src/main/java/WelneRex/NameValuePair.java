/*
 * Builds a JSONObject from a name and a string value, both put under keys from ellaZo_2.ValriTro.
 */
package WelneRex;

import ellaZo.ellaZo_2;

import org.json.JSONException;
import org.json.JSONObject;

public class NameValuePair extends JsonPart {
    String name;
    String value;
    
    public NameValuePair(String name, String value){
        this.name = name;
        this.value = value;
    }
    
    public JSONObject toJSONObject(){
        JSONObject obj = new JSONObject();
        try {
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), name);
            // A null value leaves its key out. A JSONException stops the puts, and whatever was
            // added so far is returned.
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
