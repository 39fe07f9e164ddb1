/*
 * Static numeric helpers: Euclidean distance in float or int coordinates, rounding to the nearest
 * int, and summing an int array.
 */
package geometry;

public abstract class GeometryUtils {
  
  public static float distance(float aX, float aY, float bX, float bY) {
    float xDiff = aX - bX;
    float yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

  public static int round(float d) {
    // Adds 0.5 away from zero, then truncates toward zero: 2.5 gives 3, -2.5 gives -3, 2.49 gives
    // 2.
    return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
  }

  public static int sum(int[] ints) {
    int result = 0;
    int length = ints.length;

    for (int index = 0; index < length; ++index) {
      int i = ints[index];
      result += i;
    }

    return result;
  }

  public static float distance(int aX, int aY, int bX, int bY) {
    int xDiff = aX - bX;
    int yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }
}
