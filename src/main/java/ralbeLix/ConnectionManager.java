package ralbeLix;

import EvroNo.DebugConfig;

import android.util.Log;

import com.appsflyer.ErrorReporter;

import ixvoTix.ConnectListener;
import ixvoTix.Connection;

import ellaZo.StringDecoder;

import java.nio.ByteBuffer;

import org.json.JSONObject;

import sqVMhSx_shootball.Message;

import JallaVio.Session;

import XatakX7_shootball.Payload;

import W0vq4fg_shootball.Event;
import W0vq4fg_shootball.EventBus;

import syriRo.ErrorCallback;
import syriRo.TextCallback;

public class ConnectionManager {
   private static final String TAG = StringDecoder.decode(new byte[]{86, -31, 118, -52, -48, -59, -56, 22, -13, -35, -101, 70, -114, 28, -6, -72, 88, 118, -17, 92, -54, 34, -29, 126, -6, 55, -83, 67, 78, -42, 59, 123, -50, 91, -30, -44, -121, -57, -110, 7, -43, 64, 108, -92, 66, 126, -25, 34, -126, -105, 39, 1, -52
   }, "IETzZo");

   private long serverTime = 0L;
   private static ConnectionManager instance;
   private Connection connection;

   public static ConnectionManager getInstance() {
      if (instance == null) {
         instance = new ConnectionManager();
      }
      return instance;
   }

   public void init() {
      ServerEvents.getInstance().init();
   }

   public Connection getConnection() {
      return connection;
   }

   public long getServerTime() {
      if (serverTime > 0)
         return serverTime;

      return System.currentTimeMillis();
   }

   public void connect() {

      if (connection != null) {
         connection.recycle();
         connection = null;
      }

      connection = new Connection();
      connection.setVerboseLogging(DebugConfig.getDebug());

      connection.setConnectListener(new ConnectListener() {
         @Override
         public void onConnected(Connection c, JSONObject message) {
            Log.v(TAG, StringDecoder.decode(new byte[]{-60, 93, -63, 95, -46, 25, 104, 116, 71, 49, 3, -45, 71, 121, -32, -86, -53, 82, -38, -75, 37, 117, 64, 77, -57}, "EGqcpx"));

            Session.getInstance().onConnected();
            EventBus.getInstance().post(Event.CONNECTED, null);
         }
      });

      connection.setTextListener(new TextCallback() {
         @Override
         public void onText(String text) {
            try {
               Payload payload = new Payload();
               payload.json = text;

               EventBus.getInstance().post(Event.MESSAGE, payload);
            } catch( Exception ex) {
               ex.printStackTrace();
            }
         }
      });

      connection.setErrorListener(new ErrorCallback() {
         @Override
         public void onError() {
            try {
               ErrorReporter.reportError(StringDecoder.decode(new byte[]{-60, 93, -63, 95, -46, 25, 112, 116}, "EGqcpx"));
            } catch (Exception ex) {

            }
         }
      });

      ServerEvents.getInstance().registerNotifications();

      Session.getInstance().start();
      connection.connect();

   }

   public void send(Message message) {
      if (connection != null) {
         connection.send(ByteBuffer.wrap(message.toByteArray()));
      }
   }

   public void send(int reqId, String json) {
      if (connection != null) {
         connection.send(reqId, json);
      }
   }

   public void send(String json) {
      if (connection != null) {
         connection.send(json);
      }
   }
}
