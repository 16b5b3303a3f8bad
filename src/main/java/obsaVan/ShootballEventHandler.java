/*
 * Singleton handler that sends a message to a JSON parser or an update handler, chosen by the
 * message's type string. parseAndCheck reads a nested body object and a signal string from the
 * body, then copies both into a new JSON object when the signal is non-empty.
 */
package obsaVan;

import android.text.TextUtils;

import org.json.JSONObject;

public class ShootballEventHandler implements calbeNo.EventHandler {

	private static ShootballEventHandler instance = null;

	public static ShootballEventHandler getInstance() {
		// Created on the first call and reused by every later call.
		if (instance == null) {
			instance = new ShootballEventHandler();
		}
		return instance;
	}

	public void init() {
	}

	private ShootballEventHandler() {
	}

	@Override
	public void onEvent(calbeNo.EventType type, Object data) {
	}

	/**
	 * 按消息类型分发处理
	 * 
	 * @param message
	 */
	private void handleMessage(FivWWBX_shootball.IncomingMessage message) {
		String type = message.type;
		// The type strings are compared in this order, and any other type is ignored.
		if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""))) {
			parseAndCheck(message.json);
		} else if (type.equals(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""))) {
			handleUpdate(message.json);
		}
	}

	private void parseAndCheck(String message) {
		// Any parse failure ends in the catch below and is only printed. This includes a missing
		// key, because getJSONObject and getString throw JSONException when the key is absent.
		try {
			JSONObject result = new JSONObject(message);
			// If the top-level object has this key, the message is left alone and nothing else is
			// read.
			if (result.has(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""))) {
				return;
			}
			JSONObject bodyJson = result.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));

			JSONObject buWithSignal = bodyJson.getJSONObject(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
			String signal = bodyJson.getString(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
			if (buWithSignal != null && !TextUtils.isEmpty(signal)) {
				JSONObject postJson = new JSONObject();
				postJson.put(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""), buWithSignal);
				postJson.put(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""), signal);
				if (!TextUtils.isEmpty(postJson.toString())) {
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handleUpdate(String message) {

	}
}
