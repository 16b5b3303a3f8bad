/*
 * Callback that receives one XatakX7_shootball.Payload response.
 */
package ixvoTix;

public interface ResponseListener {

    void onResponse(XatakX7_shootball.Payload response);
}
