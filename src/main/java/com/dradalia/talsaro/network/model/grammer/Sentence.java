package com.dradalia.talsaro.network.model.grammer;

import com.google.gson.annotations.Expose;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

/**
 * 문장 object
 * */

public class Sentence extends CommonClass {

    //변경된 부분 - 마지막 위치값
    public  int lastIndex;


    @Expose
    public String sentence;

    //에러 있을 경우 교정된 문장 담음
    public  String correctedSentence;


    //문법 오류 있을경우 오류 배열
    @Expose
    public ArrayList<Grammer> result;

    /**
     * True only when result is non-null and holds at least one Grammer; a null or empty list means
     * no errors.
     */
    public boolean isGrammerError(){
        if(result != null && result.size() > 0){
            return true;
        }
        return false;
    }


}
