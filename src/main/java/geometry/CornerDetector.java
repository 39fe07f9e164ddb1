/*
 * Finds four corner points of a dark shape in a binary image, starting from a small square around
 * a chosen point. The constructor fixes that square and rejects it if it does not fit inside the
 * image. detect pushes the borders outward in turn (right, bottom, left, top) and repeats whole
 * passes until one pass meets no black pixel. It then walks short diagonals inward from each
 * rectangle corner to take the first black pixel, and expandCorners reorders and shifts the four
 * results. Every failure surfaces as NotFoundException.
 */
package geometry;

import com.google.zxing.NotFoundException;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class CornerDetector {
  private  final BitMatrix matrix;
  private  final int height;
  private  final int width;
  /**
   * Start square bounds, set once by the constructor; detect grows local copies, so repeated calls
   * begin from the same square.
   */
  private  final int left;
  private  final int right;
  private  final int top;
  private  final int bottom;


  // Shifts each point by one pixel; the direction depends on which half of the image the first point lies in.
  private ResultPoint[] expandCorners(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomRight, ResultPoint bottomLeft) {
    float x1 = topLeft.getX();
    float y1 = topLeft.getY();
    float x2 = topRight.getX();
    float y2 = topRight.getY();
    float x3 = bottomRight.getX();
    float y3 = bottomRight.getY();
    float x4 = bottomLeft.getX();
    float y4 = bottomLeft.getY();
    // Output order is the fourth argument, then the second, third and first; with image width 100
    // and x1 = 40 this branch moves bottomLeft (10, 20) to (9, 21).
    if (x1 < (float)this.width / 2.0F) {
      ResultPoint[] corners = new ResultPoint[] {new ResultPoint(x4 - 1.0F, y4 + 1.0F),
                                     new ResultPoint(x2 + 1.0F, y2 + 1.0F),
                                     new ResultPoint(x3 - 1.0F, y3 - 1.0F),
                                     new ResultPoint(x1 + 1.0F, y1 - 1.0F)};
      return corners;
    } else {
      ResultPoint[] corners = new ResultPoint[] {new ResultPoint(x4 + 1.0F, y4 + 1.0F),
                                     new ResultPoint(x2 + 1.0F, y2 - 1.0F),
                                     new ResultPoint(x3 - 1.0F, y3 + 1.0F),
                                     new ResultPoint(x1 - 1.0F, y1 - 1.0F)};
      return corners;
    }
  }

  /**
   * Checks one border line from start to end inclusive: when horizontal, fixed is the row,
   * otherwise the column; returns false when start exceeds end.
   */
  private boolean hasBlackInRange(int start, int end, int fixed,
      boolean horizontal) {
    int pos;
    if (horizontal) {
      for (pos = start; pos <= end; ++pos) {
        if (this.matrix.get(pos, fixed)) {
          return true;
        }
      }
    } else {
      for (pos = start; pos <= end; ++pos) {
        if (this.matrix.get(fixed, pos)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Samples length points from a toward b, never b itself, and returns the first black pixel or
   * null. From (10, 40) to (13, 43) the distance 4.24 rounds to 4, steps are 0.75, and the samples
   * are (10, 40), (11, 41), (12, 42), (12, 42).
   */
  private ResultPoint findBlackOnLine(float aX, float aY, float bX,
      float bY) {
    int length = GeometryUtils.round(GeometryUtils.distance(aX, aY, bX, bY));
    float xStep = (bX - aX) / (float) length;
    float yStep = (bY - aY) / (float) length;

    for (int i = 0; i < length; ++i) {
      int x = GeometryUtils.round((float) i * xStep + aX);
      int y = GeometryUtils.round((float) i * yStep + aY);
      if (this.matrix.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }

    return null;
  }

  // Grows the rectangle around the start area until all four borders are white,
  // then looks for a black point near each of its corners.
  public ResultPoint[] detect() throws NotFoundException {
    boolean done = false;
    // Starts true only to enter the loop; each pass clears it and sets it when any border moved,
    // so passes end once all four borders are white together.
    boolean cornerBlackSeen = true;
    boolean pointOnCorrectPosition = false;
    // Until a border first meets black, its Found flag is false and it keeps moving outward even
    // over white, so a start square inside a white gap still reaches the shape.
    boolean rightBorderNotWhiteFound = false;
    boolean bottomBorderNotWhiteFound = false;
    boolean leftBorderNotWhiteFound = false;
    boolean topBorderNotWhiteFound = false;
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    while (!done && cornerBlackSeen) {
      cornerBlackSeen = false;

      boolean rightBorderNotWhite = true;
      while ((rightBorderNotWhite || !rightBorderNotWhiteFound) && right < this.width) {
        rightBorderNotWhite = this.hasBlackInRange(top, bottom, right, false);
        if (rightBorderNotWhite) {
          ++right;
          rightBorderNotWhiteFound = true;
          cornerBlackSeen = true;
        } else if (!rightBorderNotWhiteFound) {
          ++right;
        }
      }

      // Reaching any image edge sets done, skips the remaining borders, ends the outer loop and
      // makes detect throw.
      if (right >= this.width) {
        done = true;
      } else {
        boolean bottomBorderNotWhite = true;
        while ((bottomBorderNotWhite || !bottomBorderNotWhiteFound) && bottom < this.height) {
          bottomBorderNotWhite = this.hasBlackInRange(left, right, bottom, true);
          if (bottomBorderNotWhite) {
            ++bottom;
            bottomBorderNotWhiteFound = true;
            cornerBlackSeen = true;
          } else if (!bottomBorderNotWhiteFound) {
            ++bottom;
          }
        }

        if (bottom >= this.height) {
          done = true;
        } else {
          boolean leftBorderNotWhite = true;
          while ((leftBorderNotWhite || !leftBorderNotWhiteFound) && left >= 0) {
            leftBorderNotWhite = this.hasBlackInRange(top, bottom, left, false);
            if (leftBorderNotWhite) {
              --left;
              leftBorderNotWhiteFound = true;
              cornerBlackSeen = true;
            } else if (!leftBorderNotWhiteFound) {
              --left;
            }
          }

          if (left < 0) {
            done = true;
          } else {
            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !topBorderNotWhiteFound) && top >= 0) {
              topBorderNotWhite = this.hasBlackInRange(left, right, top, true);
              if (topBorderNotWhite) {
                --top;
                cornerBlackSeen = true;
                topBorderNotWhiteFound = true;
              } else if (!topBorderNotWhiteFound) {
                --top;
              }
            }

            if (top < 0) {
              done = true;
            } else if (cornerBlackSeen) {
              pointOnCorrectPosition = true;
            }
          }
        }
      }
    }

    // With done false the last pass saw all four borders white inside the image; if no pass ever
    // moved a border, pointOnCorrectPosition stays false and this throws.
    if (!done && pointOnCorrectPosition) {
      int width = right - left;
      ResultPoint pointA = null;

      int corner;
      // Diagonal number corner runs from (left, bottom - corner) to (left + corner, bottom);
      // corner = 1 has length round(1.41) = 1, so only (left, bottom - 1) is tested, and larger
      // values cut further in.
      for (corner = 1; pointA == null && corner < width; ++corner) {
        pointA = this.findBlackOnLine(left, bottom - corner, left + corner,
                                      bottom);
      }

      if (pointA == null) {
        throw NotFoundException.getNotFoundInstance();
      } else {
        ResultPoint leftTop = null;

        for (corner = 1; leftTop == null && corner < width; ++corner) {
          leftTop = this.findBlackOnLine(left, top + corner, left + corner, top);
        }

        if (leftTop == null) {
          throw NotFoundException.getNotFoundInstance();
        } else {
          ResultPoint rightTop = null;

          for (corner = 1; rightTop == null && corner < width; ++corner) {
            rightTop = this.findBlackOnLine(right, top + corner, right - corner,
                                            top);
          }

          if (rightTop == null) {
            throw NotFoundException.getNotFoundInstance();
          } else {
            ResultPoint rightBottom = null;

            for (corner = 1; rightBottom == null && corner < width; ++corner) {
              rightBottom = this.findBlackOnLine(right, bottom - corner, right - corner,
                                                 bottom);
            }

            if (rightBottom == null) {
              throw NotFoundException.getNotFoundInstance();
            } else {
              // Passes the found bottom-right, bottom-left, top-right and top-left points;
              // expandCorners returns them as top-left, bottom-left, top-right, bottom-right.
              return this.expandCorners(rightBottom, pointA, rightTop, leftTop);
            }
          }
        }
      }
    } else {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  public CornerDetector(BitMatrix image) throws NotFoundException {
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  public CornerDetector(BitMatrix image, int initSize, int x,
      int y) throws NotFoundException {
    this.matrix = image;
    this.height = image.getHeight();
    this.width = image.getWidth();
    // Integer halving: initSize 10 spans x - 5 to x + 5; the square must lie wholly inside the
    // image or construction throws.
    int halfsize = initSize / 2;
    this.left = x - halfsize;
    this.right = x + halfsize;
    this.top = y - halfsize;
    this.bottom = y + halfsize;
    if (this.top < 0 || this.left < 0 || this.bottom >= this.height
        || this.right >= this.width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }
}
