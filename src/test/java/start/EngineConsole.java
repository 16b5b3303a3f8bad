/*
 * Runs the app under Robolectric as an interactive console for engine calls. run() starts a local
 * game server for the build's stack unless shootball.servers is set, points GameServers.urls at
 * it, and starts the analytics server. It then builds MainActivity and reads standard input line
 * by line. Each line is split at its first space into a name and a JSON argument array: names
 * starting with ":" go to console(), and the rest are matched by call() against GameAdBridge's
 * public methods through fits() and convert(). settle() runs after launch and after every line, so
 * the app's callbacks print before the next command is read.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velredex.shootball.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * README's start command: starts HBApplication and MainActivity under Robolectric, then plays the engine's part.
 * Each input line is one engine call, a static method of solroVik.GameAdBridge and its arguments as a JSON array:
 * {@code vibrateOneShot [50, 10]}; it prints the return value, and the engine stand-ins print what the app sends.
 * Unless the run names its own game servers (shootball.servers), the stand-in game server of the chosen stack listens
 * on 127.0.0.1 and the server URL setting points at it; so does the analytics endpoint, whose URL stands for
 * {@code $ANALYTICS} in the input (the host that onLoginSuccess records). Lines of the console's own:
 * {@code :push ["json"]} (stack B: {@code :push ["route", "json"]}) has the game server push, {@code :drop} has it drop
 * the connections, {@code :wait [ms]} lets the app run, {@code :views} prints the Activity's view tree,
 * {@code :product [{"productId": ...}]} registers a product with the store's stand-in and the game server.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineConsole {

    /**
     * Runs this test class through JUnitCore so the console starts as a plain Java program, and
     * exits with 0 only when the run succeeded; the Robolectric property is set before JUnit
     * starts so it is in place when Robolectric loads.
     */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(EngineConsole.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Only when no server list is given does the console start its own server, so serverA and
        // serverB stay null for runs with shootball.servers.
        if (System.getProperty("shootball.servers") == null) {
            if (com.appsflyer.BuildFlags.isStackA()) {
                serverA = new gameserver.StackAGameServer();
                serverA.start();
            } else {
                serverB = new gameserver.StackBGameServer();
                serverB.start();
            }
            // Exactly one of the two servers was assigned just above, so this picks the one that
            // runs.
            String url = serverA != null ? serverA.url() : serverB.url();
            // Replaces the whole server list with the single local URL.
            com.appsflyer.GameServers.urls = new String[]{url};
        }
        // The analytics server starts in every run, including runs that name their own game
        // servers.
        String analytics = new standin.AnalyticsServer().start().url();
        System.out.println("game server: " + String.join(",", com.appsflyer.GameServers.urls)
                + "  analytics endpoint: " + analytics);
        // setup() drives the Activity through create, start and resume; the following settle()
        // lets launch work finish before the first command.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop ends at end of input, when readLine gives null.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped without being echoed.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Substitution happens before JSON parsing, so $ANALYTICS may sit inside a JSON string
            // argument.
            line = line.replace("$ANALYTICS", analytics);
            // For example, "vibrateOneShot [50, 10]" gives the name vibrateOneShot and the array
            // [50,10], while ":drop" has no space and gets the empty array "[]".
            int space = line.indexOf(' ');
            String name = space < 0 ? line : line.substring(0, space);
            JSONArray args = new JSONArray(space < 0 ? "[]" : line.substring(space + 1));
            // The echo shows the line after $ANALYTICS was replaced.
            System.out.println("> " + line);
            try {
                // A method returning void prints "= null".
                Object result = name.startsWith(":") ? console(name, args) : call(name, args);
                System.out.println("= " + result);
            } catch (Exception e) {
                // Method.invoke wraps the app's exception in an InvocationTargetException, so the
                // cause is printed to show the app's own error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("! " + cause);
            }
            // Runs even after a failed line, so work posted before the failure still completes.
            settle();
        }
    }

    private gameserver.StackAGameServer serverA;
    private gameserver.StackBGameServer serverB;
    /**
     * Kept for :views, which walks this Activity's window.
     */
    private Activity activity;

    // the console's own lines: what the game server does, waiting, and the Activity's views
    private Object console(String name, JSONArray args) throws Exception {
        // Each case returns a short word that run() prints after "= ".
        switch (name) {
            case ":push":
                if (serverA != null) {
                    // Stack A takes one argument (the JSON); stack B takes a route and then the
                    // JSON.
                    serverA.push(args.getString(0));
                } else {
                    serverB.push(args.getString(0), args.getString(1));
                }
                return "pushed";
            case ":drop":
                if (serverA != null) {
                    serverA.closeAll();
                } else {
                    serverB.closeAll();
                }
                return "dropped";
            case ":wait":
                // Each settle() takes about 300 ms of real time, so the wait rounds up: [500] runs
                // settle twice (0→300 ms, still under 500, →600 ms), and [0] runs none.
                for (long end = System.currentTimeMillis() + args.getLong(0); System.currentTimeMillis() < end; ) {
                    settle();
                }
                return "waited";
            case ":product":
                com.android.billingclient.api.BillingClient.addSkuDetails(
                        new com.android.billingclient.api.SkuDetails(args.getJSONObject(0).toString()));
                // the game server lists it too (a product the app sells comes with the login)
                JSONObject product = new JSONObject().put("U5IVOkz_shootball", args.getJSONObject(0).getString("productId"));
                if (serverA != null) {
                    // The billing object is created on the first :product only, so later products
                    // add to the same list.
                    if (serverA.billing == null) {
                        serverA.billing = new JSONObject().put("ZvCLkRV_shootball", new JSONArray());
                    }
                    serverA.billing.getJSONArray("ZvCLkRV_shootball").put(product);
                } else if (serverB != null) {
                    serverB.products.put(new JSONObject().put("id", 31).put("NDYftud_shootball", product));
                }
                return "registered";
            case ":views":
                return views(activity.getWindow().getDecorView(), "");
            default:
                // Unknown console names end up printed as "! java.lang.NoSuchMethodException:
                // :name".
                throw new NoSuchMethodException(name);
        }
    }

    /**
     * Depth-first walk that indents each level by two more spaces; every entry starts with a
     * newline, so the printed tree begins on the line after "= ".
     */
    private static String views(View view, String indent) {
        StringBuilder tree = new StringBuilder("\n").append(indent).append(view.getClass().getName());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tree.append(views(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return tree.toString();
    }

    /**
     * Takes the first public method whose name, argument count and argument kinds all match;
     * overloads of the same arity are tried in getMethods() order.
     */
    private static Object call(String name, JSONArray args) throws Exception {
        for (Method method : solroVik.GameAdBridge.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(name) || types.length != args.length()) {
                continue;
            }
            Object[] values = new Object[types.length];
            // The loop stops at the first argument that does not fit, because values becomes null.
            for (int i = 0; i < types.length && values != null; i++) {
                // For example, ["x"] against an int parameter fails fits(), so this method is
                // skipped and the next overload is tried.
                values = fits(types[i], args.get(i)) ? values : null;
                if (values != null) {
                    values[i] = convert(types[i], args.get(i));
                }
            }
            if (values != null) {
                // The receiver is null, so only static methods can be invoked.
                return method.invoke(null, values);
            }
        }
        throw new NoSuchMethodException(name + " with these " + args.length() + " arguments");
    }

    /**
     * Only a few parameter types are checked; any other type accepts every value and is left to
     * invoke to reject.
     */
    private static boolean fits(Class<?> type, Object value) {
        if (type == boolean.class) return value instanceof Boolean;
        // Any JSON number fits any numeric primitive. JSON null never fits a primitive, because
        // JSONObject.NULL is not a Number.
        if (type.isPrimitive()) return value instanceof Number;
        if (type == String.class) return value instanceof String || value == JSONObject.NULL;
        if (type == Map.class) return value instanceof JSONObject;
        return true;
    }

    private static Object convert(Class<?> type, Object value) throws Exception {
        // Only String and unchecked types can reach this with JSON null, since fits() rejects it
        // for primitives and Map.
        if (value == JSONObject.NULL) return null;
        // Narrowing truncates: 1.9 passed for an int becomes 1.
        if (type == int.class) return ((Number) value).intValue();
        if (type == long.class) return ((Number) value).longValue();
        if (type == float.class) return ((Number) value).floatValue();
        if (type == double.class) return ((Number) value).doubleValue();
        // Only the top level is copied. Nested objects and arrays stay JSONObject and JSONArray,
        // and a JSON null inside stays JSONObject.NULL.
        if (type == Map.class) {
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
            return map;
        }
        // Strings and Booleans pass through unchanged; a Boolean unboxes for a boolean parameter
        // in invoke.
        return value;
    }

    // lets the app's posted work and its network threads run
    private static void settle() throws InterruptedException {
        // Each round first sleeps in real time so network threads can post their results, then
        // advances the main looper by 100 ms, running what is due; three rounds cover work those
        // results post in turn.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
