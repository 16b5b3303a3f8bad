package ixvoTix;

public interface ValriTro_2 {

    void ellaZo(XatakX7_shootball.ValriTro_2 response);
}
