/*
 * Carries the inputs of one filter job as plain fields with getters and setters: the source
 * bitmap, the filter settings, the intensity and the result listener, plus an ErrorReport slot.
 * The task manager fills these fields before it queues the job and reads the listener and the
 * error back when the job ends. Setters store the given references as they are, with no checks.
 */
package app.imagefilter;

import android.graphics.Bitmap;

import listener.FilterListener;
import net.daum.mf.imagefilter.loader.FilterInfo;
import report.ErrorReport;

public class FilterParams
{
    private Bitmap originalImage;
    private FilterInfo filterInfo;
    /**
     * Stays 0 if setIntensity is never called.
     */
    private float intensity;
    private  FilterListener imageFilterDelegate;
    /**
     * Stays null unless some code calls setError; submit in FilterTaskManager never sets it.
     */
    private ErrorReport error;


    public ErrorReport getError() {
        return error;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }


    public  FilterListener getImageFilterDelegate() {
        return imageFilterDelegate;
    }


    public float getIntensity() {
        return intensity;
    }


    public Bitmap getOriginalImage() {
        return originalImage;
    }


    public void setError(ErrorReport error) {
        this.error = error;
    }


    public void setFilterInfo(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }


    public void setImageFilterDelegate(FilterListener imageFilterDelegate) {
        this.imageFilterDelegate = imageFilterDelegate;
    }


    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }


    public void setOriginalImage(Bitmap originalImage) {
        this.originalImage = originalImage;
    }
}
