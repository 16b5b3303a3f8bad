/*
 * Base contract: each subclass builds and returns its own JSONObject on demand.
 */
package WelneRex;

import org.json.JSONObject;

public abstract class JsonPart {
    public abstract JSONObject toJSONObject();
}
