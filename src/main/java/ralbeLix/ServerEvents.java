/*
 * Sends requests and notification subscriptions over ConnectionManager's current Connection. Each
 * reply body is decoded from UTF-8 into a Payload tagged with the request path. Notification
 * replies are published on EventDispatcher under two event types, while ordinary request replies
 * go to the caller's ResponseListener. The public entry points first check that ConnectionManager
 * holds a connection, so before connect() they return without sending.
 */
package ralbeLix;

import W0vq4fg_shootball.EventType;

import XatakX7_shootball.Request;

import IxlaFen.FrameCodec;
import IxlaFen.Packet;


import android.util.Log;

import com.appsflyer.GsonHolder;

import ellaZo.StringDecoder;

import ralnetia.ShootballConstants;

import syriRo.InfoListener;

public class ServerEvents implements W0vq4fg_shootball.EventHandler {
   private static String TAG = StringDecoder.decode(new byte[]{-40, -102, -31, -59, 5, 122, 49, -10, -94, -13, -43, -85, 64, 85, 115, -66, -123, 46, 115, 53, 120, -17, -18, -96, -53}, "tKxFaJ");
   private static ServerEvents instance;

   public static ServerEvents getInstance() {
      if (instance == null) {
         instance = new ServerEvents();
      }
      return instance;
   }

   public void init() {
   }

   @Override
   public void onEvent(EventType what, Object obj) {

   }

   /**
    * True whenever ConnectionManager holds a Connection object; it does not check whether that
    * connection has finished opening.
    */
   private boolean isAvailable() {
      if (ConnectionManager.getInstance().getConnection() == null)
         return false;

      return true;
   }

   private void request(final String path, InfoListener replyListener) {
      if (!isAvailable()) return;

      ConnectionManager.getInstance().getConnection().request(path,  replyListener);
   }

   /**
    * Has no availability check of its own, so callers must confirm a connection exists first, as
    * registerNotifications does. Replies with a null message or body are dropped. Each other reply
    * is published twice, first as DCwnDrC_shootball and then as CMLoxvb_shootball, with the same
    * Payload object.
    */
   private void listen(final String path) {
      // listen for notifications
      ConnectionManager.getInstance().getConnection().request(path, new InfoListener() {
         @Override
         public void onInfo(Packet.Message reply) {
            try {
               if (reply != null && reply.getBody() != null) {
                  String json = FrameCodec.fromUtf8Bytes(reply.getBody());
                  XatakX7_shootball.Payload payload = new XatakX7_shootball.Payload();
                  payload.json = json;
                  payload.path = path;

                  W0vq4fg_shootball.EventDispatcher.getInstance().publish(EventType.DCwnDrC_shootball, payload);
                  W0vq4fg_shootball.EventDispatcher.getInstance().publish(EventType.CMLoxvb_shootball, payload);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });
   }

   /**
    * Subscribes the four user-update paths in a fixed order. ConnectionManager.connect calls this
    * before starting the connection, so the subscriptions are registered up front.
    */
   public void registerNotifications() {
      if (!isAvailable()) return;

      listen(ShootballConstants.NOTIFY_UPDATE_USER_INFO);
      listen(ShootballConstants.NOTIFY_UPDATE_USER_EXCHANGE);
      listen(ShootballConstants.NOTIFY_UPDATE_USER_IAP);
      listen(ShootballConstants.NOTIFY_UPDATE_USER_SUBSCRIBE);
   }

   /**
    * Returns false without sending if there is no connection, or if login is required and
    * SessionManager reports no session (this case is logged). Otherwise the request is serialized
    * to JSON with Gson, and the result of Connection.request is returned. A null callback is
    * allowed, and the reply is then discarded.
    */
   public boolean sendRequest(final String path, Request req, final ixvoTix.ResponseListener callback, boolean loginRequired) {

      if (!isAvailable()) return false;

      if (loginRequired) {
         if (!SolteLor.SessionManager.getInstance().isLoggedIn()) {
            Log.v(TAG, StringDecoder.decode(new byte[]{-56, 107, -35, 100, -18, -59, -55, -113, 25, -115, -15, -91, -49, -73, -81, -126, 85, 114, 67, 86, -65, -18, 121, -101, -2, -4, 20, -127, 0, 62, 75, 121, -36, 35, 53, -8, -107, -31, -123, -128, 11, -115, -54, 82, -32, -49}, "xSBTtB"));
            return false;
         }
      }

      return ConnectionManager.getInstance().getConnection().request(path, GsonHolder.getGson().toJson(req), new InfoListener() {
         @Override
         public void onInfo(Packet.Message reply) {
            try {
               if (reply != null && reply.getBody() != null) {
                  String json = FrameCodec.fromUtf8Bytes(reply.getBody());
                  XatakX7_shootball.Payload payload = new XatakX7_shootball.Payload();
                  payload.json = json;
                  payload.path = path;

                  if (callback != null) {
                     callback.onResponse(payload);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });
   }

   /**
    * Shorthand that always requires a logged-in session.
    */
   public boolean sendRequest(final String path, Request req, final ixvoTix.ResponseListener callback) {
      return sendRequest(path, req, callback, true);
   }
}
