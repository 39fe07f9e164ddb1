/*
 * Replaces each pixel with one texel picked from its 3x3 neighbourhood. The fragment shader reads
 * the nine texels, runs a bubble-style sort over them and outputs the fifth entry. initialize only
 * records the image size, which getFragmentShader writes into the shader as the one-texel step, so
 * it has to be called before the shader source is built.
 */
package app.render.filters;

import java.util.Map;

import shader.FilterShader;

/**
 * Uses only the width and height fields it inherits; it keeps no settings of its own.
 */
public class MedianFilter extends FilterShader {
    /**
     * The two placeholders take width and height, so the neighbour step is 1 / width, or 0.0025 on
     * a 400-pixel-wide image. offset[] lists neighbours row by row starting at (-1, -1), so
     * offset[4] is the pixel itself, and color[] keeps that order until the sort.
     */
    @Override
    public String getFragmentShader() {
        // The sort makes nine passes; pass i compares pairs j and j + 1 for j from 0 to 7 - i. A
        // pair swaps when the left entry's red is larger; otherwise when its green is larger;
        // otherwise when its blue is larger. Alpha takes no part in the test. Whole vec4 values
        // are swapped, so the output is always one of the nine input texels with its own alpha,
        // never a per-channel mix. In a uniform neighbourhood nothing swaps and the pixel comes
        // back unchanged.
        return formatShader("""

                precision mediump float;                                           
                uniform sampler2D texOrigin;                                       
                uniform sampler2D texBlend;                                        
                varying vec2 v_texCoord;                                           
                                                                                   
                vec2 calcPropSum(vec2 c1, vec2 c2) {                               
                   float x = c1.x + c2.x;                                          
                   float y = c1.y + c2.y;                                          
                                                                                   
                   if (x < 0.0) x = 0.0; if (x > 1.0) x = 1.0;                     
                   if (y < 0.0) y = 0.0; if (y > 1.0) y = 1.0;                     
                                                                                   
                   return vec2(x, y);                                              
                }                                                                  
                                                                                   
                void main() {                                                      
                                                                                   
                   float pixelOffsetX = 1.0 / %f;                                  
                   float pixelOffsetY = 1.0 / %f;                                  
                                                                                   
                   vec2 offset[9];                                                 
                   offset[0] = vec2(-pixelOffsetX,     -pixelOffsetY);             
                   offset[1] = vec2(0.0,               -pixelOffsetY);             
                   offset[2] = vec2(pixelOffsetX,      -pixelOffsetY);             
                   offset[3] = vec2(-pixelOffsetX,     0.0);                       
                   offset[4] = vec2(0.0,               0.0);                       
                   offset[5] = vec2(pixelOffsetX,      0.0);                       
                   offset[6] = vec2(-pixelOffsetX,     pixelOffsetY);              
                   offset[7] = vec2(0.0,               pixelOffsetY);              
                   offset[8] = vec2(pixelOffsetX,      pixelOffsetY);              
                                                                                   
                   vec4 color[9];                                                  
                                                                                   
                   for (int i=0; i<9; i++) {                                       
                       color[i] = texture2D(texOrigin, v_texCoord + offset[i]);    
                   }                                                               
                                                                                   
                   for (int i=0; i<9; i++) {                                       
                       for (int j=0; j<8-i; j++) {                                 
                           vec4 c1 = color[j];                                     
                           vec4 c2 = color[j+1];                                   
                           bool needChange = false;                                
                           if (c1.x > c2.x) {                                      
                               needChange = true;                                  
                           } else if (c1.y > c2.y) {                               
                               needChange = true;                                  
                           } else if (c1.z > c2.z) {                               
                               needChange = true;                                  
                           }                                                       
                                                                                   
                           if(needChange) {                                        
                               vec4 tmp = c1;                                      
                               color[j] = c2;                                      
                               color[j+1] = c1;                                    
                           }                                                       
                       }                                                           
                   }                                                               
                                                                                   
                   vec4 resultColor = color[4];                                    
                                                                                   
                   gl_FragColor = resultColor;                                     
                }                                                                  
                """, width, height);
    }

    /**
     * Only w and h are kept; params and resId are not read, so the filter has nothing to
     * configure.
     */
    @Override
    public void initialize(Map<String, String> params, int resId, int w, int h) {
        this.width = w;
        this.height = h;
    }
}
