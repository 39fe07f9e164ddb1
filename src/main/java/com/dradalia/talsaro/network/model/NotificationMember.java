/*
 * Flattens a nested child record for display. Each getter reads through the private child and
 * returns an empty string, a null image or an id of -1 when the child or the field is missing.
 * Unlike the other models, it extends no base class.
 */
package com.dradalia.talsaro.network.model;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class NotificationMember {
    @Expose
    public String class_name;

    @Expose
    private ChildModel child;

    @Expose
    public ImageInfo signature;

    public NotificationMember() {
    }

    public String getChildName(){
        return (child != null && child.name != null) ? child.name : "";
    }

    public String getParentName(){
        return (child != null && child.parent_name != null) ? child.parent_name : "";
    }

    public ImageInfo getImage(){
        return (child != null) ? child.picture : null;
    }

    public String getClassName(){
        return (child != null && child.class_name != null) ? child.class_name : "";
    }

    public long getChildId(){
        return (child != null) ? child.id : -1;
    }
}
