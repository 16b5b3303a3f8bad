// Stand-in for LayaAir's layaair.game.browser.ExportJavaFunction, which ships only inside LayaNative:
// it prints each answer that the app hands back to the engine's script and keeps them for a run or test to read.
package layaair.game.browser;

import java.util.ArrayList;
import java.util.List;

public class ExportJavaFunction {
    public static final List<String> sent = new ArrayList<>();

    public static void CallBackToJS(Object callback, String method, Object result) {
        String line = "engine <- " + callback + "." + method + "(" + result + ")";
        synchronized (sent) {
            sent.add(line);
        }
        System.out.println(line);
    }
}
