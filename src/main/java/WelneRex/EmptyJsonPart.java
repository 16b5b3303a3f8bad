/*
 * A JsonPart with no content: toJSONObject returns null rather than an empty object, so callers
 * must check for null.
 */
package WelneRex;

import org.json.JSONObject;

public class EmptyJsonPart extends JsonPart {

    @Override
    public JSONObject toJSONObject() {
        return null;
    }

}
