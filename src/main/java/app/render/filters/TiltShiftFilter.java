/*
 * Simulates a tilt-shift look. Pixels inside a band across the image stay sharp, and pixels
 * outside it are averaged with a 5x5 mask chosen from six strengths by their distance from the
 * band. type picks whether the band is tested along x (1) or y (2), and startPoint and endPoint
 * bound it in pixels. initialize fills the three settings, with defaults, before getFragmentShader
 * writes them and the image size into the shader source as constants.
 */
package app.render.filters;

import java.util.Map;

import shader.FilterShader;

/**
 * Each mask is divided by its own sum, so it becomes a weighted average. Level 0 sums to 28, with
 * the centre weighted 16 / 28, about 0.57. Level 1 sums to 16, with the centre at 0.25. Level 2 is
 * a flat 3x3 average summing to 0.9. Levels 3 and 4 cover all 25 taps, summing to 116 and 92.
 * Levels 5 to 6 are a flat 5x5 average summing to 2.5, so each tap gets 0.04. colorArray is filled
 * row by row, j stepping y and i stepping x from -2 to +2 texels, at index j * 5 + i, the same
 * layout as mask.
 */
public class TiltShiftFilter extends FilterShader {
    /**
     * Axis selector: 1 tests the x coordinate against the band, 2 the y coordinate. Any other
     * value skips the band test, so no pixel is returned unblurred. The level is then read from y
     * against a start divided by the width.
     */
    private int type;
    /**
     * Lower band edge in pixels along the chosen axis, not in texture units; the shader divides it
     * by the image width or height.
     */
    private double startPoint;
    /**
     * Upper band edge, in the same units as startPoint.
     */
    private double endPoint;

    /**
     * A coordinate exactly equal to start or end counts as outside the band and gets the level-0
     * mask. Band pixels return after one texture read, before the 25 samples are taken. Defaults
     * on a 400x200 image under type 1: x = 0.1 gives (0.35 - 0.1) / (0.35 / 6), about 4.29, the
     * level-4 mask. x = 0.9 gives 0.5 / 0.1 = 5, the flat 5x5 mask, and x = 0 or x = 1 give
     * exactly 6, which the last branch includes. Under type 2 the band is 0.7..0.8, and y = 0.35
     * gives level 3.
     */
    @Override
    public String getFragmentShader() {
        // start and end are both divided by the size along the band's axis: imgWidth for type 1
        // and imgHeight for type 2. With the defaults 140 and 160 on a 400x200 image under type 1,
        // start = 0.35 and end = 0.4, so the band covers 0.35..0.4 in texture space. Pixels inside
        // the band are returned unblurred. The level counts in sixths of the distance to the image
        // edge, and the masks for levels 0-6 get wider as the level rises. Under type 2 the low
        // side divides by start / 6 as type 1 does. The 5x5 sample coordinates are clamped to
        // 0..1 so edge pixels repeat the border. A
        // mask whose weights sum to zero falls back to norm 1, and the output alpha is always
        // forced to 1.
        return formatShader("""

                precision mediump float;                                                  
                uniform sampler2D texOrigin; uniform sampler2D texBlend;                  
                varying vec2 v_texCoord;                                                  
                void main() {                                                             
                  float imgWidth = %f;                                                    
                  float imgHeight = %f;                                                   
                  int type = %d;                                                          
                  float start_point = %f;                                                 
                  float end_point = %f;                                                   
                                                                                          
                  float x = v_texCoord.x;                                                 
                  float y = v_texCoord.y;                                                 
                  float offsetX = 1.0 / imgWidth;                                         
                  float offsetY = 1.0 / imgHeight;                                        
                  float start = start_point / (type == 2 ? imgHeight : imgWidth);         
                  float end = end_point / (type == 2 ? imgHeight : imgWidth);             
                                                                                          
                  bool isLeftOrBottom = true;                                             
                                                                                          
                  if (type == 1) {                                                        
                    if (x <= start) {                                                     
                        isLeftOrBottom = true;                                            
                    } else if (x >= end) {                                                
                        isLeftOrBottom = false;                                           
                    } else {                                                              
                        gl_FragColor = texture2D(texOrigin, v_texCoord.xy);               
                        return;                                                           
                    }                                                                     
                } else if (type == 2) {                                                   
                    if (y <= start) {                                                     
                        isLeftOrBottom = true;                                            
                    } else if (y >= end) {                                                
                        isLeftOrBottom = false;                                           
                    } else if (y > start && y < end) {                                    
                        gl_FragColor = texture2D(texOrigin, v_texCoord.xy);               
                        return;                                                           
                    }                                                                     
                }                                                                         
                                                                                          
                // detect level                                                           
                float level = 0.0;                                                        
                                                                                          
                if (type == 1) {                                                          
                  if (isLeftOrBottom) {                                                   
                      level = (start - x) / (start / 6.0);                                
                  } else {                                                                
                      level = (x - end) / ((1.0 - end) / 6.0);                            
                  }                                                                       
                } else {                                                                  
                    level = isLeftOrBottom ? (start - y) / (start / 6.0) : (y - end) / ((1.0 - end) / 6.0);   
                }                                                                         
                                                                                          
                vec4 colorArray[25];                                                      
                                                                                          
                float iterX = -2.0;                                                       
                float iterY = -2.0;                                                       
                                                                                          
                for (int j=0; j<5; j++) {                                                 
                    for (int i=0; i<5; i++) {                                             
                        float colorPosX = v_texCoord.x + iterX * offsetX;                 
                        colorPosX = colorPosX < 0.0 ? 0.0 : colorPosX;                    
                        colorPosX = colorPosX > 1.0 ? 1.0 : colorPosX;                    
                                                                                          
                        float colorPosY = v_texCoord.y + iterY * offsetY;                 
                        colorPosY = colorPosY < 0.0 ? 0.0 : colorPosY;                    
                        colorPosY = colorPosY > 1.0 ? 1.0 : colorPosY;                    
                                                                                          
                        colorArray[j*5 + i] = texture2D(texOrigin, vec2(colorPosX, colorPosY));   
                        iterX += 1.0;                                                     
                    }                                                                     
                    iterX = -2.0;                                                         
                    iterY += 1.0;                                                         
                }                                                                         
                                                                                          
                float mask[25];                                                           
                float norm = 0.0;                                                         
                                                                                          
                                                                                          
                if (level >= 0.0 && level < 1.0) {                                        
                    mask[0] =0.0; mask[1] =0.0; mask[2] = 0.0; mask[3] =0.0; mask[4] =0.0; 
                    mask[5] =0.0; mask[6] =1.0; mask[7] = 2.0; mask[8] =1.0; mask[9] =0.0; 
                    mask[10]=0.0; mask[11]=2.0; mask[12]=16.0; mask[13]=2.0; mask[14]=0.0; 
                    mask[15]=0.0; mask[16]=1.0; mask[17]= 2.0; mask[18]=1.0; mask[19]=0.0; 
                    mask[20]=0.0; mask[21]=0.0; mask[22]= 0.0; mask[23]=0.0; mask[24]=0.0; 
                } else if (level >= 1.0 && level < 2.0) {                                  
                    mask[0] =0.0; mask[1] =0.0; mask[2] = 0.0; mask[3] =0.0; mask[4] =0.0; 
                    mask[5] =0.0; mask[6] =1.0; mask[7] = 2.0; mask[8] =1.0; mask[9] =0.0; 
                    mask[10]=0.0; mask[11]=2.0; mask[12]= 4.0; mask[13]=2.0; mask[14]=0.0; 
                    mask[15]=0.0; mask[16]=1.0; mask[17]= 2.0; mask[18]=1.0; mask[19]=0.0; 
                    mask[20]=0.0; mask[21]=0.0; mask[22]= 0.0; mask[23]=0.0; mask[24]=0.0; 
                } else if (level >= 2.0 && level < 3.0) {                                  
                    mask[0] =0.0; mask[1] =0.0; mask[2] = 0.0; mask[3] =0.0; mask[4] =0.0; 
                    mask[5] =0.0; mask[6] =0.1; mask[7] = 0.1; mask[8] =0.1; mask[9] =0.0; 
                    mask[10]=0.0; mask[11]=0.1; mask[12]= 0.1; mask[13]=0.1; mask[14]=0.0; 
                    mask[15]=0.0; mask[16]=0.1; mask[17]= 0.1; mask[18]=0.1; mask[19]=0.0; 
                    mask[20]=0.0; mask[21]=0.0; mask[22]= 0.0; mask[23]=0.0; mask[24]=0.0; 
                } else if (level >= 3.0 && level < 4.0) {                                  
                    mask[0] =1.0; mask[1] =2.0; mask[2] = 4.0; mask[3] =2.0; mask[4] =1.0; 
                    mask[5] =2.0; mask[6] =4.0; mask[7] = 8.0; mask[8] =4.0; mask[9] =2.0; 
                    mask[10]=4.0; mask[11]=8.0; mask[12]=32.0; mask[13]=8.0; mask[14]=4.0; 
                    mask[15]=2.0; mask[16]=4.0; mask[17]= 8.0; mask[18]=4.0; mask[19]=2.0; 
                    mask[20]=1.0; mask[21]=2.0; mask[22]= 4.0; mask[23]=2.0; mask[24]=1.0; 
                } else if (level >= 4.0 && level < 5.0) {                                  
                    mask[0] =1.0; mask[1] =2.0; mask[2] = 4.0; mask[3] =2.0; mask[4] =1.0; 
                    mask[5] =2.0; mask[6] =4.0; mask[7] = 8.0; mask[8] =4.0; mask[9] =2.0; 
                    mask[10]=4.0; mask[11]=8.0; mask[12]= 8.0; mask[13]=8.0; mask[14]=4.0; 
                    mask[15]=2.0; mask[16]=4.0; mask[17]= 8.0; mask[18]=4.0; mask[19]=2.0; 
                    mask[20]=1.0; mask[21]=2.0; mask[22]= 4.0; mask[23]=2.0; mask[24]=1.0; 
                } else if (level >= 5.0 && level <= 6.0) {                                 
                    mask[0] =0.1; mask[1] =0.1; mask[2] = 0.1; mask[3] =0.1; mask[4] =0.1; 
                    mask[5] =0.1; mask[6] =0.1; mask[7] = 0.1; mask[8] =0.1; mask[9] =0.1; 
                    mask[10]=0.1; mask[11]=0.1; mask[12]= 0.1; mask[13]=0.1; mask[14]=0.1; 
                    mask[15]=0.1; mask[16]=0.1; mask[17]= 0.1; mask[18]=0.1; mask[19]=0.1; 
                    mask[20]=0.1; mask[21]=0.1; mask[22]= 0.1; mask[23]=0.1; mask[24]=0.1; 
                }                                                                         
                                                                                          
                for (int i=0; i<25; i++) {                                                
                    norm += mask[i];                                                      
                }                                                                         
                norm = norm <= 0.0 ? 1.0 : 1.0 / norm;                                    
                                                                                          
                vec4 resultColor = vec4(0.0, 0.0, 0.0, 0.0);                              
                for (int i=0; i<25; i++) {                                                
                    resultColor += colorArray[i] * mask[i] * norm;                        
                }                                                                         
                                                                                          
                resultColor.w = 1.0;                                                      
                gl_FragColor = resultColor;                                               
                }                                                                         
                """, width, height, type, startPoint, endPoint);
    }

    /**
     * A null params map or any missing key falls back to its default: type 1, start 140 and end
     * 160.
     */
    @Override
    public void initialize(Map<String, String> params, int resId, int w, int h) {
        super.initialize(params, resId, w, h);
        // Text that is not a number makes Integer.parseInt or Double.parseDouble throw
        // NumberFormatException.
        if (params != null && params.get("type") != null) {
            type = Integer.parseInt(params.get("type"));
        } else {
            type = 1;
        }

        // The two edges are read independently. If start exceeds end, every coordinate passes one
        // of the two outside tests, so no pixel stays sharp.
        if (params != null && params.get("start_point") != null) {
            startPoint = Double.parseDouble(params.get("start_point"));
        } else {
            // The defaults are pixel positions, so where the band falls in texture space depends
            // on the image: on a 1000-pixel width under type 1 it covers 0.14..0.16.
            startPoint = 140;
        }

        if (params != null && params.get("end_point") != null) {
            endPoint = Double.parseDouble(params.get("end_point"));
        } else {
            endPoint = 160;
        }

    }
}
