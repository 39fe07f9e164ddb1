/*
 * Gson request body holding a target class ID in belong_to_class and lists of child and enrollment
 * IDs, all marked with Expose. setChild and setEnrollment each replace a whole list with a
 * one-element list, while setChildren and setEnrollments store the caller's list as given.
 */
package com.dradalia.talsaro.network.model.enrollment;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class EnrollMentMove extends CommonClass {
    @Expose
    Long belong_to_class;

    @Expose
    ArrayList<Long> children;

    @Expose
    ArrayList<Long> enrollments;

    /**
     * Discards any previous list and stores a new list holding only childId, so setChild(7) leaves
     * children as [7] even if it held [3, 5] before.
     */
    public void setChild(long childId) {
        ArrayList<Long> children = new ArrayList<>();
        children.add(childId);

        this.children = children;
    }

    /**
     * Works like setChild: enrollments becomes a new single-element list.
     */
    public void setEnrollment(long enrollment) {
        ArrayList<Long> enrollments = new ArrayList<>();
        enrollments.add(enrollment);

        this.enrollments = enrollments;
    }

    public Long getBelong_to_class() {
        return belong_to_class;
    }

    public ArrayList<Long> getChildren() {
        return children;
    }

    public ArrayList<Long> getEnrollments() {
        return enrollments;
    }

    public void setBelong_to_class(Long belong_to_class) {
        this.belong_to_class = belong_to_class;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * object.
     */
    public void setChildren(ArrayList<Long> children) {
        this.children = children;
    }

    public void setEnrollments(ArrayList<Long> enrollments) {
        this.enrollments = enrollments;
    }
}
