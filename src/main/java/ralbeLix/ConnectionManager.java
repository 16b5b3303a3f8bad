/*
 * Keeps one shared socket Connection and routes its traffic into the rest of the app. connect()
 * throws away any earlier connection, builds a new one and wires its connect, text and error
 * callbacks to SdkFacade, EventDispatcher and UmengReporter. It then subscribes the notification
 * paths through ServerEvents and starts the connection. Raw transport events (binary frame, close,
 * failure) are passed to whichever connection is current. A stored clock offset lets getServerTime
 * approximate the server's clock.
 */
package ralbeLix;

import EvroNo.DebugLog;

import android.util.Log;

import com.appsflyer.UmengReporter;

import ixvoTix.JsonListener;
import ixvoTix.Connection;

import ellaZo.StringDecoder;

import java.nio.ByteBuffer;

import org.json.JSONObject;

import okio.ByteString;

import JallaVio.SdkFacade;

import XatakX7_shootball.Payload;

import W0vq4fg_shootball.EventDispatcher;

import syriRo.ErrorListener;
import syriRo.MessageListener;

public class ConnectionManager {
   private static final String TAG = StringDecoder.decode(new byte[]{86, -31, 118, -52, -48, -59, -56, 22, -13, -35, -101, 70, -114, 28, -6, -72, 88, 118, -17, 92, -54, 34, -29, 126, -6, 55, -83, 67, 78, -42, 59, 123, -50, 91, -30, -44, -121, -57, -110, 7, -43, 64, 108, -92, 66, 126, -25, 34, -126, -105, 39, 1, -52
   }, "IETzZo");

   /**
    * Offset in milliseconds between the server clock and the device clock. Zero means it has not
    * been set, and getServerTime then returns plain device time.
    */
   private long serverTime = 0L;
   private static ConnectionManager instance;
   private Connection connection;

   /**
    * Created on the first call; every later call returns that same object, so all callers share
    * the one connection field.
    */
   public static ConnectionManager getInstance() {
      if (instance == null) {
         instance = new ConnectionManager();
      }
      return instance;
   }

   public void init() {
      ralbeLix.ServerEvents.getInstance().init();
   }

   public Connection getConnection() {
      return connection;
   }

   /**
    * Adds the stored offset to the current device time. For example, if setServerTime(1,005,000)
    * runs when the device reads 1,000,000, the offset is 5,000, and a later device reading of
    * 1,010,000 returns 1,015,000.
    */
   public long getServerTime() {
      if (serverTime != 0)
         return System.currentTimeMillis() + serverTime;

      return System.currentTimeMillis();
   }

   // keeps the offset of the server clock (ms) to this device's clock
   public void setServerTime(long serverMillis) {
      serverTime = serverMillis - System.currentTimeMillis();
   }

   /**
    * The order matters. The old connection is recycled first, and all listeners are attached
    * before connect() runs. The connection field is assigned before
    * ServerEvents.registerNotifications, because that method returns early when getConnection() is
    * null.
    */
   public void connect() {

      if (connection != null) {
         connection.recycle();
         connection = null;
      }

      connection = new Connection();
      connection.setVerboseLogging(DebugLog.getDebug());

      connection.setConnectListener(new JsonListener() {
         @Override
         public void onJson(Connection c, JSONObject message) {
            Log.v(TAG, StringDecoder.decode(new byte[]{-60, 93, -63, 95, -46, 25, 104, 116, 71, 49, 3, -45, 71, 121, -32, -86, -53, 82, -38, -75, 37, 117, 64, 77, -57}, "EGqcpx"));

            // A connection callback notifies SdkFacade and publishes CONNECTED with a null
            // payload, so subscribers must not expect a Payload for this event.
            SdkFacade.getInstance().onSocketConnected();
            EventDispatcher.getInstance().publish(W0vq4fg_shootball.EventType.CONNECTED, null);
         }
      });

      connection.setTextListener(new MessageListener() {
         @Override
         public void onMessage(String text) {
            try {
               // Each text frame is wrapped in a Payload that has only json set (path stays unset)
               // and is published as MESSAGE. Any exception is printed and dropped so the listener
               // keeps running.
               Payload payload = new Payload();
               payload.json = text;

               EventDispatcher.getInstance().publish(W0vq4fg_shootball.EventType.MESSAGE, payload);
            } catch( Exception ex) {
               ex.printStackTrace();
            }
         }
      });

      connection.setErrorListener(new ErrorListener() {
         @Override
         public void onError(String error) {
            try {
               // The error text passed in is not forwarded; a fixed message is reported instead.
               // Any failure of the reporter itself is swallowed.
               UmengReporter.reportError(StringDecoder.decode(new byte[]{-60, 93, -63, 95, -46, 25, 112, 116}, "EGqcpx"));
            } catch (Exception ex) {

            }
         }
      });

      ralbeLix.ServerEvents.getInstance().registerNotifications();

      SdkFacade.getInstance().onSocketConnecting();
      connection.connect();

   }

   /**
    * Copies the ByteString into a new ByteBuffer for the connection. Frames that arrive while no
    * connection exists are dropped.
    */
   public void onMessage(ByteString message) {
      if (connection != null) {
         connection.onMessage(ByteBuffer.wrap(message.toByteArray()));
      }
   }

   /**
    * Ignored when no connection has been created yet, matching onMessage and onFailure.
    */
   public void onClosed(int code, String reason) {
      if (connection != null) {
         connection.onClosed(code, reason);
      }
   }

   public void onFailure(String reason) {
      if (connection != null) {
         connection.onFailure(reason);
      }
   }
}
