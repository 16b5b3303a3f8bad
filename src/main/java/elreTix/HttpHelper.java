package elreTix;

import com.umeng.analytics.MobclickAgent;

import fjeCOyg_shootball.Fcs5tx1_shootball_2;
import fjeCOyg_shootball.MnQAOyg_shootball_2;
import fjeCOyg_shootball.R23n2O2_shootball_2;
import fjeCOyg_shootball.VHJOlRU_shootball_2;
import fjeCOyg_shootball.renriTia_2;
import fjeCOyg_shootball.pQhyJjJ_shootball_2;
import fjeCOyg_shootball.zendaria_2;

import calsaRa.SelviZa_2;

import java.io.IOException;

/**
 * http帮助类
 */
public class HttpHelper {

    /**
     * 普通GET访问
     *
     * @param url 请求地址
     * @return 结果
     */
    public static String fetchBody(String url) {
        String result = null;
        MnQAOyg_shootball_2 client = new MnQAOyg_shootball_2();
        R23n2O2_shootball_2 request = new R23n2O2_shootball_2.ellaZo_2().pRtF30u_shootball(url).IXpsvrX_shootball();
        try (VHJOlRU_shootball_2 response = client.zenraVel(request).uiBf6IN_shootball()) {
            result = response.TSgapgq_shootball().string();
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(SelviZa_2.getContext(),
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
    public static void enqueueGet(String url, zendaria_2 callback) {
        MnQAOyg_shootball_2 client = new MnQAOyg_shootball_2();
        R23n2O2_shootball_2 request = new R23n2O2_shootball_2.ellaZo_2().pRtF30u_shootball(url).IXpsvrX_shootball();
        //异步
        client.zenraVel(request).ellaZo(callback);
    }

    /**
     * POST 同步访问
     * @param url 请求地址
     * @param text 请求内容
     * @return 结果，失败时为 null
     */
    public static String postEncrypted(String url, String text) {
        MnQAOyg_shootball_2 client = new MnQAOyg_shootball_2();
        pQhyJjJ_shootball_2 mediaType = pQhyJjJ_shootball_2.EvroNo(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        Fcs5tx1_shootball_2 body = Fcs5tx1_shootball_2.ellaZo(mediaType, text);
        R23n2O2_shootball_2 request = new R23n2O2_shootball_2.ellaZo_2().pRtF30u_shootball(url).zenraVel(body).IXpsvrX_shootball();
        //同步
        try {
            VHJOlRU_shootball_2 response = client.zenraVel(request).uiBf6IN_shootball();
            if (response.isSuccessful()) {
                return response.TSgapgq_shootball().string();
            } else {
                MobclickAgent.reportError(SelviZa_2.getContext(),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + url);
                throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(SelviZa_2.getContext(),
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
    public static void enqueue(String url, zendaria_2 callback) {
        ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        MnQAOyg_shootball_2 client = new MnQAOyg_shootball_2();
        pQhyJjJ_shootball_2.EvroNo(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        renriTia_2 options = new renriTia_2.ellaZo_2().ZJR0Xiy_shootball();
        R23n2O2_shootball_2 request = new R23n2O2_shootball_2.ellaZo_2().pRtF30u_shootball(url).zenraVel(options).IXpsvrX_shootball();
        try {
            client.zenraVel(request).ellaZo(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
