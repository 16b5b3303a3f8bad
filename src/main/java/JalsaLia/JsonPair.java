/*
 * Serializes an id and an account id as a JSON object string.
 */
package JalsaLia;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPair {


    public String accountId;
    public String id;
    public String toJson(){
        JSONObject result = new JSONObject();
        // A JSONException is swallowed. org.json's put drops a key whose value is null, so null
        // fields are left out.
        try {
            result.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), id);
            result.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), accountId);

        }catch (JSONException e){

        }
        return  result.toString();
    }
}
