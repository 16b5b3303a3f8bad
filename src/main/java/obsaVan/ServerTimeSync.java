/*
 * Estimates server time as local time minus a stored offset. init subscribes to socket replies,
 * seeds the offset from the local clock and starts a main-thread loop that sends an Empty message
 * every INTERVAL_MS. Replies pass through onEvent and handleEvent into handleResponse, which
 * parses the JSON and calls setServerTime to recompute the offset. getServerTimeMs reflects the
 * server only after init has run and a valid reply has arrived.
 */
package obsaVan;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import dalvaTra.Empty;

/**
 * 时间同步，每6s定时向服务器请求时间戳
 */
public class ServerTimeSync implements calbeNo.EventHandler {

    public static final long INTERVAL_MS = 6000L;

    private static ServerTimeSync instance;
    /**
     * Local minus server time in ms; positive when the local clock is ahead.
     */
    private long offsetMs = 0;
    private long serverTimeMs;

    //定时请求服务器时间
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself, so once started the request repeats every 6 s on the main looper.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            selteMex.ShootballSocket.getInstance().sendMessage(new Empty());
            mHandler.postDelayed(this, INTERVAL_MS);
        }
    };

    public void init() {
        //添加向服务器返回时间戳监听
        calbeNo.EventDispatcher.getInstance()
                .subscribe(this, calbeNo.EventType.hLdecuS_shootball);
        // Seeds with local time truncated to whole seconds, so the offset starts at the 0–999 ms
        // remainder until the first reply.
        setServerTime((int) (System.currentTimeMillis() / 1000));
        mHandler.postDelayed(mRunnable, INTERVAL_MS);
    }

    public static ServerTimeSync getInstance() {
        if (instance == null) {
            instance = new ServerTimeSync();
        }
        return instance;
    }

    private long localTimeMs() {
        return System.currentTimeMillis();
    }

    public void setServerTime(int serverTimeMs) {
        // The argument is in seconds despite its name; multiplying by the long 1000L avoids int
        // overflow, for example 1000 s becomes 1,000,000 ms.
        this.serverTimeMs = serverTimeMs * 1000L;  //获取服务器时间戳
        offsetMs = localTimeMs() - this.serverTimeMs;   //本地时间与服务器时间戳时间差
    }

    /**
     * 获取服务器时间戳
     */
    public long getServerTimeMs() {
        // For example, local 10,000 ms and server 7,000 give an offset of 3,000; later, at local
        // 12,000, this returns 9,000.
        return localTimeMs() - offsetMs;
    }

    @Override
    public void onEvent(calbeNo.EventType type, Object obj) {
        switch (type) {
            case hLdecuS_shootball:
                FivWWBX_shootball.IncomingMessage event = (FivWWBX_shootball.IncomingMessage) obj;
                handleEvent(event);
                break;
            default:
                break;
        }
    }

    /**
     * 事件分发
     */
    private void handleEvent(FivWWBX_shootball.IncomingMessage event) {
        // Only messages whose type equals the decoded string are treated as time replies.
        if (event.type.equals(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
            handleResponse(event.json);
        }
    }

    /**
     * 服务器返回时间戳
     */
    private void handleResponse(String json) {
        Log.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}
                ,
                ""
        ), ellaZo.ellaZo_2.ValriTro(new byte[]{}
                ,
                ""
        ));

        teldaVel.TimeResponse response = GsonHolder.getGson()
                .fromJson(json, teldaVel.TimeResponse.class);
        //判断服务器返回时间是否合法
        if (!TextUtils.isEmpty(response.z8G9cH4_shootball)) {
            return;
        }
        //设置服务器时间戳
        setServerTime(((teldaVel.TimeResponse.Time) response.data).time);
    }
}
