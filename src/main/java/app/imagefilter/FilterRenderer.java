package app.imagefilter;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Every method here is an empty body: setters and loaders return false, render returns 0, and the
 * GLSurfaceView callbacks do nothing.
 */
public class FilterRenderer implements GLSurfaceView.Renderer{

    /**
     * The only state kept; getParams returns whatever setParams last stored, possibly null.
     */
    private FilterParams params;

    /**
     * 현재 렌더러에서 사용하는 OpenGL context 의 버퍼들을 완전히 소멸시킨다.
     * 다른 이미지 필터 effect 를 그리기 전에 꼭 실행해 주어야 한다.
     */
    public void clearAll(){}
    /**
     * render 함수 이후 이 함수를 통해 effect 이미지를 내보낸다. 이미지를 내보내기 전에 effect 들을 적용하는 가교 역할을 한다.
     */
    public void drawToTarget(){}

    public FilterParams getParams() {
        return params;
    }

    /**
     * effect 들을 이미지필터에 등록한다.
     *
     * @param id         given set id
     * @param srcWidth   Image Width, referenced by 'setTextures'
     * @param srcHeight  Image Height, referenced by 'setTextures'
     * @param effectInfo effect info
     * @return result loaded or not
     */
    public boolean loadFilter(String id, int srcWidth, int srcHeight, Map<String, String> effectInfo) {
        // Always reports that no filter was loaded, whatever the arguments.
        return false;
    }

    /**
     * set texture FROM memory
     *
     * @param bmp normal bmp file
     */
    public boolean setTextures(Bitmap bmp){
        // Every setTextures overload returns false, so callers see each texture load as failed.
        return false;
    }

    public boolean setTextures(String path){
        return false;
    }

    /**
     * set texture FROM memory
     *
     * @param id  given set id
     * @param bmp normal bmp file
     */
    public boolean setTextures(String id, Bitmap bmp){
        return false;
    }

    /**
     * set texture First BMP FROM SD
     * set texture Second Alpha Bmp FROM SD
     *
     * @param path1 normal bmp path
     * @param path2 alpha bmp path
     */
    public boolean setTextures(String path1, String path2) {
        return false;
    }

    /**
     * set texture First BMP FROM memory
     * set texture Second Alpha Bmp FROM memory
     *
     * @param bmp1 normal bmp file
     * @param bmp2 alpha bmp file
     */
    public boolean setTextures(Bitmap bmp1, Bitmap bmp2){
        return false;
    }

    /**
     * Overload that takes one texture as a bitmap and another from a path.
     */
    public boolean setTextures(Bitmap bmp, String path){
        return false;
    }

    /**
     * @param strEffectId if empty string, all processes will be skipped.(but texture will be copied)
     * @return the handle id used by texture
     */
    public int render(String strEffectId){
        // Always returns handle 0 whatever strEffectId holds.
        return 0;
    }

    /**
     * batch job 을 위해 texture id 포지션을 switch 한다.
     */
    public void moveTextureTargetIdToChainId(String src, String dst){}

    public void setParams(FilterParams params) {
        this.params = params;
    }

    @Override
    public void onDrawFrame(GL10 gl) {

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

    }
}
