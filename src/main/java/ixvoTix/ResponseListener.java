package ixvoTix;

public interface ResponseListener {

    void onResponse(XatakX7_shootball.ValriTro_2 response);
}
