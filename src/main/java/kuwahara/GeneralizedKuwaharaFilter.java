/*
 * Builds a generalized Kuwahara fragment shader and its kernel lookup image from the radius,
 * sharpness and sector count set in initialize. initialize must run before getFragmentShader or
 * getLookupData, since both branch on sectorCount, which is 0 until then. A count of 8 picks the
 * dedicated 4-over-8 shader and kernel, and any other count the general versions. The lookup image
 * is always 32 wide with a spread of 0.33, matching getLookupDataWidth.
 */
package kuwahara;

import java.util.Map;

import shader.FilterShader;

/**
 * Shader that performs the generalized Kuwahara filter
 */
public class GeneralizedKuwaharaFilter extends FilterShader {
    private int radius;
    private double sharpness;
    private int sectorCount;

    private static int lookupDataWidth = 32;
    private static double kernelSpread = 0.33;

    @Override
    public String getFragmentShader() {
        String code;
        if (sectorCount == 8)
            code = KuwaharaShaders.generalizedKuwahara4Over8ShaderString(width, height, radius, sharpness);
        else
            code = KuwaharaShaders.generalizedKuwaharaShaderString(width, height, radius, sharpness, sectorCount);
        return code;
    }

    @Override
    public int[] getLookupData() {
        int[] lookupData;
        if (sectorCount == 8)
            lookupData = KuwaharaShaders.kernel4Over8Image(lookupDataWidth, kernelSpread);
        else
            lookupData = KuwaharaShaders.kernelImage(lookupDataWidth, 0, sectorCount, kernelSpread);
        return lookupData;
    }

    @Override
    public int getLookupDataWidth() {
        return lookupDataWidth;
    }

    @Override
    public void initialize(Map<String, String> params, int width, int height, int imageWidth) {
        super.initialize(params, width, height, imageWidth);
        // Defaults apply whenever params is null or lacks a key; e.g. a map holding only
        // sharpness=4 gives radius 5, sectorCount 8 and the 4-over-8 path.
        radius = 5;
        sharpness = 8.0;
        sectorCount = 8;

        if (params != null) {
            String strRadius = params.get("radius");
            String strSharpness = params.get("sharpness");
            String strSectorCount = params.get("sectorCount");

            // Unlike the anisotropic filter, radius is an int here, so a value such as 4.5 throws
            // NumberFormatException.
            if (strRadius != null)
                radius = Integer.parseInt(strRadius);

            if (strSharpness != null)
                sharpness = Double.parseDouble(strSharpness);

            if (strSectorCount != null)
                sectorCount = Integer.parseInt(strSectorCount);
        }
    }
}
