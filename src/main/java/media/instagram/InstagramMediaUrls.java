/*
 * Chooses URLs for an Instagram media item: getDisplayUrl gives a VIDEO without a media URL its
 * thumbnail and an IMAGE its media URL, and returns null otherwise; getVideoUrl returns a VIDEO's
 * media URL when present.
 */
package media.instagram;

import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity;

public abstract class InstagramMediaUrls {
  public static String getDisplayUrl(InstagramMediaEntity media) {
    // A VIDEO with a media URL gets null here; getVideoUrl supplies that URL.
    if (media.getMediaType().equals("VIDEO") && media.getMediaUrl() == null) {
      return media.getThumbnailUrl();
    } else if (media.getMediaType().equals("IMAGE")) {
      return media.getMediaUrl();
    } else {
      return null;
    }
  }

  public static String getVideoUrl(InstagramMediaEntity media) {
    if (media.getMediaType().equals("VIDEO") && media.getMediaUrl() != null) {
      return media.getMediaUrl();
    } else {
      return null;
    }
  }
}
