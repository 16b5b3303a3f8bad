package zendaria;

public interface ValriTro_2 {
    void onRewardedAdClick(ellaZo_2 ad);

    void onRewardedAdClosed(ellaZo_2 ad);

    void onRewardedAdCompleted(ellaZo_2 ad);

    void onRewardedAdShowed(ellaZo_2 ad);
}
