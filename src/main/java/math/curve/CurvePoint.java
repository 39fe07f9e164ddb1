/*
 * Holds a 2D float point plus plane-geometry helpers: translation, angles between two vectors
 * about a centre, and line and segment intersection. The fixed point UNDEFINED serves as the
 * no-result value: intersection methods return it and isUndefined detects it by exact equality.
 * Most helpers are instance methods that read only their arguments, so any instance can call them.
 * Only Normalize changes a point in place.
 */
package math.curve;

import java.util.Vector;

public class CurvePoint
{
    private float x;
    private float y;

    public CurvePoint(float x1, float y1)
    {
        this.x = x1;
        this.y = y1;
    }

    public static CurvePoint UNDEFINED()
    {
        return new CurvePoint(-1.0E8F, -1.0E8F);
    }

    public static CurvePoint ZERO()
    {
        return new CurvePoint(0.0F, 0.0F);
    }

    /**
     * Scales this point in place to unit length and also returns a copy: (3, 4) becomes (0.6,
     * 0.8). A zero-length point gives an infinite norm and NaN coordinates.
     */
    public CurvePoint Normalize()
    {
        float norm = 1.0F / length();

        this.x *= norm;
        this.y *= norm;

        return new CurvePoint(this.x, this.y);
    }

    public CurvePoint addPoint(CurvePoint point)
    {
        return new CurvePoint(this.x + point.getX(), this.y + point.getY());
    }

    /**
     * acos of the unit vectors' dot product gives 0 to 180 degrees, cut to a whole number, and is
     * mirrored to 360 minus that when the first unit x is larger: p0 = (1, 0) and p1 = (0, 1) give
     * 90, then 270.
     */
    public float getDegreeAngleFromArcCalc(CurvePoint p0, CurvePoint p1)
    {
        p0.getX();
        p1.getX();
        p0.getY();
        p1.getY();
        float m0 = (float)Math.sqrt(p0.getX() * p0.getX() + p0.getY() * p0.getY());
        float m1 = (float)Math.sqrt(p1.getX() * p1.getX() + p1.getY() * p1.getY());

        // A zero vector gets a tiny magnitude so its unit components come out 0, not NaN, and the
        // angle comes out as 90.
        if (m0 == 0.0F) m0 = 0.0000001F;
        if (m1 == 0.0F) m1 = 0.0000001F;

        float nx0 = p0.getX() / m0;
        float ny0 = p0.getY() / m0;
        float nx1 = p1.getX() / m1;
        float ny1 = p1.getY() / m1;

        int tmp = (int)(Math.acos(nx0 * nx1 + ny0 * ny1) * 180.0D / 3.141592653589793D);

        return nx0 > nx1 ? (float)(360 - tmp) : (float)tmp;
    }

    public float getDegreeAngleFromThreePoints(CurvePoint C, CurvePoint P0, CurvePoint P1)
    {
        Vector v = moveToOriginPoint(C, P0, P1);
        return getDegreeAngleFromArcCalc((CurvePoint)v.get(0), (CurvePoint)v.get(1));
    }

    /**
     * Intersects the two infinite lines, so the point may lie beyond either segment; |f| at most
     * 0.1, an absolute bound, counts as parallel. For A from (0, 0) to (2, 0) and B from (1, -1)
     * to (1, 1): d = 2, f = 4, giving (1, 0).
     */
    public CurvePoint getIntersectPointLine(CurvePoint startPointA, CurvePoint endPointA, CurvePoint startPointB, CurvePoint endPointB)
    {
        float x0 = startPointA.getX();
        float y0 = startPointA.getY();
        float x1 = endPointA.getX();
        float y1 = endPointA.getY();
        float x2 = startPointB.getX();
        float y2 = startPointB.getY();
        float x3 = endPointB.getX();
        float y3 = endPointB.getY();

        float Ax = x1 - x0;
        float Ay = y1 - y0;
        float Bx = x2 - x0;
        float By = y2 - y0;
        float Cx = x3 - x0;
        float Cy = y3 - y0;

        float d = Bx * Cy - By * Cx;
        float f = (By - Cy) * -Ax - (Bx - Cx) * -Ay;

        if (Math.abs(f) <= 0.1F)
        {
            return UNDEFINED();
        }

        float px = x0 + Ax * d / f;
        float py = y0 + Ay * d / f;

        return new CurvePoint(px, py);
    }

    /**
     * ua and ub are the hit's fractions along A and B, and bd = 0 means parallel or collinear; the
     * same A and B as above give bd = 4, ua = ub = 0.5 and (1, 0).
     */
    public CurvePoint getIntersectPointLineSegment(CurvePoint startPointA, CurvePoint endPointA, CurvePoint startPointB, CurvePoint endPointB)
    {
        double bd = (endPointB.getY() - startPointB.getY()) * (endPointA.getX() - startPointA.getX()) - (endPointB.getX() - startPointB.getX()) * (endPointA.getY() - startPointA.getY());

        if (bd == 0.0D) return UNDEFINED();

        double aa = (endPointB.getX() - startPointB.getX()) * (startPointA.getY() - startPointB.getY()) - (endPointB.getY() - startPointB.getY()) * (startPointA.getX() - startPointB.getX());
        double bb = (endPointA.getX() - startPointA.getX()) * (startPointA.getY() - startPointB.getY()) - (endPointA.getY() - startPointA.getY()) * (startPointA.getX() - startPointB.getX());

        double ua = aa / bd;
        double ub = bb / bd;

        if ((ua < 0.0D) || (ua > 1.0D) || (ub < 0.0D) || (ub > 1.0D))
        {
            return UNDEFINED();
        }

        // With bd nonzero, aa = bb = 0 means the segments meet at both start points, and that case
        // also returns UNDEFINED.
        if ((aa == 0.0D) && (bb == 0.0D))
        {
            return UNDEFINED();
        }

        float x = (float)(startPointA.getX() + (endPointA.getX() - startPointA.getX()) * ua);
        float y = (float)(startPointA.getY() + ua * (endPointA.getY() - startPointA.getY()));

        return new CurvePoint(x, y);
    }

    public float getRadianAngleFromArcCalc(CurvePoint p0, CurvePoint p1)
    {
        p0.getX();
        p1.getX();
        p0.getY();
        p1.getY();
        float m0 = (float)Math.sqrt(p0.getX() * p0.getX() + p0.getY() * p0.getY());
        float m1 = (float)Math.sqrt(p1.getX() * p1.getX() + p1.getY() * p1.getY());

        if (m0 == 0.0F) m0 = 0.0000001F;
        if (m1 == 0.0F) m1 = 0.0000001F;

        float nx0 = p0.getX() / m0;
        float ny0 = p0.getY() / m0;
        float nx1 = p1.getX() / m1;
        float ny1 = p1.getY() / m1;

        // acos is cast to int before use, so the result is whole radians: 90 degrees (1.5708)
        // gives 1, or (int)(6.2832 - 1) = 5 when mirrored.
        int tmp = (int)Math.acos(nx0 * nx1 + ny0 * ny1);

        return nx0 > nx1 ? (float)(int)(6.283185307179586D - tmp) : (float)tmp;
    }

    public float getRadianAngleFromThreePoints(CurvePoint C, CurvePoint P0, CurvePoint P1)
    {
        Vector v = moveToOriginPoint(C, P0, P1);

        return getRadianAngleFromArcCalc((CurvePoint)v.get(0), (CurvePoint)v.get(1));
    }

    public float getX()
    {
        return this.x;
    }

    public float getY() {
        return this.y; 
    }

    public boolean hasIntersectionPoint(CurvePoint startPointA, CurvePoint endPointA, CurvePoint startPointB, CurvePoint endPointB)
    {
        if ((startPointA.isUndefined()) || (endPointA.isUndefined()) || (startPointB.isUndefined()) || (endPointB.isUndefined()))
        {
            return false;
        }
        CurvePoint p = getIntersectPointLineSegment(startPointA, endPointA, startPointB, endPointB);
        return !p.isUndefined();
    }

    public boolean isEqual(CurvePoint point)
    {
        return (point.getX() == this.x) && (point.getY() == this.y);
    }

    /**
     * Uses the mirrored degree angle, so order matters: with C at the origin, P0 = (1, 0) and P1 =
     * (0, 1) give 270, while swapping them gives 90.
     */
    public boolean isPointsInTheDegreeAngleRange(float angle, CurvePoint C, CurvePoint P0, CurvePoint P1)
    {
        float a;
        Vector k = moveToOriginPoint(C, P0, P1);

        if (Math.abs(a = getDegreeAngleFromArcCalc((CurvePoint)k.get(0), (CurvePoint)k.get(1))) < angle)
        {
            return true;
        }

        return false;
    }

    public boolean isUndefined()
    {
        return isEqual(UNDEFINED());
    }

    public boolean isZero()
    {
        return isEqual(ZERO());
    }

    public float length()
    {
        return (float)Math.sqrt(lengthSquared());
    }

    public float lengthSquared()
    {
        return this.x * this.x + this.y * this.y;
    }

    public Vector<CurvePoint> moveToOriginPoint(CurvePoint origin, CurvePoint p0, CurvePoint p1)
    {
        Vector<CurvePoint> kk = new Vector<>();
        kk.add(p0.addPoint(new CurvePoint(-origin.getX(), -origin.getY())));
        kk.add(p1.addPoint(new CurvePoint(-origin.getX(), -origin.getY())));
        return kk;
    }

    /**
     * A factor of 1 returns this instance itself, not a copy, and an undefined point yields
     * UNDEFINED instead of being scaled.
     */
    public CurvePoint scale(float scale)
    {
        if (scale == 1.0F) return this;
        if (isUndefined()) return UNDEFINED();
        return new CurvePoint(this.x * scale, this.y * scale);
    }
}
