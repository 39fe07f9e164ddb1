package ad.listeners;

/**
 * Result callbacks for a banner; each returns a boolean to its caller.
 */
public interface BannerCallback {
    boolean onSuccess(String url, Object displayMsg);

    boolean onFailure(String code, String error);

}
