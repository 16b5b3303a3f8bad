/*
 * Holds a type and a value and writes both into a new JSONObject on each toJSONObject call, so
 * repeated calls return separate objects.
 */
package WelneRex;

import ellaZo.ellaZo_2;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeValuePair extends JsonPart {
    String type;
    String value;
    
    public TypeValuePair(String type, String value){
        this.type = type;
        this.value = value;
    }
    
    public JSONObject toJSONObject(){
        JSONObject obj = new JSONObject();
        try {
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), type);
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), value);
        } catch (JSONException e) {
            // Errors are printed, not rethrown, so a normal return always gives a non-null object,
            // possibly with keys missing.
            e.printStackTrace();
        }
        return obj;
    }
}
