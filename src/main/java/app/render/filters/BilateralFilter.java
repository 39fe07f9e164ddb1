/*
 * Blurs an image while keeping edges intact. For each pixel, the fragment shader averages a square
 * window of neighbours. Each neighbour is weighted by a Gaussian of its colour distance from the
 * centre pixel times a Gaussian of its grid distance. initialize must run first, because it sets
 * the window radius and both Gaussian widths, which getFragmentShader writes into the shader
 * source as constants.
 */
package app.render.filters;

import java.util.Map;

import shader.FilterShader;

/**
 * Bilateral edge-preserving blur, a nonlinear blurring filter.
 */
public class BilateralFilter extends FilterShader {
    /**
     * Half-width of the sampling window in texels; the shader visits (2 * radius + 1) squared
     * samples, which is 49 at the default of 3.
     */
    private int radius;
    /**
     * Width of the colour-difference Gaussian (rIntensity in the shader); a smaller value lets
     * fewer differently coloured neighbours contribute.
     */
    private float intensity;
    /**
     * Width of the grid-distance Gaussian (rGeometric in the shader).
     */
    private float spatial;

    @Override
    public String getFragmentShader() {
        // The arguments fill the placeholders in order: two floats for the size, the int radius,
        // then the two widths. The centre sample equals refCol and sits at offset zero, so it adds
        // weight exp(0) * exp(0) = 1. That keeps nrm at 1 or above while both widths are nonzero.
        return formatShader("""
                
                  precision mediump float;                                                    
                  uniform sampler2D texOrigin;                                                
                  varying vec2 v_texCoord;                                                    
                  float gaussian(float l, float r) {                                          
                      return exp(-l*l/(2.0*r*r));                                             
                  }                                                                           
                  void main() {                                                               
                      float imageWidth = %f;                                                  
                      float imageHeight = %f;                                                 
                      int blurRadius = %d;                                                    
                      float rIntensity = %f;                                                  
                      float rGeometric = %f;                                                  
                      float sx = 1.0/imageWidth;                                              
                      float sy = 1.0/imageHeight;                                             
                      vec4 outCol = vec4(0.0, 0.0, 0.0, 0.0);                                 
                      vec4 refCol = texture2D(texOrigin, v_texCoord);                         
                      float nrm = 0.0;                                                        
                      for(int i=-blurRadius; i<=blurRadius; i++) {                            
                          for(int j=-blurRadius; j<=blurRadius; j++) {                        
                              vec4 col = texture2D(texOrigin, v_texCoord + vec2(float(j)*sx, float(i)*sy), 0.0);  
                              float a = gaussian( distance(col, refCol), rIntensity );        
                              float b = gaussian( length(vec2(j, i)), rGeometric );           
                              outCol += col * a * b;                                          
                              nrm += a * b;                                                   
                          }                                                                   
                      }                                                                       
                      gl_FragColor = outCol / nrm;                                            
                  }                                                                           
                """, width, height, radius, intensity, spatial);
    }

    @Override
    public void initialize(Map<String, String> params, int resId, int w, int h) {
        super.initialize(params, resId, w, h);
        // threshold only feeds spatial and is not kept on the instance.
        float threshold = 5;
        radius = 3;
        // Text that is not a number makes Float.parseFloat or Integer.parseInt throw
        // NumberFormatException.
        if (params != null && params.get("threshold") != null)
        {
            threshold = Float.parseFloat(params.get("threshold"));
        }

        if (params != null && params.get("radius") != null) {
            radius = Integer.parseInt(params.get("radius"));
        }

        // Computed after both parameters are parsed, so a caller-supplied radius is used: the
        // default radius 3 gives 0.2 - 0.012 = 0.188, and radius 10 gives 0.16.
        intensity = 0.2f - 0.004f * radius;
        // With the default threshold 5 this is 2.3 - 0.906 = 1.394. It turns negative below a
        // threshold of about 1.97, though the shader's gaussian only uses its square.
        this.spatial = 0.46f * threshold - 0.906f;
    }
}
