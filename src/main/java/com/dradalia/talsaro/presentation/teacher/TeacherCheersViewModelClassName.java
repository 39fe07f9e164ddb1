/*
 * Supplies the fully qualified class name of TeacherCheersViewModel as a plain string.
 */
package com.dradalia.talsaro.presentation.teacher;

public abstract class TeacherCheersViewModelClassName {
    public static String provide(){
        return "com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel";
    }
}
