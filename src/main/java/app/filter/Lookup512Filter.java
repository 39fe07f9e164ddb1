package app.filter;

/**
 * A colour cube lookup: "lookupImage" is a 512 x 512 image of 8 x 8 tiles of 64 x 64, blue picking
 * the tile and red and green the place in it; between two blue tiles the result is mixed.
 */
public class Lookup512Filter extends LookupFilter {
    @Override
    public String getFragmentShader() {
        return """
                precision mediump float;
                uniform sampler2D texOrigin;
                uniform sampler2D lookup1;
                varying vec2 v_texCoord;
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    float blue = color.b * 63.0;
                    vec2 quad1;
                    quad1.y = floor(floor(blue) / 8.0);
                    quad1.x = floor(blue) - quad1.y * 8.0;
                    vec2 quad2;
                    quad2.y = floor(ceil(blue) / 8.0);
                    quad2.x = ceil(blue) - quad2.y * 8.0;
                    vec2 inTile = 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;
                    vec4 color1 = texture2D(lookup1, quad1 * 0.125 + inTile);
                    vec4 color2 = texture2D(lookup1, quad2 * 0.125 + inTile);
                    gl_FragColor = vec4(mix(color1, color2, fract(blue)).rgb, 1.0);
                }
                """;
    }
}
