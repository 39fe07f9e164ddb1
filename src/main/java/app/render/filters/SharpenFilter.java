/*
 * Sharpens an image with a 3x3 kernel. The fragment shader scales the centre texel by 1.8,
 * subtracts 0.1 of each of its eight neighbours, clamps the result to 0..1 and forces alpha to 1.
 * initialize only records the size that getFragmentShader writes into the shader for the one-texel
 * step.
 */
package app.render.filters;

import java.util.Map;

import shader.FilterShader;

public class SharpenFilter extends FilterShader {
    @Override
    public String getFragmentShader() {
        // The weights sum to 1.8 - 8 * 0.1 = 1.0, so flat areas keep their colour while local
        // differences are amplified. A centre of 0.5 among neighbours of 0.4 gives 0.9 - 0.32 =
        // 0.58. The clamp matters where a pixel is far brighter or darker than its neighbours,
        // since the raw result can then leave 0..1. sample[] runs row by row from offset (-1, -1),
        // so sample[4] is the pixel itself.
        return formatShader("""

                precision highp float;                                                                      
                varying vec2 v_texCoord;                                                            
                uniform sampler2D texOrigin;                                                                
                                                                                                            
                void main()                                                                                 
                {                                                                                           
                    vec4 color = texture2D(texOrigin, v_texCoord);                                  
                    float offX = 1.0 / %f; float offY = 1.0 / %f;                                           
                    vec4 sample[9];                                                                         
                    sample[0] = texture2D( texOrigin, v_texCoord + vec2(offX * -1.0, offY * -1.0) ); 
                    sample[1] = texture2D( texOrigin, v_texCoord + vec2(offX *  0.0, offY * -1.0) ); 
                    sample[2] = texture2D( texOrigin, v_texCoord + vec2(offX *  1.0, offY * -1.0) ); 
                    sample[3] = texture2D( texOrigin, v_texCoord + vec2(offX * -1.0, offY *  0.0) ); 
                    sample[4] = texture2D( texOrigin, v_texCoord + vec2(offX *  0.0, offY *  0.0) ); 
                    sample[5] = texture2D( texOrigin, v_texCoord + vec2(offX *  1.0, offY *  0.0) ); 
                    sample[6] = texture2D( texOrigin, v_texCoord + vec2(offX * -1.0, offY *  1.0) ); 
                    sample[7] = texture2D( texOrigin, v_texCoord + vec2(offX *  0.0, offY *  1.0) ); 
                    sample[8] = texture2D( texOrigin, v_texCoord + vec2(offX *  1.0, offY *  1.0) ); 
                    vec4 resColor = (sample[4] * 1.8)                                                       
                                    - (sample[0] * 0.1 + sample[1] * 0.1 + sample[2] * 0.1                  
                                    + sample[3] * 0.1 + sample[5] * 0.1 + sample[6] * 0.1                   
                                    + sample[7] * 0.1 + sample[8] * 0.1);                                   
                                                                                                            
                    resColor = clamp(resColor, 0.0, 1.0);                                                   
                                                                                                            
                    gl_FragColor = vec4(resColor.rgb, 1.0 );                                                
                }                                                                                           
                """, width, height);
    }

    /**
     * Only w and h are kept; params and resId are not read.
     */
    @Override
    public void initialize(Map<String, String> params, int resId, int w, int h) {
        this.width = w;
        this.height = h;
    }
}
