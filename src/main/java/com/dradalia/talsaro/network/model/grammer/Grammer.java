package com.dradalia.talsaro.network.model.grammer;

import com.google.gson.annotations.Expose;
import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * 맞춤법 에러 oblect
 */
public class Grammer extends CommonClass {

    /*
    출력해야하는 sentence 교정하고자 하는 문장
    입력한 문장속에 error 발생한 스펠링들의 output 문자열
    no_error  none_error : no_error
    spell     맞춤법 : spell
    space     띄어쓰기 : space
    space_spell 띄어쓰기+맞춤법  space_spell
    doubt     의심   doubt
    */
    public static final String TYPE_NOERR = "no_error";                  //오류 없음 : no_error
    public static final String TYPE_SPELL = "spell";                     //맞춤법 : spell
    public static final String TYPE_SPACE = "space";                     //띄어쓰기 : space
    public static final String TYPE_SPACE_SPELL = "space_spell";         //띄어쓰기+맞춤법 : space_spell
    public static final String TYPE_DOUBT = "doubt";                     //의심

    @Expose
    public String input; // 입력한 문장속에 error 발생한 스펠링들 input 문자열

    @Expose
    public String output; //   변환한 단어의 output 문자열

    @Expose
    public String etype; // "spell"(맞춤법), "space"(띄어쓰기), "space_spell"(띄어쓰기+맞춤법), "doubt"(의심)

    public String sentence; // 입력한 문장

    /**
     * Any etype other than "no_error" counts as an error, including null, so a result with no type
     * set is treated as an error.
     */
    public boolean isError() {

        return !TYPE_NOERR.equals(etype);

    }

    public boolean isIgnore;

    public boolean isIgnore(){
        return isIgnore;
    }

    public String getEtype(){
        return etype;
    }

    public String getInput(){
        return input;
    }

    /**
     * Pads the corrected word with two spaces on each side, so callers get extra length beyond the
     * output itself.
     */
    public String getOutput(){
        return "  " + output + "  ";
    }

    /**
     * Same two-space padding, applied to the original input, for showing the text kept when
     * ignored.
     */
    public String getIgnore(){
        return "  " + input + "  ";
    }

    public String getSentence(){ return sentence; }

    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    public String errorSentence;
}
