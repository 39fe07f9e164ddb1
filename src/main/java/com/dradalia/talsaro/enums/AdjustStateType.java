/*
 * Adjustment states with fixed integer codes 0 to 2, which getState returns instead of relying on
 * ordinal().
 */
package com.dradalia.talsaro.enums;

//0:입력안함, 1:지각, 2:결석
public enum AdjustStateType {
    NO_INPUT(0), TARDY(1), ABSENCE(2);

    private final int state;
    AdjustStateType(int state){
        this.state = state;
    }

    public final int getState(){
        return this.state;
    }
}
