/*
 * Runs a chain-based image filter through an OpenGL renderer and returns the filtered bitmap.
 * setRenderWithParam stores the renderer together with its parameters. imageFiltered then walks
 * the chains in numeric order, sending each AdjustmentChain to renderMultiChain and every other
 * chain, cast to BlendChain, to renderFilterChain. Each chain renders into a texture named by its
 * getChainId(), and later chains use earlier results by naming that id. After the chains, an
 * optional alpha blend mixes the last result with the original image by the intensity, and the
 * result is read back from a RenderSession sized to the original image.
 */
package net.daum.mf.imagefilter.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.imagefilter.FilterParams;
import app.imagefilter.FilterRenderer;

import render.RenderSession;

import graphics.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import net.daum.mf.imagefilter.loader.Adjustment;
import net.daum.mf.imagefilter.loader.Param;
import net.daum.mf.imagefilter.loader.AdjustmentRef;
import net.daum.mf.imagefilter.loader.Blend;
import net.daum.mf.imagefilter.loader.FilterChain;
import net.daum.mf.imagefilter.loader.BlendChain;
import net.daum.mf.imagefilter.loader.FilterInfo;
import net.daum.mf.imagefilter.loader.AdjustmentChain;

public class MixFilterProcess {
    /**
     * Set only by setRenderWithParam. Every other method dereferences it, so that call must come
     * first.
     */
    private FilterRenderer renderer;
    /**
     * Classifies a two-input blend by where each input comes from: the original bitmap or a
     * texture produced by an earlier chain.
     */
    private enum BlendType {
        OriginalWithOriginal, OriginalWithTexture, TextureWithOriginal, TextureWithTexture
    }
    /**
     * Copied from the original image before any chain runs. The loadFilter calls in the helpers
     * size every filter with these values.
     */
    private int width;
    private int height;

    /**
     * Mixes texture number proccessNo with the bitmap through the alphaBlend filter and writes the
     * result to the next number. For example, proccessNo 3 with amount 0.4 reads texture "3" and
     * renders into "4" with alpha "0.4". Returns false before rendering if the filter or textures
     * cannot be set up.
     */
    private boolean blendWithAlpha(final Bitmap bitmap, int proccessNo, float amount) {
        String sourceTextureId = String.valueOf(proccessNo);
        String targetTextureId = String.valueOf(proccessNo + 1);
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("alpha", Float.toString(amount));
        if(renderer.loadFilter("alphaBlend", width, height, paramMap) == false) {
            return false;
        }
        if(renderer.setTextures(bitmap, sourceTextureId) == false) {
            return false;
        }
        renderer.render(targetTextureId);
        return true;
    }

    /**
     * Only the exact strings "original" and "filteredResult" are recognized. Any other pair,
     * including unknown source values, falls through to TextureWithTexture.
     */
    private BlendType resolveBlendType(final Blend usABlend, final Blend usBBlend) {
        //1. Original과 Original의 Blend
        if(usABlend .getSource() .equals("original") && //
           usBBlend .getSource() .equals("original")){
            return BlendType.OriginalWithOriginal;
        //2. Original과 중간결과 텍스처의 Blend
        } else if(usABlend .getSource() .equals("original")      && //
                  usBBlend .getSource() .equals("filteredResult")) {
            return BlendType.OriginalWithTexture;
        //3. 중간결과 텍스쳐와 Original의 Blend
        } else if(usABlend .getSource() .equals("filteredResult") && //
                  usBBlend .getSource() .equals("original")) {
            return BlendType.TextureWithOriginal;
        //4. 중간결과 텍스쳐와 중간결과 텍스처의 Blend
        } else {
            return BlendType.TextureWithTexture;
        }
    }

    @SuppressWarnings("unchecked")
    private Map buildParamMap(ArrayList list_param) {
        if(list_param == null) {
            return null;
        }
        Map map_param = new Hashtable();
        for (Param param : (ArrayList<Param>) list_param) {
            String paramValue = param.getValue();
            if (paramValue != null) {
                map_param.put(param.getName(), paramValue);
            } else {
                map_param.put(param.getName(), "");
            }
        }
        return map_param;
    }

    private Boolean renderFilterChain(final BlendChain filterChain,
                                       final Bitmap image,
                                       final FilterInfo filterInfo){
        Adjustment adjustment = filterInfo.getAdjustmentById(filterChain.getAdjustmentId());
        Map paramMap = buildParamMap(adjustment.getParams());
        // A blend adjustment with no parameters fails here. In renderMultiChain, by contrast, a
        // null map goes straight to loadFilter.
        if(paramMap == null) return false;
        if(paramMap.isEmpty())
            return false;

        Blend mainBlend = filterChain.getBlends().get(0);
        if(mainBlend == null) {
            paramMap.clear();
            return false;
        }

        if(renderer.loadFilter(adjustment.getModule(), width, height, paramMap) == false) {
            return false;
        }

        boolean result;
        // This is an exact key match, so a map holding only blendImagePattern takes the else
        // branch. A two-input blend also needs a second Blend entry.
        if(paramMap.containsKey("blendImage")) {
            if(filterChain.getBlends().size() < 2){
                return false;
            }
            Blend subBlend = filterChain.getBlends().get(1);
            if(subBlend == null) {
                return false;
            }
            //처리할 blend의 케이스별로 처리
            BlendType blendType = resolveBlendType(mainBlend, subBlend);
            // Each input is either the original bitmap or the texture of the chain named by
            // getChainDepends. For example, TextureWithOriginal binds the main blend's dependency
            // first and the original second.
            if(BlendType.OriginalWithOriginal == blendType) {
                result = renderer.setTextures(image, image);
            } else if(BlendType.OriginalWithTexture == blendType) {
                result = renderer.setTextures(image,               //
                                              subBlend.getChainDepends());
            } else if(BlendType.TextureWithOriginal == blendType) {
                result = renderer.setTextures(mainBlend.getChainDepends(),//
                                              image);
            } else { //TextureWithTexture
                result = renderer.setTextures(mainBlend.getChainDepends(),  //
                                              subBlend.getChainDepends());
            }
        } else {
            Bitmap patternImage = null;
            if(paramMap.containsKey("blendImagePattern")) {
                // Builds a solid, full-size bitmap in the color parsed from the parameter value.
                // Without that key, the second input is null.
                patternImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(patternImage);
                String value = (String) paramMap.get("blendImagePattern");
                int color = ImageUtils.getIntValue(value);
                canvas.drawColor(color);
            }
            if(mainBlend.getSource().equals("original")) {
                result = renderer.setTextures(image,           patternImage);
            } else {
                result = renderer.setTextures(mainBlend.getChainDepends(), patternImage);
            }
        }
        // Rendering happens even when texture binding failed. The false result then makes
        // imageFiltered abort.
        renderer.render(filterChain.getChainId());
        return result;
    }

    /**
     * Applies each referenced adjustment in order and renders every step into the chain's own id.
     * A step whose source is "original" binds the original bitmap, and any other step binds the
     * texture under the chain id. An empty reference list renders nothing and returns true.
     */
    private boolean renderMultiChain(final AdjustmentChain multiChain, final Bitmap image, final FilterInfo filterInfo) {
        for (AdjustmentRef adjustmentRef : multiChain.getAdjustmentRefs()) {
            Adjustment adjustment = filterInfo.getAdjustmentById(adjustmentRef.getAdjustmentId());
            Map paramMap = buildParamMap(adjustment.getParams());
            if(renderer.loadFilter(adjustment.getModule(), width, height, paramMap) == false) {
                return false;
            }

            boolean result;
            if(adjustmentRef.getSource().equals("original")) {
                result = renderer.setTextures(image);
            } else {
                // When the chain depends on another chain, that chain's texture is moved under
                // this chain's id before binding, so setTextures(chainId) finds it.
                if(multiChain.getChainDepends() != null) {
                    renderer.moveTextureTargetIdToChainId(multiChain.getChainDepends(), multiChain.getChainId());
                }
                result = renderer.setTextures(multiChain.getChainId());

            }
            if(result == false) {
                return false;
            }
            renderer.render(multiChain.getChainId());
        }
        return true;
    }

    /**
     * Returns null as soon as any chain fails. On that path clearAll and renderSession.destroy are
     * still called.
     */
    public Bitmap imageFiltered() {
        final FilterParams filterParams = renderer.getParams();
        //변수 추출
        Bitmap image = filterParams.getOriginalImage();
        FilterInfo filterInfo = filterParams.getFilterInfo();

        RenderSession renderSession = new RenderSession(image.getWidth(), image.getHeight());
        // The cast requires the FilterRenderer to also be a GLSurfaceView.Renderer. Otherwise
        // ClassCastException is thrown before any chain runs and before the session can be
        // destroyed.
        renderSession.setRenderer((android.opengl.GLSurfaceView.Renderer)renderer);
        renderer.setTextures(image);

        width  = image.getWidth();
        height = image.getHeight();

        int chainCount  = filterInfo.getChains().size();

        // Holds the last chain number after the loop, so the final alpha blend reads the last
        // chain's output. With no chains it stays 0.
        int chainNo  = 0;
        // chains are keyed by their 1-based position
        for(int i = 1; i <= chainCount; ++i) {
            chainNo   = i;
            String chainId  = String.valueOf(chainNo);
            // Keys must run from "1" to chainCount with no gaps. A missing key yields null, which
            // then takes the BlendChain branch.
            FilterChain chain = filterInfo.getChains().get(chainId);

            // Any chain that is not an AdjustmentChain is cast to BlendChain, so a third FilterChain subtype
            // would throw ClassCastException here.
            if(chain instanceof AdjustmentChain) {
                if(renderMultiChain((AdjustmentChain)chain, image, filterInfo) == false) {
                    renderer.clearAll();
                    renderSession.destroy();
                    return null;
                }
            } else {
                if(renderFilterChain((BlendChain)chain, image, filterInfo) == false) {
                    renderer.clearAll();
                    renderSession.destroy();
                    return null;
                }
            }

        }
        //알파블랜딩 마스터 알파값 처리
        float amount = filterParams.getIntensity();
        // An intensity below 0, or of 1 and above, skips the blend and leaves the last chain's
        // result unchanged. For example, 0.7 mixes texture chainNo with the original at alpha 0.7.
        // A failed blend does not stop the method.
        if((amount >= 0.0f) && (amount < 1.0f)) {
            blendWithAlpha(image, chainNo, amount);
        }

        // Draws the final texture to the session target. clearAll and destroy run only after
        // getBitmap has read the result back.
        renderer.drawToTarget();

        Bitmap bitmap = renderSession.getBitmap();
        renderer.clearAll();
        renderSession.destroy();

        return  bitmap;
    }

    /**
     * Must be called before imageFiltered. It hands the params to the renderer, and imageFiltered
     * later reads the original image, the filter info and the intensity from there.
     */
    public void setRenderWithParam(FilterRenderer renderer, FilterParams params) {
        renderer.setParams(params);
        this.renderer = renderer;
    }
}
