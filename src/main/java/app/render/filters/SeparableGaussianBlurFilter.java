/*
 * Generates one pass of a one-dimensional Gaussian blur whose shader source depends on the radius.
 * GaussianKernel computes normalised weights, the vertex shader precomputes up to 15 tap
 * coordinates along the offset direction, and the fragment shader sums the weighted taps. Both
 * shader getters derive the weight count from radius the same way, so their varying arrays agree
 * in size. initialize must run first, since both getters read radius, the offset multipliers and
 * the image size. Setting only one multiplier gives a pass along one axis.
 */
package app.render.filters;

import java.util.Map;

import shader.FilterShader;

public class SeparableGaussianBlurFilter extends FilterShader {
    /**
     * Blur radius in texels; ceil(radius) + 1 weights are used, so 2.5 gives 4 weights and the
     * default 0 gives 1.
     */
    private double radius;
    /**
     * Step between taps in pixels along x, divided by width to get texture units. With both
     * multipliers at their default 0, every tap reads the centre, and since the weights sum to 1
     * the output equals the input.
     */
    private double offsetMultiplierX;
    /**
     * Step between taps in pixels along y, divided by height in the same way.
     */
    private double offsetMultiplierY;

    @Override
    public String getFragmentShader() {
        final double texelOffsetX = offsetMultiplierX / (double) width;
        final double texelOffsetY = offsetMultiplierY / (double) height;
        final GaussianKernel kernel = new GaussianKernel();
        kernel.setRadius(radius);

        final int numberOfWeightsForRadius =
                GaussianKernel.getNumberOfWeightsForRadius(radius);
        // At most 8 weights, and so 15 coordinates, go through the varyings; taps beyond that are
        // computed in the fragment shader. For radius 10 there are 11 weights: indices 0 to 7 come
        // from v_blurTexCoord and 8 to 10 from the extra loop below.
        final int numberOfWeightsForSample = Math.min(numberOfWeightsForRadius, 8);

        double[] weights = kernel.weights;
        StringBuilder strb = new StringBuilder();
        // The array size 2n - 1 must equal VARYING_SAMPLE_COUNT in the vertex shader, which is
        // computed from the same capped n.
        strb.append(formatShader("""

                precision highp float; 
                uniform sampler2D texOrigin; 
                varying vec2 v_blurTexCoord[%d]; 
                void main() 
                { 
                    vec4 texColor = vec4(0.0); 
                    texColor += texture2D(texOrigin, v_blurTexCoord[0]) * %f; 
                """, numberOfWeightsForSample * 2 - 1, weights[0]));

        // Weight i is applied to both coordinate 2i - 1 (offset +i) and coordinate 2i (offset -i),
        // matching the layout the vertex shader writes.
        for (int i = 1; i < numberOfWeightsForSample; i++) {
            strb.append(formatShader("""

                                texColor += texture2D(texOrigin, v_blurTexCoord[%d]) * %f; 
                                texColor += texture2D(texOrigin, v_blurTexCoord[%d]) * %f; 
                            """
                    , 2 * i - 1, weights[i], 2 * i, weights[i]));
        }

        // Reached only for radii above 7, where ceil(r) + 1 exceeds 8. Each extra tap is offset
        // from the centre coordinate by i steps in both directions.
        if (numberOfWeightsForRadius != numberOfWeightsForSample) {
            strb.append(formatShader("""

                        vec2 texelOffsetMultiplier = vec2(%f, %f); 
                    """, texelOffsetX, texelOffsetY));

            for (int i = numberOfWeightsForSample; i < numberOfWeightsForRadius; i++) {
                strb.append(formatShader("""

                                texColor += texture2D(texOrigin, v_blurTexCoord[0] + texelOffsetMultiplier * %f) * %f; 
                                texColor += texture2D(texOrigin, v_blurTexCoord[0] - texelOffsetMultiplier * %f) * %f; 
                            """, (float) i, weights[i], (float) i, weights[i]));
            }
        }
        strb.append("""

                    gl_FragColor = texColor; 
                }
                """);
        return strb.toString();
    }

    @Override
    public String getVertexShader() {
        final double texelOffsetX = offsetMultiplierX / (double) width;
        final double texelOffsetY = offsetMultiplierY / (double) height;
        final int numberOfWeightsForRadius = GaussianKernel.getNumberOfWeightsForRadius(radius);
        final int numberOfWeightsForSample = Math.min(numberOfWeightsForRadius, 8);

        return formatShader("""

                attribute vec4 a_position; 
                attribute vec2 a_texCoord; 
                const int VARYING_WEIGHT_COUNT = %d; 
                const int VARYING_SAMPLE_COUNT = VARYING_WEIGHT_COUNT + (VARYING_WEIGHT_COUNT - 1); 
                varying vec2 v_blurTexCoord[VARYING_SAMPLE_COUNT]; 
                void main() 
                {  
                    gl_Position = a_position; 
                    vec2 texelOffsetMultiplier = vec2(%f, %f); 
                    v_blurTexCoord[0] = a_texCoord; 
                    for (int i = 1; i < VARYING_WEIGHT_COUNT; i++) { 
                        vec2 texelOffset = float(i) * texelOffsetMultiplier; 
                        v_blurTexCoord[i * 2 - 1] = a_texCoord + texelOffset; 
                        v_blurTexCoord[i * 2] = a_texCoord - texelOffset; 
                    }  
                }  
                """, numberOfWeightsForSample, texelOffsetX, texelOffsetY);
    }

    @Override
    public void initialize(Map<String, String> args, int resId, int w, int h) {
        super.initialize(args, resId, w, h);

        // Missing arguments default to 0; text that is not a number makes Double.parseDouble throw
        // NumberFormatException.
        if (args != null && args.get("radius") != null) {
            radius = Double.parseDouble(args.get("radius"));
        } else {
            radius = 0;
        }

        if (args != null && args.get("offsetMultiplierX") != null) {
            offsetMultiplierX = Double.parseDouble(args.get("offsetMultiplierX"));
        } else {
            offsetMultiplierX = 0;
        }

        if (args != null && args.get("offsetMultiplierY") != null) {
            offsetMultiplierY = Double.parseDouble(args.get("offsetMultiplierY"));
        } else {
            offsetMultiplierY = 0;
        }
    }

    /**
     * Holds one-sided weights for offsets 0 to n - 1. Every weight after the first is used twice,
     * so after setRadius, weights[0] plus twice the sum of the rest equals 1.
     */
    static class GaussianKernel {
        private double radius;
        private double[] weights;

        GaussianKernel() {
            // The fields start at 0, so this call computes the radius-1 weights; a later
            // setRadius(0) still differs from 1 and recomputes.
            setRadius(1);
        }

        public static int getNumberOfWeightsForRadius(double r) {
            return (int) Math.ceil(r) + 1;
        }

        public int getNumberOfWeights() {
            return getNumberOfWeightsForRadius(radius);
        }

        public void setRadius(double r) {
            // Returns early when the radius is unchanged, keeping the existing weights instead of
            // recomputing identical ones.
            if (radius == r) {
                return;
            }

            radius = r;
            final int numberOfWeightsNeeded = getNumberOfWeights();

            weights = new double[numberOfWeightsNeeded];
            // For r = 1, sigma = 0.8. Before normalising, weights[1] / weights[0] = exp(-1 /
            // 1.28), about 0.458, and the sum is about 1.916 * weights[0]. The final weights are
            // therefore about 0.522 and 0.239.
            final double sigma = 0.3 * r + 0.5;

            final double constantA = 1 / (Math.sqrt(2 * Math.PI) * sigma);
            final double constantB = -1 / (2 * sigma * sigma);

            double sum = 0;

            for (int i = 0; i < numberOfWeightsNeeded; i++) {
                weights[i] = constantA * Math.exp(i * i * constantB);

                // Side weights count twice because each one is applied at +i and at -i.
                sum += (i > 0) ? (2 * weights[i]) : weights[i];
            }

            final double constantC = 1 / sum;

            for (int i = 0; i < numberOfWeightsNeeded; i++) {
                weights[i] *= constantC;
            }
        }
    }
}
