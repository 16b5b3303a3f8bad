// Stand-in for Unity's Android player (com.unity3d.player.UnityPlayer), which ships only inside Unity:
// it prints each message that the app sends to the engine and keeps them for a run or test to read.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static final List<String> sent = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = "engine <- " + gameObject + "." + method + "(" + message + ")";
        synchronized (sent) {
            sent.add(line);
        }
        System.out.println(line);
    }
}
