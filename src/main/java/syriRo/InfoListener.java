package syriRo;

public interface InfoListener {
    void onInfo(IxlaFen.ellaZo_2.ellaZo_3 info);
}
