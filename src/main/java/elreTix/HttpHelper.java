/*
 * Static OkHttp helpers: a blocking GET and a blocking POST return the body text or null, while an
 * async GET and an empty-form POST hand the call to the caller's callback. Each call builds a new
 * OkHttpClient. Blocking failures are reported through MobclickAgent with the url and exception
 * message. The blocking methods run on the caller's thread, so they must stay off the Android main
 * thread.
 */
package elreTix;

import com.umeng.analytics.MobclickAgent;

import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Callback;

import com.appsflyer.AppHolder;

import java.io.IOException;

/**
 * http帮助类
 */
public class HttpHelper {

    /**
     * 普通GET访问
     *
     * @param url 请求地址
     * @return 结果，失败时为 null
     */
    public static String fetchBody(String url) {
        String result = null;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response. A non-2xx status returns null without a report,
        // while only thrown exceptions are reported.
        try (Response response = client.newCall(request).execute()) {
            result = response.isSuccessful() ? response.body().string() : null;
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(AppHolder.getContext(),
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + url
                    + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
                    + e.getMessage());
        }
        return result;
    }

    /**
     * 普通GET访问异步
     *
     * @param url 请求地址
     * @param callback 回调
     */
    public static void enqueueGet(String url, Callback callback) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        //异步
        client.newCall(request).enqueue(callback);
    }

    /**
     * POST 同步访问
     * @param url 请求地址
     * @param text 请求内容
     * @return 结果，失败时为 null
     */
    public static String postEncrypted(String url, String text) {
        OkHttpClient client = new OkHttpClient();
        // The text is sent as given; no encryption happens here.
        MediaType mediaType = MediaType.parse(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        RequestBody body = RequestBody.create(mediaType, text);
        Request request = new Request.Builder().url(url).post(body).build();
        //同步
        try {
            Response response = client.newCall(request).execute();
            // A non-2xx response is reported, closed and thrown as an IOException, which the catch
            // reports again and turns into null.
            if (response.isSuccessful()) {
                return response.body().string();
            } else {
                MobclickAgent.reportError(AppHolder.getContext(),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + url);
                response.close();
                throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(AppHolder.getContext(),
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + url
                    + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
                    + e.getMessage());
            return null;
        }
    }


    /**
     * 异步访问，附带空表单
     * @param url 请求地址
     * @param callback 回调
     */
    public static void enqueue(String url, Callback callback) {
        // Both results are discarded. The request is a POST whose form has no fields.
        ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        OkHttpClient client = new OkHttpClient();
        MediaType.parse(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        FormBody options = new FormBody.Builder().build();
        Request request = new Request.Builder().url(url).post(options).build();
        try {
            // Network failures reach callback.onFailure; this catch covers only errors thrown
            // while queuing.
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
