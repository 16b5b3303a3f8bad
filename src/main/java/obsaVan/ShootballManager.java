/*
 * Subscribes to one event type, reads each incoming message's JSON with Gson into a response class
 * chosen by the message's type string, and passes the payload back out as JSON to
 * solroVik.EventDispatcher. Each response handler first checks z8G9cH4_shootball; when it is set,
 * the handler logs it and stops. List responses are also cached for getItems. The public methods
 * go the other way: they fill request objects and hand them to selteMex.ShootballSocket. Messages
 * only arrive after init has subscribed this instance.
 */
package obsaVan;

import android.util.Log;

import com.appsflyer.GsonHolder;

import teldaVel.ProductWrapperResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dalvaTra.Catalog;

public class ShootballManager implements calbeNo.EventHandler {
	private static ShootballManager instance = null;
	private final String TAG = ellaZo.ellaZo_2.ValriTro(new byte[] {}, "");
	/**
	 * Holds the last non-empty product list. It stays null until a list response with at least one
	 * product arrives, and each later one replaces it rather than merging.
	 */
	private List<teldaVel.ProductResponse.Product> items;

	private ShootballManager() {
	}

	public static ShootballManager getInstance() {
		if (instance == null) {
			instance = new ShootballManager();
		}
		return instance;
	}

	public void init() {
		calbeNo.EventDispatcher.getInstance().subscribe(this, calbeNo.EventType.hLdecuS_shootball);
	}

	@Override
	public void onEvent(calbeNo.EventType type, Object data) {
		// Catches a failed cast or a Gson parse error so that a bad message does not propagate
		// back into the dispatcher.
		try {
			switch (type) {
			case hLdecuS_shootball:
				handleMessage((FivWWBX_shootball.IncomingMessage) data);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void ignoreMessage(FivWWBX_shootball.IncomingMessage message) {
	}

	/**
	 * 按消息类型分发处理
	 */
	private void handleMessage(FivWWBX_shootball.IncomingMessage message) {
		String type = message.type;
		// Types are matched in this order and any other type is dropped. A null message.type makes
		// equals throw, and onEvent then catches that.
		if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""))) {
			handleItemsResponse(message);
		} else if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""))) {
			handleDataResponse(message);
		} else if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""))) {
			handleListResponse(message);
		} else if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""))) {
			handleObjectResponse(message);
		}
	}

	private void handleItemsResponse(FivWWBX_shootball.IncomingMessage message) {
		teldaVel.ConfigResponse itemsResponse = GsonHolder.getGson().fromJson(message.json, teldaVel.ConfigResponse.class);
		if (itemsResponse.z8G9cH4_shootball != null) {
			Log.e(TAG,itemsResponse.z8G9cH4_shootball);
			return;
		}
		if (itemsResponse.data != null && itemsResponse.data.e9w4s0e_shootball != null && itemsResponse.data.e9w4s0e_shootball.size() > 0) {
			List<teldaVel.ConfigResponse.Group> list = new ArrayList<teldaVel.ConfigResponse.Group>();
			// Fetched once before the loop, so every group in this response is matched against the
			// same config.
			teldaVel.ConfigData.Wrapper offerWallOffer = calroTix.ConfigManager.getInstance().getConfig();
			for (int i = 0; i < itemsResponse.data.e9w4s0e_shootball.size(); i++) {
				teldaVel.ConfigResponse.Group item = itemsResponse.data.e9w4s0e_shootball.get(i);
				// item.id + "" turns the id into a string key: id 7 looks up "7" in
				// Rj6cGGy_shootball, and a hit overwrites the group's uolpvIE_shootball. Groups
				// with no match are still added unchanged.
				if (offerWallOffer != null && offerWallOffer.rcDG8Dt_shootball != null && offerWallOffer.rcDG8Dt_shootball.Rj6cGGy_shootball != null
						&& offerWallOffer.rcDG8Dt_shootball.Rj6cGGy_shootball.get(item.id + "") != null) {
					item.uolpvIE_shootball = offerWallOffer.rcDG8Dt_shootball.Rj6cGGy_shootball.get(item.id + "");
				}
				list.add(item);
			}
			solroVik.EventDispatcher.getInstance().onItemsResponse(GsonHolder.getGson().toJson(list));
		}
	}

	private void handleDataResponse(FivWWBX_shootball.IncomingMessage message) {
		teldaVel.StatusResponse entity = GsonHolder.getGson().fromJson(message.json, teldaVel.StatusResponse.class);

		if (entity.z8G9cH4_shootball != null) {
			Log.e(TAG,entity.z8G9cH4_shootball);
			return;
		}
		if (entity.data != null) {
			solroVik.EventDispatcher.getInstance().onDataResponse(GsonHolder.getGson().toJson(entity.data));
		}
	}

	private void handleListResponse(FivWWBX_shootball.IncomingMessage message) {

		teldaVel.ProductResponse listEntity = GsonHolder.getGson().fromJson(message.json, teldaVel.ProductResponse.class);
		if (listEntity.z8G9cH4_shootball != null) {
			Log.e(TAG,listEntity.z8G9cH4_shootball);
			return;
		}
		// A missing or empty product list neither notifies listeners nor clears the cached items.
		if (listEntity.data != null && listEntity.data.g4kuNjk_shootball != null && listEntity.data.g4kuNjk_shootball.size() > 0) {
			solroVik.EventDispatcher.getInstance().onListResponse(GsonHolder.getGson().toJson(listEntity.data.g4kuNjk_shootball));

			// Stored after listeners are notified, so a listener that calls getItems inside
			// onListResponse still sees the previous list.
			items = listEntity.data.g4kuNjk_shootball;
		}
	}

	private void handleObjectResponse(FivWWBX_shootball.IncomingMessage message) {
		ProductWrapperResponse mallObjectEntity = GsonHolder.getGson().fromJson(message.json, ProductWrapperResponse.class);
		if (mallObjectEntity.z8G9cH4_shootball != null) {
			Log.e(TAG,mallObjectEntity.z8G9cH4_shootball);
			return;
		}
		if (mallObjectEntity.data != null) {
			solroVik.EventDispatcher.getInstance().onObjectResponse(GsonHolder.getGson().toJson(mallObjectEntity.data));
		}
	}

	/**
	 * Returns the same list object that handleListResponse stored, or null if none has arrived
	 * yet.
	 */
	public List<teldaVel.ProductResponse.Product> getItems() {
		return items;
	}

	public void requestItems(List<Integer> itemIds) {
		// A null or empty id list sends nothing.
		if (itemIds != null && itemIds.size() > 0) {
			dalvaTra.Reply items = new dalvaTra.Reply();
			items.data.lWIKxmJ_shootball = itemIds;
			selteMex.ShootballSocket.getInstance().sendMessage(items);
		}
	}

	public void sendEvent(int type, Map<String, String> map) {
		// Logs the numeric type, then sends a dalvaTra.Purchase whose fixed text fields are
		// decoded constants and whose mm7gnDz_shootball is always 0. The map is attached as given.
		Log.v(TAG,ellaZo.ellaZo_2.ValriTro(new byte[] {}, "") + type);
		dalvaTra.Purchase event = new dalvaTra.Purchase();
		event.data.LypFKHP_shootball = ellaZo.ellaZo_2.ValriTro(new byte[] {}, "");
		event.data.type = ellaZo.ellaZo_2.ValriTro(new byte[] {}, "");
		event.data.PIQ2TU5_shootball = type;
		event.data.jPxNyYg_shootball = map;
		event.data.mm7gnDz_shootball = 0;
		event.data.rfvQsln_shootball = ellaZo.ellaZo_2.ValriTro(new byte[] {}, "");

		selteMex.ShootballSocket.getInstance().sendMessage(event);
	}

	/**
	 * Builds the same message shape as sendEvent, but the text goes into LypFKHP_shootball instead
	 * of a constant, and no map is set.
	 */
	public void sendTextEvent(int type, String text) {
		dalvaTra.Purchase event = new dalvaTra.Purchase();
		event.data.LypFKHP_shootball = text;
		event.data.type = ellaZo.ellaZo_2.ValriTro(new byte[] {}, "");
		event.data.PIQ2TU5_shootball = type;
		event.data.mm7gnDz_shootball = 0;
		event.data.rfvQsln_shootball = ellaZo.ellaZo_2.ValriTro(new byte[] {}, "");

		selteMex.ShootballSocket.getInstance().sendMessage(event);
	}

	public void onListJson(String json) {
		try {
			// The TypeToken subclass keeps the generic element type, so Gson builds Catalog.Item
			// objects instead of generic maps.
			ArrayList<Catalog.Item> items = GsonHolder.getGson().fromJson(json,
					new com.google.gson.reflect.TypeToken<ArrayList<Catalog.Item>>() {
					}.getType());
			if (items != null && items.size() > 0) {
				handleList(items);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void handleList(List<Catalog.Item> infos) {
		if (infos != null && infos.size() > 0) {
			Catalog request = new Catalog();
			request.data.abjnqNb_shootball = infos;
			selteMex.ShootballSocket.getInstance().sendMessage(request);
		}
	}

	public void requestAll() {
		dalvaTra.Profile request = new dalvaTra.Profile();
		// Only the all field is set here, while onItemJson sends the same request type with data
		// parsed from JSON.
		request.data.all = 1;
		selteMex.ShootballSocket.getInstance().sendMessage(request);
	}

	public void onItemJson(String json) {
		try {
			dalvaTra.Profile.Data item = GsonHolder.getGson().fromJson(json, dalvaTra.Profile.Data.class);
			// A JSON literal null parses to null and sends nothing. Malformed JSON throws and is
			// only printed.
			if (item != null) {
				dalvaTra.Profile req = new dalvaTra.Profile();
				req.data = item;
				selteMex.ShootballSocket.getInstance().sendMessage(req);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
