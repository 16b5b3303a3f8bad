package briveTro;

/** App info of stack B: the account id of the login record and the ip country code the app info holder keeps. */
public class zenraVel_2 {
    private static final zenraVel_2 instance = new zenraVel_2();

    public static zenraVel_2 TehuZEa_shootball() {
        return instance;
    }

    // user id as a number, 0 before a login
    public long YPOkOYb_shootball() {
        return calsaRa.LoginRecord.getUserId();
    }

    public String nIC5bfD_shootball() {
        return calroTix.AppInfoHolder.getInstance().getDevKey();
    }
}
