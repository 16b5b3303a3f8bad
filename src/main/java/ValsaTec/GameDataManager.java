/*
 * Sends requests through the ServerEvents singleton and turns the JSON replies into client-side
 * objects, which are serialized again and handed to the EventDispatcher singleton. Each public
 * request method builds a ListQuery or GameEvent, and its anonymous ResponseListener passes
 * non-empty reply JSON to one of the private parsers. Team lists become ConfigResponse.Group
 * items, and match lists and single matches become ProductResponse.Product items through
 * convertEntity. Event replies become a StatusResponse.Item tagged with the caller's request id.
 * The only state is the lazily created instance in a static field.
 */
package ValsaTec;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import teldaVel.ConfigResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GameDataManager implements W0vq4fg_shootball.EventHandler {
    /**
     * Created on the first getInstance call; the private constructor keeps other code from making
     * more.
     */
    private static GameDataManager instance;
    public final String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    private GameDataManager() {
    }

    public static GameDataManager getInstance() {
        if (instance == null) {
            instance = new GameDataManager();
        }
        return instance;
    }

    private void parseTeamList(String json) {
        obneRia.LeagueData response = GsonHolder.getGson().fromJson(json, obneRia.LeagueData.class);
        // A nonzero uYwJDxW_shootball code counts as failure: the message is logged and nothing is
        // dispatched.
        if (response.uYwJDxW_shootball != 0L) {
            Log.e(this.TAG, response.message);
        } else if (response.data != null) {
            List<obneRia.LeagueData.League> list = response.data.PJ6VfHg_shootball;
            // A null or empty league list dispatches nothing; otherwise all Groups go out together
            // as one JSON array through onItemsResponse.
            if (list != null && list.size() > 0) {
                List arrayList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ConfigResponse.Group team = new ConfigResponse.Group();
                    // Only the id and two other fields are copied from each League into its Group.
                    team.id = list.get(i).id;
                    team.HJP89GN_shootball = list.get(i).w7dx21z_shootball;
                    team.uolpvIE_shootball = list.get(i).cywzNlv_shootball;
                    arrayList.add(team);
                }
                solroVik.EventDispatcher.getInstance().onItemsResponse(GsonHolder.getGson().toJson(arrayList));
            }
        }
    }

    private void sendResult(int requestId, String json, String type) {
        obneRia.Event response = GsonHolder.getGson().fromJson(json, obneRia.Event.class);
        teldaVel.StatusResponse.Item result = new teldaVel.StatusResponse.Item();
        // The long reply code is narrowed to int, keeping its low 32 bits, so a code of 0 still
        // reads as success below.
        result.status = (int) response.uYwJDxW_shootball;
        result.type = type;
        // The caller's request id is echoed back so whoever receives onDataResponse can match the
        // result to its request.
        result.PIQ2TU5_shootball = requestId;
        // Only failed responses carry the server message
        if (result.status != 0) {
            result.z8G9cH4_shootball = response.message;
        }
        solroVik.EventDispatcher.getInstance().onDataResponse(GsonHolder.getGson().toJson(result));
    }

    /**
     * Fills target in place. If hnTuy5i_shootball is null, PIQ2TU5_shootball and type are left as
     * the new Product had them. A type other than 1 or 2 also leaves type unset.
     */
    private void convertEntity(obneRia.MatchList.Match source, teldaVel.ProductResponse.Product target) {
        target.id = source.id;
        if (source.hnTuy5i_shootball != null) {
            target.PIQ2TU5_shootball = source.hnTuy5i_shootball.id;
            if (source.hnTuy5i_shootball.type == 1) {
                target.type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
            } else if (source.hnTuy5i_shootball.type == 2) {
                target.type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
            }
        }
        target.taczf1Y_shootball = source.taczf1Y_shootball;
        target.rjeCTFV_shootball = source.rjeCTFV_shootball;
        // Map the numeric status to its string form
        if (source.status == 3) {
            target.vZPADEP_shootball = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        } else if (source.status == 4) {
            target.vZPADEP_shootball = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        } else {
            // Any status other than 3 or 4, for example 0 or 5, takes this branch.
            target.vZPADEP_shootball = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        }
        // XwXVNaJ_shootball is copied only when the nested object exists and its string is neither
        // null nor empty.
        if (source.PdwpCFC_shootball != null && !TextUtils.isEmpty(source.PdwpCFC_shootball.XwXVNaJ_shootball)) {
            target.XwXVNaJ_shootball = source.PdwpCFC_shootball.XwXVNaJ_shootball;
        }
    }

    private void parseEntityList(String json) {
        obneRia.MatchList response = GsonHolder.getGson().fromJson(json, obneRia.MatchList.class);
        // Same error rule as parseTeamList, but here data is the match list itself.
        if (response.uYwJDxW_shootball != 0L) {
            Log.e(this.TAG, response.message);
        } else if (response.data != null) {
            List<obneRia.MatchList.Match> list = response.data;
            if (list.size() > 0) {
                List linkedList = new LinkedList<>();
                // Matches are converted in reply order, and all of them are sent in one
                // onListResponse call.
                for (int i = 0; i < list.size(); i++) {
                    obneRia.MatchList.Match source = list.get(i);
                    teldaVel.ProductResponse.Product entity = new teldaVel.ProductResponse.Product();
                    convertEntity(source, entity);
                    linkedList.add(entity);
                }
                solroVik.EventDispatcher.getInstance().onListResponse(GsonHolder.getGson().toJson(linkedList));
            }
        }
    }

    public void handleEntity(String json) {
        // A single match is parsed with no error code to check. Any exception from parsing or
        // converting is printed, and nothing is dispatched.
        try {
            obneRia.MatchList.Match source = GsonHolder.getGson().fromJson(json, obneRia.MatchList.Match.class);
            teldaVel.ProductResponse.Product entity = new teldaVel.ProductResponse.Product();
            convertEntity(source, entity);
            solroVik.EventDispatcher.getInstance().onObjectResponse(GsonHolder.getGson().toJson(entity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestData(List<Integer> list) {
        gXIns0S_shootball.ListQuery request = new gXIns0S_shootball.ListQuery();
        List<String> linkedList = new LinkedList<>();
        // The query's xbZBa2l_shootball list holds one fixed string.
        linkedList.add(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        request.xbZBa2l_shootball = linkedList;
        ralbeLix.ServerEvents.getInstance().sendRequest(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), request, new ixvoTix.ResponseListener() {
            @Override
            public void onResponse(XatakX7_shootball.Payload result) {
                // TextUtils.isEmpty is true for both null and "", so the parser only runs on
                // actual reply text.
                if (!TextUtils.isEmpty(result.json)) {
                    GameDataManager.this.parseTeamList(result.json);
                }
            }
        });
    }

    /**
     * requestId is final so the anonymous listener can capture it and hand it to sendResult. The
     * map is sent as given.
     */
    public void requestWithParams(final int requestId, Map<String, String> map) {
        gXIns0S_shootball.GameEvent request = new gXIns0S_shootball.GameEvent();
        request.Y0nMk9V_shootball = requestId;
        request.LxE3gmu_shootball = map;
        request.jZDrTjd_shootball = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        ralbeLix.ServerEvents.getInstance().sendRequest(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), request, new ixvoTix.ResponseListener() {
            @Override
            public void onResponse(XatakX7_shootball.Payload result) {
                if (!TextUtils.isEmpty(result.json)) {
                    GameDataManager.this.sendResult(requestId, result.json, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                }
            }
        });
    }

    public void requestWithValue(final int requestId, String value) {
        // The single value is wrapped in a one-entry map under a fixed key. Apart from that, the
        // request follows requestWithParams.
        Map hashMap = new HashMap<>();
        hashMap.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), value);
        gXIns0S_shootball.GameEvent request = new gXIns0S_shootball.GameEvent();
        request.Y0nMk9V_shootball = requestId;
        request.LxE3gmu_shootball = hashMap;
        request.jZDrTjd_shootball = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        ralbeLix.ServerEvents.getInstance().sendRequest(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), request, new ixvoTix.ResponseListener() {
            @Override
            public void onResponse(XatakX7_shootball.Payload result) {
                if (!TextUtils.isEmpty(result.json)) {
                    GameDataManager.this.sendResult(requestId, result.json, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                }
            }
        });
    }

    public void requestAll() {
        // An empty ListQuery is sent, and its reply goes to parseEntityList.
        gXIns0S_shootball.ListQuery request = new gXIns0S_shootball.ListQuery();
        ralbeLix.ServerEvents.getInstance().sendRequest(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), request, new ixvoTix.ResponseListener() {
            @Override
            public void onResponse(XatakX7_shootball.Payload result) {
                if (!TextUtils.isEmpty(result.json)) {
                    GameDataManager.this.parseEntityList(result.json);
                }
            }
        });
    }

    public void onRefresh(String str) {
        // A refresh runs the same full list request as requestAll.
        requestAll();
    }

    @Override
    public void onEvent(W0vq4fg_shootball.EventType event, Object obj) {
    }

    public void onResult(String str) {
    }

    public void init() {
    }
}
