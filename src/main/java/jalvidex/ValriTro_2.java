package jalvidex;

/** The name the facade gives InstallReferrerManager. */
public class ValriTro_2 {
    public static InstallReferrerManager S3K1nfP_shootball() {
        return InstallReferrerManager.getInstance();
    }
}
