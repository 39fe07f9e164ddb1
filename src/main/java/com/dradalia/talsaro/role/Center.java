/*
 * Supplies centre details for a user. The centre number falls back to the active centre when
 * unset, while the name, phone, address, country and kind getters read the current user's centre
 * from InfoManager instead of looking it up by this object's number.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.center.CenterModel;

public class Center extends User
{
    @Override
    public long getCenterNo()
    {
        long centerNo = super.getCenterNo();
        if (centerNo <= 0)
        {
            centerNo = InfoManager.getActiveCenterNo();
        }

        return centerNo;
    }

    public CenterModel getCenter()
    {
        return InfoManager.getMyCenter();
    }

    public String getCenterPhoneNumber()
    {
        return InfoManager.getMyCenterPhoneNumber();
    }

    public String getCenterCountryCode()
    {
        return InfoManager.getMyNurseryCountry();
    }

    public String getCenterAddress()
    {
        return InfoManager.getCenterAddress();
    }

    public String getCenterName()
    {
        // Uses the fallback number, so "" comes back only when neither the stored nor the active
        // centre number is positive.
        if (getCenterNo() <= 0)
        {
            return "";
        }

        return InfoManager.getMyCenterName();
    }

    public String getCenterType()
    {
        return InfoManager.getMyNurseryKind();
    }
}
