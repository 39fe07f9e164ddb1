package math.curve;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BezierSamplerTest {
    /** A straight curve whose ends run faster than one bucket a step: the gaps it leaves are filled on the line. */
    @Test
    public void samplesAStraightCurveOnItsLine() {
        BezierSampler sampler = new BezierSampler();
        sampler.buildWithControlPoints(new CurvePoint[] {
                new CurvePoint(0f, 0f), new CurvePoint(1f, 1f), new CurvePoint(0f, 0f), new CurvePoint(1f, 1f)}, 4);
        double worst = 0;
        for (int i = 0; i <= 1000; i++) {
            worst = Math.max(worst, Math.abs(sampler.getValue(i / 1000.0) - i / 1000.0));
        }
        assertEquals(0, worst, 0.001);
        assertEquals(1, sampler.getValue(1), 1e-6);
    }

    /** x runs 3 buckets a step at the start: bucket 1 is left empty between y 0 and y 0.001, and lies halfway. */
    @Test
    public void fillsAGapOnTheLineBetweenItsNeighbours() {
        BezierSampler sampler = new BezierSampler();
        sampler.buildWithControlPoints(new CurvePoint[] {
                new CurvePoint(0f, 0f), new CurvePoint(1f, 1f / 3), new CurvePoint(0f, 2f / 3), new CurvePoint(1f, 1f)}, 4);
        assertEquals(0.001, sampler.getValue(0.002), 1e-6);
        assertEquals(0.0005, sampler.getValue(0.001), 1e-6);
    }
}
