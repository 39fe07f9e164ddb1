package imagefilter;

/**
 * Holds the key that marks an image with no filter applied; the field is public and not final.
 */
public class Constants 
{
	/**
	 * 초기 이미지 (필터없는 원본 이미지)
	 */
	public static String ORIGINAL = "ORIGINAL";
}
