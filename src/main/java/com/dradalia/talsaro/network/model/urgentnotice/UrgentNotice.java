package com.dradalia.talsaro.network.model.urgentnotice;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

/**
 * An urgent notice template of a center (templates/alerts): its title and content, and when it
 * was written and last changed; modified goes with an update (If-Match) so that a stale edit is
 * refused. A notice not yet saved has no id.
 */
public class UrgentNotice extends CommonClass {
    @Expose
    public int id;

    @Expose
    public String title;

    @Expose
    public String content;

    @Expose
    public String created;

    @Expose
    public String modified;

    public String getModified() {
        return modified;
    }

    public boolean isNewPost() {
        return id <= 0;
    }
}
