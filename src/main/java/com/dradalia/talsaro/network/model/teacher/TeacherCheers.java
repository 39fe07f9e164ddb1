package com.dradalia.talsaro.network.model.teacher;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

/**
 * A cheer message for a teacher.
 */
public class TeacherCheers extends CommonClass {
    @Expose
    public String teacher;

    @Expose
    public String message;

    public TeacherCheers(String teacher, String message) {
        this.teacher = teacher;
        this.message = message;
    }

    /** The message goes as one line: each line break becomes a space. */
    public void changedNewLineToSpace() {
        if (message != null) {
            message = message.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ');
        }
    }
}
