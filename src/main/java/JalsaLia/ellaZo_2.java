package JalsaLia;

import org.json.JSONException;
import org.json.JSONObject;

public class ellaZo_2 {


    public String TSgapgq_shootball;
    public String U5IVOkz_shootball;
    public String toJson(){
        JSONObject result = new JSONObject();
        try {
            result.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), U5IVOkz_shootball);
            result.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), TSgapgq_shootball);

        }catch (JSONException worker){

        }
        return  result.toString();
    }
}
