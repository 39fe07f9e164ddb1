package report;

/**
 * Stand-in for the image-filter engine's error record, which no registry serves: what failed in a
 * filtering run, handed to the listener with the (null) result.
 */
public class ErrorReport {
    private int code;
    private String domain;
    private String userInfo;

    public void setCode(int code) {
        this.code = code;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
