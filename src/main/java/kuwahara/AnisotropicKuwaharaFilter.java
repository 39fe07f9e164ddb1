/*
 * Builds an anisotropic Kuwahara fragment shader and its matching kernel lookup image from the
 * radius, sharpness and sector count set in initialize. initialize must run before
 * getFragmentShader or getLookupData, since both branch on sectorCount, which is 0 until then. A
 * count of 8 selects the dedicated 4-over-8 shader and kernel, and any other count selects the
 * general ones. The lookup image is 32 wide with a spread of 0.33 in both cases.
 */
package kuwahara;

import java.util.Map;

import shader.FilterShader;

/**
 * Shader that performs the anisotropic Kuwahara filter
 */
public class AnisotropicKuwaharaFilter extends FilterShader {
    private double radius;
    private double sharpness;
    private int sectorCount;

    private static int lookupDataWidth = 32;
    private static double kernelSpread = 0.33;

    @Override
    public String getFragmentShader() {
        String code;
        if (sectorCount == 8) 
            code = KuwaharaShaders.anisotropicKuwahara4Over8ShaderString(width, height, radius, sharpness, 1.0);
        else 
            code = KuwaharaShaders.anisotropicKuwaharaShaderString(width, height, radius, sharpness, 1.0, sectorCount);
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
        // sectorCount=6 gives radius 5, sharpness 8.0 and the general six-sector shader and
        // kernel.
        radius = 5;
        sharpness = 8.0;
        sectorCount = 8;

        if (params != null) {
            String strRadius = params.get("radius");
            String strSharpness = params.get("sharpness");
            String strSectorCount = params.get("sectorCount");

            // radius is parsed as a double here, so a value such as 4.5 is accepted; a malformed
            // string throws NumberFormatException.
            if (strRadius != null)
                radius = Double.parseDouble(strRadius);

            if (strSharpness != null)
                sharpness = Double.parseDouble(strSharpness);

            if (strSectorCount != null)
                sectorCount = Integer.parseInt(strSectorCount);
        }
    }
}
