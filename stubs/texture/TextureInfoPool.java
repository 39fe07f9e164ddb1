package texture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the image-filter engine's texture pool, which no registry serves: textures handed
 * back are reused for the next request of the same size.
 */
public class TextureInfoPool {
    private final List<TextureInfo> free = new ArrayList<>();

    public TextureInfo getTextureInfo(int width, int height) {
        for (Iterator<TextureInfo> it = free.iterator(); it.hasNext();) {
            TextureInfo textureInfo = it.next();
            if (textureInfo.getWidth() == width && textureInfo.getHeight() == height) {
                it.remove();
                return textureInfo;
            }
        }
        return new TextureInfo(width, height);
    }

    public void saveTextureInfo(TextureInfo textureInfo) {
        if (!free.contains(textureInfo)) {
            free.add(textureInfo);
        }
    }

    public void deleteTextures() {
        for (TextureInfo textureInfo : free) {
            textureInfo.deleteTexture();
        }
        free.clear();
    }
}
