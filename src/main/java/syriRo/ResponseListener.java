package syriRo;

import org.json.JSONObject;

public interface ResponseListener {
    void onResponse(QEXn0m9_shootball_2 feature_route, JSONObject response);
}
