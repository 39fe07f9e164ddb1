package graphics;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Surface;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.IoUtils;
import io.RecyclableStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * Static helpers for decoding, scaling, tiling and rotating bitmaps. Most methods swallow failures
 * and return null, the input bitmap or a 0x0 size instead of throwing.
 */
public abstract class ImageUtils
{
	public static Bitmap autoResizeImage(final Bitmap srcImage, int targetWidth, int targetHeight)
	{
		if(srcImage.isRecycled())
			return srcImage;
		
		int imgWidth = srcImage.getWidth();
		int imgHeight = srcImage.getHeight();
		
		Bitmap resizeImage = null;
		// The longer side decides which target is kept. A 1000x2000 source with target 300x600
		// keeps height 600 and derives width 600 / 2.0 = 300. A square source takes the else
		// branch and keeps targetWidth.
		if(imgHeight > imgWidth) //세로로 긴 이미지인 경우 
		{
			double heightRatio = ((double)imgHeight) / ((double)imgWidth);
			targetWidth = (int) (((double)targetHeight) / heightRatio);
		}
		else
		{
			double widthRatio = ((double)imgWidth) / ((double)imgHeight);
			targetHeight = (int) (((double)targetWidth) / widthRatio);
		}
		try
		{
			// Returns null when memory runs out. The source bitmap is never recycled here.
			resizeImage = Bitmap.createScaledBitmap(srcImage, targetWidth, targetHeight, true);
		}
		catch(OutOfMemoryError e)
		{
			
		}
		return resizeImage;	
	}

	/**
	 * 주어진 URI에 있는 이미지의 크기(너비, 높이)를 읽어 반환
	 * <p>
	 * 읽기에 실패한 경우 0 크기를 반환
	 * </p>
	 * 
	 * @param resolver
	 *            이미지를 읽을 ContentResolver
	 * @param uri
	 *            이미지 데이터의 uri
	 */
	public static ImageSize getBitmapOfWidth(final ContentResolver resolver, final Uri uri)
	{
		RecyclableStream stream = null;
		try
		{
			stream = new RecyclableStream(resolver.openInputStream(uri));

			// 비트맵 전체를 올리지 않고 BitmapFactory.options 객체를 이용한 비트맵 세부정보 읽음
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Only the bounds are decoded, so no pixel memory is allocated. outWidth and outHeight
			// are -1 when the stream is not a decodable image.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(stream, null, options);
			return new ImageSize(options.outWidth, options.outHeight);

		}
		catch (Exception e)
		{

		}
		finally
		{
			IoUtils.closeQuietly(stream);
		}
		return new ImageSize(0,0);
	}

	/**
	 * Base64 문자열을 디코딩하여 비트맵으로 읽어옴, coverMode 인 경우 타일링 하여 읽어옴
	 */
	public static Bitmap getBitmapWithBase64String(String base64String, int width, int height, boolean coverMode)
	{
		Bitmap bitmap = null;
		ByteArrayInputStream byteStream = null;
		BufferedInputStream bufferedInputStream = null;
		try
		{
			byte[] imageByteArray = Base64.decode(base64String.getBytes(), Base64.DEFAULT);
			byteStream = new ByteArrayInputStream(imageByteArray);
			bufferedInputStream = new BufferedInputStream(byteStream);
			if (coverMode)
			{
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
				bitmap = BitmapFactory.decodeStream(bufferedInputStream, null, opt);

				// The pixel array is sized from the decoded bitmap, and its size is read before
				// the bitmap is recycled.
				int bmpWidth = bitmap.getWidth();
				int bmpHeight = bitmap.getHeight();
				int size = bmpWidth * bmpHeight;
				int pixels[] = new int[size];
				bitmap.getPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight); // 기존 사진의 pixel만 따로 분리하여 배열에 저장한다.
				bitmap.recycle();
				// The decoded size read above is used, since bitmap is recycled at this point.
				bitmap = Bitmap.createBitmap(pixels, bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888); // 고용량 사진의 pixel만으로 bitmap파일 재생성,
																													// 이때 Config.ARGB_8888 고용량 파일의 configuration을 선택해준다.

				return makePatternImage(bitmap, width, height); // Canvas 와 Paint의 drawPaint를 이용해 pattern을 생성한다.
			}
			else
			{
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				// outWidth and outHeight are written by the decoder, so these values do not resize
				// the result.
				options.outWidth = width;
				options.outHeight = height;
				return BitmapFactory.decodeStream(bufferedInputStream, null, options);
			}
		}
		catch (Exception e)
		{

		}
		finally
		{
			IoUtils.closeQuietly(bufferedInputStream);
			IoUtils.closeQuietly(byteStream);
		}
		return bitmap;
	}

	public static int getDisplayRotation(Activity activity)
	{
		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
		switch (rotation)
		{
			case Surface.ROTATION_0:
				return 0;
			case Surface.ROTATION_90:
				return 90;
			case Surface.ROTATION_180:
				return 180;
			case Surface.ROTATION_270:
				return 270;
		}
		return 0;
	}

	public static Bitmap getImageBitmap(String imageURL)
	{
		if (TextUtils.isEmpty(imageURL))
			return null;

		// This is a full separate read of the same file or URL, done only to choose inSampleSize.
		// A remote image is therefore fetched twice.
		ImageSize imageSize = getBitmapOfWidth(imageURL);

		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		RecyclableStream stream = null;
		InputStream is = null;
		try
		{

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = imageSize.getScaleSize();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;

			// Anything not starting with "http" is opened as a local file path. "https" also
			// matches the prefix.
			if (!imageURL.startsWith("http"))
			{
				is = new FileInputStream(imageURL);
			}
			else
			{
				URL url = new URL(imageURL);
				connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

				connection.connect();
				is = connection.getInputStream();
			}

			stream = new RecyclableStream(is);

			// A decode failure returns null. Only IO and URL errors are caught, so other runtime
			// exceptions propagate.
			bitmap = BitmapFactory.decodeStream(stream, null, options);

		}
		catch (MalformedURLException e)
		{

		}
		catch (IOException e)
		{

		}
		finally
		{
			IoUtils.closeQuietly(stream);
			IoUtils.closeQuietly(is);
			if (connection != null)
			{
				connection.disconnect();
			}
		}
		return bitmap;
	}

	/**
	 * String 을 int 형으로 변환 "0x" 이나 "0X" 가 prefix 일 경우 16진수로 변환
	 */
	public static int getIntValue(String str)
	{
		if (str == null || str.equals(""))
			return 0;
		int type = 10;
		if (str.startsWith("0x") || str.startsWith("0X"))
		{
			// The prefix is stripped case-insensitively. Parsing as long lets values like
			// 0xFFFFFFFF fit, and the cast to int then keeps the low 32 bits, giving -1.
			str = str.replaceFirst("(?i)^0x", "").toUpperCase(Locale.KOREA);
			type = 16;
		}
		// Non-numeric text throws NumberFormatException to the caller.
		return (int) Long.parseLong(str, type);

	}

	/**
	 * 주어진 비트맵을 이용,<br>
	 * targetWidth 와 targetHeight를 기준으로 타일링 한후 targetWidth와
	 * targetHeight 크기의 새로운 비트맵 생성하고,<br>
	 * 타일로 만들어진 비트맵을 캔버스 및 페인트 오브젝트를 이용하여 새로만들어진 비트맵 리턴 <br>
	 * <p>
	 * [ 주의 ] 기존 비트맵은 삭제됨 <br>
	 * </p>
	 * 
	 * @param oldBitmap
	 *            기존 비트맵, TileMode 적용할 비트맵<br>
	 * @param targetWidth
	 *            새로만들 비트맵의 너비<br>
	 * @param targetHeight
	 *            새로만들 비트맵의 높이<br>
	 * @return 타일모드 적용된 새로만들어진 비트맵 오브젝트
	 * */
	public static Bitmap makePatternImage(Bitmap oldBitmap, int targetWidth, int targetHeight)
	{
		if (oldBitmap == null)
			return null;

		Bitmap newBitmap = Bitmap.createBitmap(targetWidth, // 비트맵 너비 적용
				targetHeight,// 비트맵 높이 적용
				Bitmap.Config.ARGB_8888);// 비트맵 포맷

		BitmapShader shader;
		Paint paint;
		Canvas myCanvas;
		shader = new BitmapShader(oldBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);// 리피트 모드로 변경

		paint = new Paint();
		paint.setShader(shader);// 페인트 오브젝트에 쉐이더 제공

		myCanvas = new Canvas(newBitmap);// 캔버스 오브젝트 생성 및 기입비트맵 지정
		// A white background shows through wherever the tiled image is transparent.
		myCanvas.drawColor(Color.WHITE);
		myCanvas.drawPaint(paint); // 기존 비트맵 타일링 draw 완성
		// The source is recycled after drawing. Callers must not use oldBitmap after this call.
		recycleImageWithSafe(oldBitmap);
		return newBitmap; // 변경된 비트맵을 적용, 리턴
	}

	public static void recycleImageWithSafe(Bitmap bitmap)
	{
		if (bitmap != null && !bitmap.isRecycled())
		{
			bitmap.recycle();
		}
	}

	/**
	 * 이미지 resizing 실행후 비트맵 리턴<br>
	 * 1. 인자로 받은 비트맵을 가로 세로로 인자로 받은 사이즈의 크기로 비율 무시 잠금없이 이미지를 리사이즈
	 * <p>
	 * 인자로 받은 비트맵이 곧바로 리사이징 되고 기존 비트맵에 해당됨으로 삭제 될 수 있으니 주의해야함
	 * </p>
	 * 
	 * @param image
	 *            : 리사이징 작업을 하고자 하는 비트맵 원본(리사이징이 성공하여 새로운 비트맵이 생성될 경우 기존 비트맵 삭제)
	 * @param resize_width
	 *            : 원하는 이미지 너비
	 * @param resize_height
	 *            : 원하는 이미지 높이
	 * @return 리사이즈 된 비트맵 -> 메모리 부족으로 실패했을 경우 리턴 null
	 */
	public static Bitmap resizeImage(Bitmap image, int resize_width, int resize_height)
	{
		try
		{
			// createScaledBitmap may return the same instance when the size is unchanged. The
			// original is recycled only when a new bitmap was made.
			Bitmap imgResized = Bitmap.createScaledBitmap(image, resize_width, resize_height, true);

			// 새 비트맵이 생성된 경우 원본 비트맵 메모리해제
			if (imgResized != image)
				recycleImageWithSafe(image);
			return imgResized;
		}
		catch (OutOfMemoryError e)
		{
			return null;
		}
	}

	/**
	 * 주어진 비트맵을 degrees 만큼 회전한 비트맵 돌려 줌<br>
	 */
	public static Bitmap rotate(Bitmap bitmap, int degrees)
	{
		return rotateAndMirror(bitmap, degrees, false);
	}

	/**
	 * 주어진 비트맵을 degrees 만큼 회전하고, mirror 인 경우 좌우 반전한 비트맵 돌려 줌<br>
	 */
	public static Bitmap rotateAndMirror(Bitmap bitmap, int degrees, boolean mirror)
	{
		if ((degrees != 0 || mirror) && bitmap != null)
		{
			Matrix m = new Matrix();
			// Rotate around the image center

			m.setRotate(degrees, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);

			if (mirror)
			{
				m.postScale(-1, 1);

				// Degrees are normalised into 0..359 so that -90 maps to 270. Values outside
				// -360..359 stay negative or large and reach the default case.
				degrees = (degrees + 360) % 360;
				switch (degrees)
				{
					case 0:
					case 180:
						// Mirroring by scale -1 moves the image into negative x. Translating by
						// the width after rotation, which is the source height for 90 and 270,
						// brings it back into view.
						m.postTranslate(bitmap.getWidth(), 0);
						break;
					case 90:
					case 270:
						m.postTranslate(bitmap.getHeight(), 0);
						break;
					default:

						// Only right-angle rotations are accepted when mirroring. Without
						// mirroring, any angle passes.
						throw new IllegalArgumentException("Invalid degrees=" + degrees);
				}
			}

			try
			{
				// On success the source is recycled and replaced. When memory runs out, the
				// unrotated source is returned unchanged.
				Bitmap b2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
				if (bitmap != b2)
				{
					bitmap.recycle();
					bitmap = b2;
				}
			}
			catch (OutOfMemoryError ex)
			{

			}
		}
		return bitmap;
	}

	/**
	 * 주어진 파일 경로 또는 http 주소의 이미지 크기(너비, 높이)를 읽어 반환
	 * <p>
	 * 읽기에 실패한 경우 0 크기를 반환
	 * </p>
	 */
	public static ImageSize getBitmapOfWidth(String imageURL)
	{
		RecyclableStream stream = null;
		HttpURLConnection connection = null;
		try
		{
			InputStream is;
			if (!imageURL.startsWith("http"))
			{
				is = new FileInputStream(imageURL);
			}
			else
			{
				URL url = new URL(imageURL);
				connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

				connection.connect();
				is = connection.getInputStream();
			}

			stream = new RecyclableStream(is);

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(stream, null, options);
			return new ImageSize(options.outWidth, options.outHeight);
		}
		catch (Exception e)
		{

		}
		finally
		{
			IoUtils.closeQuietly(stream);
			if (connection != null)
			{
				connection.disconnect();
			}
		}
		return new ImageSize(0, 0);
	}

	/**
	 * Width and height are decoded bounds. 0 or -1 means the read failed.
	 */
	public static class ImageSize
	{
		//small = SIZE_SMALL(512 ~ 1599),
		//medium = SIZE_MEDIUM(1600, 3199),
		//large = SIZE_LARGE(3200, 4799)
		public static final int SIZE_SMALL = 1;
		/**
		 * Equal constants give sample sizes of 1, 1, 2, 2 and 4. Medium and large images share one
		 * inSampleSize, 2.
		 */
		public static final int SIZE_SMALLSMALL = 1;
		public static final int SIZE_MEDIUM = 2;
		public static final int SIZE_LARGE = 2;
		public static final int SIZE_BIGLARGE = 4;

		private final int width;
		private final int height;

		public ImageSize(int width, int height)
		{
			this.width = width;
			this.height = height;
		}

		private boolean isHuge()
		{
			return width >= 4800 || height >= 4800;
		}

		private boolean isLarge()
		{
			// A side counts if either dimension is in range, and the checks run from largest to
			// smallest. 5000x100 is huge and samples by 4.
			return (width >= 3200 && width < 4800) ||
					(height >= 3200 && height < 4800);
		}

		private boolean isMedium()
		{
			return (width >= 1600 && width < 3200) ||
					(height >= 1600 && height < 3200);
		}

		private boolean isSmall()
		{
			return (width >= 512 && width < 1600) ||
					(height >= 512 && height < 1600);
		}

		/**
		 * Returns a BitmapFactory inSampleSize. Sizes below 512, and failed reads, give 1, meaning
		 * no subsampling.
		 */
		public int getScaleSize()
		{
			if (isHuge())
				return SIZE_BIGLARGE;
			else if (isLarge())
				return SIZE_LARGE;
			else if (isMedium())
				return SIZE_MEDIUM;
			else if (isSmall())
				return SIZE_SMALLSMALL;
			else
				return SIZE_SMALLSMALL;
		}
	}
}
