/*
 * Pixelates an image. The fragment shader snaps each texture coordinate down to the corner of the
 * block it falls in and samples the texel there, so every pixel in a block shows one colour.
 * initialize sets the image size and a level that picks the block size, and getFragmentShader
 * bakes those three values into the shader source.
 */
package app.render.filters;

import java.util.Map;

import shader.FilterShader;

public class MosaicFilter extends FilterShader {
    /**
     * Block size selector read by the shader: 1 gives 5-texel blocks, 2 gives 7, and any other
     * value gives 9.
     */
    private int level;

    @Override
    public String getFragmentShader() {
        // Block width in texture units comes from the height reciprocal, and block height from the
        // width reciprocal. On a 400x200 image at level 1, sizeX = 5 / 200 = 0.025 and sizeY = 5 /
        // 400 = 0.0125. For x = 0.06, vx = floor(2.4) = 2 and the remainder is 0.01, so the sample
        // x becomes 0.05, the block's left edge. The while loops and clamps only hold the
        // remainder and result inside their ranges.
        return formatShader("""

                precision mediump float;                                   
                uniform sampler2D texOrigin; uniform sampler2D texBlend;   
                varying vec2 v_texCoord;                                   
                void main() {                                              
                float imgWidth = %f;                                       
                float imgHeight = %f;                                      
                float mosaicSize = 9.0;                                    
                int level = %d;                                            
                if ( level == 1 ) {                                        
                  mosaicSize = 5.0;                                        
                }                                                          
                else if ( level == 2 ) {                                   
                  mosaicSize = 7.0;                                        
                }                                                          
                float offX = 1.0 / imgWidth;                               
                float offY = 1.0 / imgHeight;                              
                float sizeX = mosaicSize * offY;                           
                float sizeY = mosaicSize * offX;                           
                float dx = v_texCoord.x;                                   
                float dy = v_texCoord.y;                                   
                float vx = floor(dx / sizeX);                              
                float vy = floor(dy / sizeY);                              
                dx -= vx*sizeX;                                            
                dy -= vy*sizeY;                                            
                while (dx > sizeX) {                                       
                  dx -= sizeX;                                             
                }                                                          
                if (dx < 0.0) dx = 0.0;                                    
                while (dy > sizeY) {                                       
                  dy -= sizeY;                                             
                }                                                          
                if (dy < 0.0) dy = 0.0;                                    
                dx = v_texCoord.x - dx;                                    
                if(dx < 0.0) dx = 0.0; if(dx > 1.0) dx = 1.0;              
                dy = v_texCoord.y - dy;                                    
                if(dy < 0.0) dy = 0.0; if(dy > 1.0) dy = 1.0;              
                vec2 resultPos = vec2(dx, dy);                             
                gl_FragColor = texture2D(texOrigin, resultPos);            
                }                                                          
                """, width, height, level);
    }

    @Override
    public void initialize(Map<String, String> params, int resId, int w, int h) {
        this.width = w;
        this.height = h;
        // A null params map or a missing "level" key both fall back to level 1; text that is not
        // an integer makes parseInt throw NumberFormatException.
        if (params == null) {
            level = 1;
        } else {
            String lvl = params.get("level");
            if (lvl == null) {
                level = 1;
            } else {
                level = Integer.parseInt(lvl);
            }
        }
    }
}
