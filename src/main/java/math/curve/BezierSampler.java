/*
 * Turns a cubic Bezier curve into a lookup table of SAMPLE_COUNT + 1 y values indexed by x, so
 * getValue(t) gives the curve's height near x = t. buildWithControlPoints stores the control
 * points and calls build, which steps the curve parameter, averages sample heights per x slot,
 * pins empty end slots to the end control points' y and fills other empty slots through fillGap.
 * The values vector, seeded with UNSET_VALUE, is the state that build, fillGap and getValue share.
 */
package math.curve;

import java.util.Vector;

// 贝塞尔采样点
public class BezierSampler
{
    /**
     * Sets both the table size, read once in the constructor, and the x-to-slot scaling in build
     * and getValue.
     */
    static int SAMPLE_COUNT = 1000;
    static float UNSET_VALUE = -1.0E8F;
    /**
     * Null until buildWithControlPoints runs; build reads entries 0 to 3, and their x values must
     * lie in [0, 1] or a slot index can fall outside the table.
     */
    private Vector controlPoints;
    private Vector values = new Vector();

    public BezierSampler()
    {
        for (int i = 0, n = SAMPLE_COUNT + 1; i < n; i++)
            this.values.add(this.UNSET_VALUE);
    }

    /**
     * Evaluates the cubic in Bernstein form; at t = 0.5 the weights are 1/8, 3/8, 3/8, 1/8.
     */
    public static CurvePoint bezier4(CurvePoint p0, CurvePoint p1, CurvePoint p2, CurvePoint p3, double t)
    {
        double x = 
            p0.getX() * (1 - t) * (1 - t) * (1 - t)
            + 3 * p1.getX() * t * (1 - t) * (1 - t)
            + 3 * p2.getX() * t * t * (1 - t)
            + p3.getX() * t * t * t;
        double y = 
            p0.getY() * (1 - t) * (1 - t) * (1 - t)
            + 3 * p1.getY() * t * (1 - t) * (1 - t)
            + 3 * p2.getY() * t * t * (1 - t)
            + p3.getY() * t * t * t;

        return new CurvePoint((float)x, (float)y);
    }

    // Fills an unset entry from the nearest set entries on either side.
    protected void fillGap(int index)
    {
        if ((float)this.values.get(index) != this.UNSET_VALUE)
        {
            return;
        }

        int v = this.values.size();
        if ((index < 0) || (index >= v))
        {
            return;
        }

        // i scans left and j scans right to the nearest set slots; build sets both end slots first
        // and fills in rising order, so each scan finds a set neighbour.
        int i = index;
        while ((--i >= 0) && ((float)this.values.get(i)  == this.UNSET_VALUE))
        ;

        int j = index;
        while ((++j < v) && ((float)this.values.get(j)  == this.UNSET_VALUE))
        ;
        if (j >= v)
        {
            j = v - 1;
        }

        // The weight is (index - i) / (j - i), on the line between the two. With i = 2 at 0.2,
        // j = 6 at 0.6 and index 4, the entry becomes 0.2 + 0.4 * 2/4 = 0.4.
        int k = j - i;

        float diff = (float)this.values.get(j) - (float)this.values.get(i);

        this.values.set(index, (float)this.values.get(i) + diff * ((float)(index - i) / k));
    }

    public void build()
    {
        int j;
        int i1;
        int l = this.values.size();

        Vector buckets = new Vector();
        for (int i = 0; i < l; i++)
        {
            buckets.add(new Vector());
        }

        double step = 1.0 / SAMPLE_COUNT;
        for (double t = 0; t <= 1; t += step)
        {
            CurvePoint p = bezier4((CurvePoint)this.controlPoints.get(0), (CurvePoint)this.controlPoints.get(1), (CurvePoint)this.controlPoints.get(2), (CurvePoint)this.controlPoints.get(3), t);
            // The slot index truncates x: x = 0.2506 lands in slot 250, and several steps can
            // share one slot while others get none.
            int k = (int)(p.getX() * SAMPLE_COUNT);
            double alpha = p.getY();
            ((Vector)buckets.get(k)).add(alpha);
        }

        int last = l - 1;
        for (int i = 0; i < l; i++)
        {
            Vector bucket = (Vector)buckets.get(i);
            int count = 0;
            double sum = 0.0;

            for (j = 0, i1 = bucket.size(); j < i1; j++)
            {
                count++;
                sum += (double)bucket.get(j);
            }

            // Samples with y 0.30 and 0.32 in one slot store 0.31; a slot no sample reached is
            // reset to the sentinel.
            if (count > 0)
            {
                this.values.set(i,(float) (sum / count));
            }
            else
            {
                this.values.set(i, UNSET_VALUE);
            }

        }

        // End slots fall back to the curve's end heights so fillGap has a set neighbour on each
        // side.
        if ((float)this.values.get(0)  == this.UNSET_VALUE)
        {
            this.values.set(0,((CurvePoint)this.controlPoints.get(0)).getY());
        }

        if ((float)this.values.get(last)  == this.UNSET_VALUE)
        {
            this.values.set(last,((CurvePoint)this.controlPoints.get(3)).getY());
        }

        for (int i = 0; i < l; i++)
        {
            if ((float)values.get(i)  == UNSET_VALUE)
            {
                fillGap(i);
            }

        }
    }

    /**
     * Copies the first len points; len must be at least 4 because build reads four, and any beyond
     * that are ignored.
     */
    public void buildWithControlPoints(CurvePoint[] points, int len)
    {
        this.controlPoints = new Vector();
        for (int i = 0; i < len; i++)
        {
            this.controlPoints.add(points[i]);
        }
        build();
    }

    public double getValue(double t)
    {
        // Nearest slot: t = 0.4567 rounds to 457, and t above 1 is clamped to the last slot, but
        // nothing clamps below zero.
        int index = (int)Math.round(t * SAMPLE_COUNT);
        int max = this.values.size() - 1;
        if (index > max)
        {
        	index = max;
        }
        return (float)this.values.get(index);
    }
}
