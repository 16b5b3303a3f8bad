/*
 * Wraps a name and an optional nested JSONObject into one object, under keys from
 * ellaZo_2.ValriTro.
 */
package WelneRex;

import ellaZo.ellaZo_2;

import org.json.JSONObject;

public class NameJson extends JsonPart {
    String name;
    JSONObject json = null;
    public NameJson(String name, JSONObject json){
        this.name = name;
        this.json = json;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(ellaZo_2.ValriTro(new byte[0], ""), this.name);
            // A null json leaves only the name key. The nested object is stored by reference, so
            // later changes to it show up in the output.
            if(json != null){
                obj.put(ellaZo_2.ValriTro(new byte[0], ""), json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
    
}
