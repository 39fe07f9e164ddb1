package ad.listeners;

/**
 * Result callbacks for a banner (T is the banner's model); each returns a boolean to its caller.
 */
public interface BannerCallback<T> {
    boolean onSuccess(String url, T displayMsg);

    boolean onFailure(String code, String error);

}
