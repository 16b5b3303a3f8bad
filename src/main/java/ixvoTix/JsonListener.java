package ixvoTix;

import org.json.JSONObject;

public interface JsonListener {

    void onJson(zenraVel_2 httpUtils, JSONObject response);

}
