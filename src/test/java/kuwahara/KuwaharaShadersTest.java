package kuwahara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KuwaharaShadersTest {
    /** The kernel of sector 0 of 8 (around angle 0) weighs the right of the centre, not the left, and peaks at 255. */
    @Test
    public void sectorKernelWeighsItsOwnSide() {
        int size = 32;
        int[] kernel = KuwaharaShaders.kernelImage(size, 0, 8, 0.33);

        int row = size / 2 * size;
        int max = 0;
        for (int weight : kernel) {
            max = Math.max(max, weight);
        }
        assertEquals(255, max);
        assertTrue(kernel[row + size * 3 / 4] > 4 * kernel[row + size / 4]);
    }

    /** kernel4Over8Image packs sectors 0..3 into one pixel's bytes, sector 0 lowest, each as its own kernel. */
    @Test
    public void fourOverEightPacksOneSectorPerByte() {
        int size = 32;
        int[] packed = KuwaharaShaders.kernel4Over8Image(size, 0.33);

        for (int sector = 0; sector < 4; sector++) {
            int[] kernel = KuwaharaShaders.kernelImage(size, sector, 8, 0.33);
            for (int i = 0; i < kernel.length; i++) {
                assertEquals(kernel[i], (packed[i] >>> (8 * sector)) & 0xFF);
            }
        }
    }
}
