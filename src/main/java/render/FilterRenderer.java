/*
 * Runs image filters as OpenGL ES 2.0 shader passes that read one or two source textures and write
 * into a pooled texture attached to a single framebuffer. A pass needs onSurfaceCreated first,
 * which records the maximum texture size and creates the framebuffer. Then loadFilter builds the
 * program and lookup textures, one setTextures overload chooses inputs from bitmaps or earlier
 * results, and render draws. Each render stores its output under a chain id in renderedTextures,
 * so a later setTextures call can feed it into the next pass, and getBitmap reads the pixels back.
 * Failures are recorded through reportError, and clearAll releases program, framebuffer, lookup,
 * pooled and rendered textures.
 */
package render;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import report.ErrorReport;
import graphics.ShaderUtils;
import imagefilter.ImageFilterManager;
import net.daum.mf.imagefilter.MixFilterManager;
import net.daum.mf.imagefilter.renderer.gl.util.Rotation;
import shader.FilterShader;
import texture.TextureInfo;
import texture.TextureInfoPool;

public class FilterRenderer extends app.imagefilter.FilterRenderer {
	/**
	 * Other threads can wait on this object; onSurfaceChanged calls notifyAll on it after
	 * recording the new surface size.
	 */
	public final Object mSurfaceChangedWaiter = new Object();
	private int programId;
	/**
	 * Parallel arrays of four lookup slots, one holding a texture id and the other the location of
	 * its lookupN sampler uniform; zero marks an empty slot.
	 */
	private int[] lookupTextures;
	private int[] lookupLocations;
	private int textureSizeLocation;
	private int positionLocation;
	private int texCoordLocation;
	private int texOriginLocation;
	private int texBlendLocation;

	private Rotation rotation;

	private int surfaceWidth;
	private int surfaceHeight;

	private int imageWidth;
	private int imageHeight;

	/**
	 * Zero until onSurfaceCreated queries the GL limit, so uploadBitmapTexture rejects every
	 * bitmap before that.
	 */
	private int maxTextureSize;

	private TextureInfo inputTexture;
	private TextureInfo secondTexture;
	private TextureInfoPool textureInfoPool;

	private boolean blendEnabled = false;

	/**
	 * One-element arrays because the GL generate and delete calls fill and read int arrays; zero
	 * means no object exists.
	 */
	private int[] framebufferIds;
	private int[] renderbufferIds;

	/**
	 * Keyed by chain id: render adds entries, moveTextureTargetIdToChainId renames them and
	 * clearRenderedTextures deletes them.
	 */
	private HashMap renderedTextures;

	public FilterRenderer() {
		setRotation(Rotation.NORMAL);
		this.framebufferIds = new int[1];
		this.framebufferIds[0] = 0;
		this.renderbufferIds = new int[1];
		this.renderbufferIds[0] = 0;
		this.programId = 0;
		this.textureInfoPool = new TextureInfoPool();
		this.renderedTextures = new HashMap();
		this.lookupTextures = new int[4];
		this.lookupLocations = new int[4];

		this.maxTextureSize = 0;

		textureSizeLocation = -1;
	}

	/**
	 * Scales the image size to the largest size that fits the surface while keeping the aspect
	 * ratio, swapping surface sides for quarter turns. Example: a 1080×1920 surface with
	 * ROTATION_90 becomes 1920×1080; a 4000×3000 image gives scale min(0.48, 0.36) = 0.36 and
	 * becomes 1440×1080.
	 */
	private void scaleToFit() {
		float w = this.surfaceWidth;
		float h = this.surfaceHeight;
		if ((this.rotation == Rotation.ROTATION_270)
				|| (this.rotation == Rotation.ROTATION_90)) {
			float ww = h;
			float hh = w;
			w = ww;
			h = hh;
		}
		float scale = Math.min(w / this.imageWidth, h / this.imageHeight);
		this.imageWidth = Math.round(this.imageWidth * scale);
		this.imageHeight = Math.round(this.imageHeight * scale);
	}

	// clear

	@Override
	public void clearAll() {
		// Releases the GL objects the renderer holds; because the framebuffer id is reset to zero,
		// the next onSurfaceCreated creates a new one.
		deleteProgram();
		deleteFramebuffers();
		deleteLookupTextures();
		clearTextureInfoPool();
		clearRenderedTextures();
		releaseInputTextures();
	}

	public void clearRenderedTextures() {
		ImageFilterManager imageFilterManager = ImageFilterManager
				.getInstance();
		// Locks the shared ImageFilterManager instance, so this deletion does not overlap other
		// code that synchronizes on the same instance.
		synchronized (imageFilterManager) {
			for (Iterator it = this.renderedTextures.values().iterator(); it
					.hasNext();) {
				TextureInfo textureInfo = (TextureInfo) it.next();
				textureInfo.deleteTexture();
			}
			this.renderedTextures.clear();
		}
	}

	public void clearTextureInfoPool() {
		this.textureInfoPool.deleteTextures();
	}

	// create

	public int createLookupTexture(int width, int height, int format,
			Buffer buffers) {
		// Creates one texture from caller-supplied texel data, using the same active unit that
		// render selects for the input image; render binds the returned id again to its own lookup
		// unit before drawing, and loadShader keeps it in lookupTextures.
		int[] textureIds = new int[1];
		GLES20.glGenTextures(1, textureIds, 0);
		GLES20.glActiveTexture(33984);
		GLES20.glBindTexture(3553, textureIds[0]);
		GLES20.glTexParameterf(3553, 10241, 9729.0F);
		GLES20.glTexParameterf(3553, 10240, 9729.0F);
		GLES20.glTexParameterf(3553, 10242, 33071.0F);
		GLES20.glTexParameterf(3553, 10243, 33071.0F);
		GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, format, 5121,
				buffers);
		return textureIds[0];
	}

	// delete

	private void deleteFramebuffers() {
		// Each id is deleted only when nonzero and then zeroed, so repeated calls skip objects
		// already deleted.
		if (this.framebufferIds[0] != 0) {
			GLES20.glDeleteFramebuffers(1, this.framebufferIds, 0);
			this.framebufferIds[0] = 0;
		}
		if (this.renderbufferIds[0] != 0) {
			GLES20.glDeleteRenderbuffers(1, this.renderbufferIds, 0);
			this.renderbufferIds[0] = 0;
		}
	}

	private void deleteProgram() {
		if (this.programId > 0) {
			GLES20.glDeleteProgram(this.programId);
			this.programId = 0;
		}
	}

	private void deleteLookupTextures() {
		int i = 0;
		while (i < this.lookupTextures.length) {
			if (this.lookupTextures[i] > 0) {
				// Deletes slot i by passing the array offset i, then clears its location too, so
				// render skips the slot on the next pass.
				GLES20.glDeleteTextures(1, this.lookupTextures, i);
				this.lookupTextures[i] = 0;
				this.lookupLocations[i] = 0;
			}
			i++;
		}
	}

	@Override
	public void drawToTarget() {
	}

	/**
	 * Keeps only the first failure: when params already carry an error, later calls leave it
	 * untouched. The user info joins the manager version, the original image size (-1, -1 when no
	 * image is set) and element 3 of the current stack trace, e.g. version_(640, 480)_ followed by
	 * that frame.
	 */
	private void reportError() {
		if (getParams().getError() != null)
			return;
		ImageFilterManager sharedFilterManager = ImageFilterManager
				.getInstance();
		String version = sharedFilterManager.getVersion();
		int width = -1;
		int height = -1;
		Bitmap image = getParams().getOriginalImage();
		if (image != null) {
			width = image.getWidth();
			height = image.getHeight();
		}
		String invokerClass = Thread.currentThread().getStackTrace()[3]
				.toString();
		ErrorReport err = new ErrorReport();
		err.setCode(0);
		err.setDomain("com.example.photofilter");
		err.setUserInfo(version + "_(" + width + ", " + height + ")_"
				+ invokerClass);
		getParams().setError(err);
	}

	/**
	 * Returns -1 when the shader has no fragment source, which loadShader treats as failure;
	 * otherwise returns what ShaderUtils.compileShader gives for the current program.
	 */
	private int compileFragmentShader(FilterShader filterShader) {
		String fragmentShaderSource = filterShader.getFragmentShader();
		if (fragmentShaderSource == null) {
			reportError();
			return -1;
		}
		return ShaderUtils.compileShader(this.programId, 35632,
				fragmentShaderSource);
	}

	/**
	 * Rejects recycled bitmaps and any side above maxTextureSize, returning null after
	 * reportError; otherwise takes a texture of matching size from the pool and fills it with the
	 * bitmap.
	 */
	private TextureInfo uploadBitmapTexture(Bitmap buffers) {
		if ((buffers.isRecycled())
				|| (buffers.getWidth() > this.maxTextureSize)
				|| (buffers.getHeight() > this.maxTextureSize)) {
			reportError();
			return null;
		}
		TextureInfo textureInfo = this.textureInfoPool.getTextureInfo(
				buffers.getWidth(), buffers.getHeight());
		textureInfo.fillTexture(buffers);
		return textureInfo;
	}

	// init

	private int compileVertexShader(FilterShader filterShader) {
		// Same contract as compileFragmentShader, for the vertex stage.
		String vertexShaderSource = filterShader.getVertexShader();
		if (vertexShaderSource == null) {
			reportError();
			return -1;
		}
		return ShaderUtils.compileShader(this.programId, 35633,
				vertexShaderSource);
	}

	/**
	 * Requires texOrigin, a_position and a_texCoord in the linked program and fails on the first
	 * missing one. The blend sampler may be named texBlend or texHist; u_texture_size is optional
	 * and stays -1 when absent, which makes render skip it.
	 */
	private boolean initShaderLocations(String filterKey) {
		this.texOriginLocation = GLES20.glGetUniformLocation(this.programId,
				"texOrigin");
		if (this.texOriginLocation == -1) {
			reportError();
			return false;
		}
		this.positionLocation = GLES20.glGetAttribLocation(this.programId,
				"a_position");
		if (this.positionLocation == -1) {
			reportError();
			return false;
		}
		this.texCoordLocation = GLES20.glGetAttribLocation(this.programId,
				"a_texCoord");
		if (this.texCoordLocation == -1) {
			reportError();
			return false;
		}
		this.texBlendLocation = GLES20.glGetUniformLocation(this.programId,
				"texBlend");
		if (this.texBlendLocation == -1)
			this.texBlendLocation = GLES20.glGetUniformLocation(this.programId,
					"texHist");
		this.textureSizeLocation = GLES20.glGetUniformLocation(this.programId,
				"u_texture_size");

		return true;
	}

	/**
	 * Gives input textures back to the pool unless they are stored as rendered results, which must
	 * survive for later chain lookups; both fields end up null either way.
	 */
	private void releaseInputTextures() {
		if (this.inputTexture != null) {
			if (!this.renderedTextures.containsValue(this.inputTexture))
				this.textureInfoPool.saveTextureInfo(this.inputTexture);
			this.inputTexture = null;
		}
		if (this.secondTexture != null) {
			if (!this.renderedTextures.containsValue(this.secondTexture))
				this.textureInfoPool.saveTextureInfo(this.secondTexture);
			this.secondTexture = null;
		}
	}

	/**
	 * Setting the rotation rescales the current image size against the surface immediately.
	 */
	public void setRotation(Rotation rotation) {
		this.rotation = rotation;
		scaleToFit();
	}

	@Override
	public boolean setTextures(Bitmap image) {
		// Uploads a single bitmap as the only input and takes its size as the output size for
		// render.
		if (image == null) {
			reportError();
			return false;
		}
		this.imageWidth = image.getWidth();
		this.imageHeight = image.getHeight();
		if (this.inputTexture != null)
			this.inputTexture.deleteTexture();
		this.inputTexture = uploadBitmapTexture(image);
		if (this.inputTexture != null)
			return true;
		return false;
	}

	@Override
	public boolean setTextures(String chainId) {
		// Reuses an earlier result as the only input; the image size is left from the previous
		// call, so render writes at that size. An unknown id returns false without reportError.
		if (chainId == null) {
			reportError();
			return false;
		}
		this.inputTexture = (TextureInfo) this.renderedTextures.get(chainId);
		if (this.inputTexture != null)
			return true;
		return false;
	}

	@Override
	public boolean setTextures(Bitmap firstImage, Bitmap secondImage) {
		// Two-input forms set blendEnabled so render binds secondTexture; render resets the flag
		// after drawing. The output size comes from the first bitmap.
		if ((firstImage == null) || (secondImage == null)) {
			reportError();
			return false;
		}
		this.imageWidth = firstImage.getWidth();
		this.imageHeight = firstImage.getHeight();
		this.inputTexture = uploadBitmapTexture(firstImage);
		this.secondTexture = uploadBitmapTexture(secondImage);
		if ((this.inputTexture != null) && (this.secondTexture != null)) {
			this.blendEnabled = true;
			return true;
		}
		reportError();
		return false;
	}

	@Override
	public boolean setTextures(String firstChainId, String secondChainId) {
		// Both inputs come from earlier results, so the output size stays whatever was last set.
		if ((firstChainId == null) || (secondChainId == null)) {
			reportError();
			return false;
		}
		this.inputTexture = (TextureInfo) this.renderedTextures
				.get(firstChainId);
		this.secondTexture = (TextureInfo) this.renderedTextures
				.get(secondChainId);
		if ((this.inputTexture != null) && (this.secondTexture != null)) {
			this.blendEnabled = true;
			return true;
		}
		reportError();
		return false;
	}

	@Override
	public boolean setTextures(String chainId, Bitmap image) {
		if ((chainId == null) || (image == null)) {
			reportError();
			return false;
		}
		this.inputTexture = (TextureInfo) this.renderedTextures.get(chainId);
		this.secondTexture = uploadBitmapTexture(image);
		if ((this.inputTexture != null) && (this.secondTexture != null)) {
			this.blendEnabled = true;
			return true;
		}
		reportError();
		return false;
	}

	@Override
	public boolean setTextures(Bitmap image, String chainId) {
		// Unlike the previous overload, the bitmap here is the first input and sets the output
		// size.
		if ((image == null) || (chainId == null)) {
			reportError();
			return false;
		}
		this.imageWidth = image.getWidth();
		this.imageHeight = image.getHeight();
		this.inputTexture = uploadBitmapTexture(image);
		this.secondTexture = (TextureInfo) this.renderedTextures.get(chainId);
		if ((this.inputTexture != null) && (this.secondTexture != null)) {
			this.blendEnabled = true;
			return true;
		}
		reportError();
		return false;
	}

	@Override
	public boolean loadFilter(String module, int width, int height,
			Map<String, String> metadata) {
		return loadShader(module, width, height, metadata);
	}

	/**
	 * Builds a fresh program for the module's shader: any previous program is deleted, the shader
	 * is initialized with metadata and size before its sources are compiled, and locations are
	 * looked up after linking. Each non-null lookup table i becomes a texture bound to uniform
	 * lookup(i+1), e.g. slot 0 feeds lookup1.
	 */
	public boolean loadShader(String module, int width, int height,
			Map<String, String> metadata) {
		FilterShader filterShader = MixFilterManager.getInstance()
				.getShaderByModule(module);
		if (filterShader == null) {
			reportError();
			return false;
		}
		if (this.programId > 0)
			GLES20.glDeleteProgram(this.programId);
		this.programId = GLES20.glCreateProgram();
		if (this.programId <= 0) {
			reportError();
			return false;
		}
		filterShader.initialize(metadata, this.programId, width, height);
		filterShader.setResourceRootUri(getParams().getFilterInfo()
				.getResourceRootUri());
		int vertexShader = compileVertexShader(filterShader);
		int fragmentShader = compileFragmentShader(filterShader);
		// Both stages are compiled before this check, so a missing source in either stage ends the
		// load here.
		if ((vertexShader < 0) || (fragmentShader < 0))
			return false;
		GLES20.glAttachShader(this.programId, fragmentShader);
		GLES20.glAttachShader(this.programId, vertexShader);
		if (!ShaderUtils.linkProgram(this.programId)) {
			ShaderUtils.destroyShaders(vertexShader, fragmentShader,
					this.programId);
			reportError();
			return false;
		}
		if (!initShaderLocations(module)) {
			reportError();
			return false;
		}
		int i = 0;
		int n = this.lookupTextures.length;
		while (i < n) {
			int[] lookupTable = filterShader.getLookupData(i);
			if (lookupTable != null) {
				GLES20.glUseProgram(this.programId);
				int widthD = filterShader.getLookupDataWidth(i);
				int heightD = filterShader.getLookupDataHeight(i);
				// A height of zero means rows are derived from the table length: 256 ints at width
				// 16 give 16 rows.
				if (heightD == 0)
					heightD = lookupTable.length / widthD;
				this.lookupLocations[i] = GLES20.glGetUniformLocation(
						this.programId, "lookup" + (i + 1));
				this.lookupTextures[i] = createLookupTexture(widthD, heightD,
						6408, IntBuffer.wrap(lookupTable));
			}
			i++;
		}
		// Deleting the shaders after linking only flags them; the linked program stays usable.
		if (vertexShader > 0)
			GLES20.glDeleteShader(vertexShader);
		if (fragmentShader > 0)
			GLES20.glDeleteShader(fragmentShader);

		return true;
	}

	@Override
	public void moveTextureTargetIdToChainId(String fromTexture,
			String toChain) {
		// Moves a result from one chain id to another; nothing happens when fromTexture has no
		// entry.
		TextureInfo textureInfo = (TextureInfo) this.renderedTextures
				.get(fromTexture);
		if (textureInfo != null) {
			this.renderedTextures.put(toChain, textureInfo);
			this.renderedTextures.remove(fromTexture);
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		this.surfaceWidth = width;
		this.surfaceHeight = height;
		GLES20.glViewport(0, 0, width, height);
		synchronized (this.mSurfaceChangedWaiter) {
			this.mSurfaceChangedWaiter.notifyAll();
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// The framebuffer is created only while its id is zero, so after clearAll a new surface
		// creates another; maxTextureSize is refreshed on every call.
		GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		GLES20.glDisable(2929);
		GLES20.glPixelStorei(3317, 1);
		GLES20.glPixelStorei(3333, 1);

		int[] iArray = new int[1];
		GLES20.glGetIntegerv(3379, iArray, 0);
		GLES20.glDisable(3024);
		this.maxTextureSize = iArray[0];
		if (this.framebufferIds[0] == 0)
			GLES20.glGenFramebuffers(1, this.framebufferIds, 0);
	}

	@Override
	public int render(String chainId) {
		// Output is drawn at the image size, not the surface size, into a pool texture of that
		// size attached to the renderer's framebuffer; the framebuffer stays bound afterwards,
		// which is what getBitmap reads from.
		GLES20.glViewport(0, 0, this.imageWidth, this.imageHeight);
		GLES20.glBindFramebuffer(36160, this.framebufferIds[0]);
		TextureInfo textureInfo = this.textureInfoPool.getTextureInfo(
				this.imageWidth, this.imageHeight);
		int textureId = textureInfo.getName();
		GLES20.glFramebufferTexture2D(36160, 36064, 3553, textureId, 0);

		// Four corners of a full-screen quad, three floats each; the stride of 12 below is 3
		// floats × 4 bytes.
		float[] vertexPoints = {1f, 1f, 0f, -1f, 1f, 0f, 1f, -1f, 0f, -1f,
				-1f, 0f };
		ByteBuffer vertexPointsBB = ByteBuffer
				.allocateDirect(vertexPoints.length * 4);
		vertexPointsBB.order(ByteOrder.nativeOrder());
		FloatBuffer vertexPointsFB = vertexPointsBB.asFloatBuffer();
		vertexPointsFB.put(vertexPoints);
		vertexPointsFB.position(0);

		// Texture coordinates pair with the corners in order, (1,1)→(1,1), (-1,1)→(0,1),
		// (1,-1)→(1,0), (-1,-1)→(0,0), so the whole input maps onto the quad without flipping;
		// stride 8 is 2 floats × 4 bytes.
		float[] texCoords = {1f, 1f, 0f, 1f, 1f, 0f, 0f, 0f };
		ByteBuffer texCoordsBB = ByteBuffer
				.allocateDirect(texCoords.length * 4);
		texCoordsBB.order(ByteOrder.nativeOrder());
		FloatBuffer texCoordsFB = texCoordsBB.asFloatBuffer();
		texCoordsFB.put(texCoords);
		texCoordsFB.position(0);

		GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		GLES20.glClear(16640);
		GLES20.glUseProgram(this.programId);
		GLES20.glActiveTexture(33984);
		GLES20.glBindTexture(3553, this.inputTexture.getName());
		// The input image uses sampler unit 0, and the second texture below uses unit 1.
		GLES20.glUniform1i(this.texOriginLocation, 0);

		if (blendEnabled) {
			GLES20.glActiveTexture(33985);
			GLES20.glBindTexture(3553, this.secondTexture.getName());
			GLES20.glUniform1i(this.texBlendLocation, 1);
		}
		// Lookup slots use units from textureIndex + 2 upward so they never share a unit with the
		// two images, e.g. slot 1 goes to unit 3.
		int textureIndex = 0;
		int textureSize = this.lookupTextures.length;
		while (textureIndex < textureSize) {
			if (this.lookupTextures[textureIndex] != 0) {
				GLES20.glActiveTexture(33986 + textureIndex);
				GLES20.glBindTexture(3553, this.lookupTextures[textureIndex]);
				GLES20.glUniform1i(this.lookupLocations[textureIndex],
						textureIndex + 2);
			}
			textureIndex++;
		}
		GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 12,
				vertexPointsFB);
		GLES20.glEnableVertexAttribArray(this.positionLocation);
		GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 8,
				texCoordsFB);
		GLES20.glEnableVertexAttribArray(this.texCoordLocation);
		// Passes the size of one texel in texture coordinates, e.g. 1/640 = 0.0015625 for a
		// 640-wide image.
		if (this.textureSizeLocation != -1) {
			float textureW = 1f / this.imageWidth;
			float textureH = 1f / this.imageHeight;
			GLES20.glUniform2f(this.textureSizeLocation, textureW, textureH);
		}
		GLES20.glDrawArrays(5, 0, 4);

		// Waits for the draw to finish before the texture is stored as a result or read back.
		GLES20.glFinish();

		// When chainId already has a result, the old texture goes back to the pool before being
		// replaced, or through releaseInputTextures when it was an input of this pass, so a
		// repeated chain id does not leave a texture unused and unreleased.
		TextureInfo texInfo = (TextureInfo) this.renderedTextures.get(chainId);
		if (texInfo != null) {
			if ((texInfo != this.inputTexture) && (texInfo != this.secondTexture))
				this.textureInfoPool.saveTextureInfo(texInfo);
			this.renderedTextures.remove(chainId);
		}
		this.renderedTextures.put(chainId, textureInfo);
		releaseInputTextures();

		// Lookup textures are dropped after every pass, so another render has them only after a
		// new loadFilter; the blend flag is cleared the same way.
		deleteLookupTextures();
		this.blendEnabled = false;
		return textureId;
	}

	/**
	 * Reads the image-sized area of the currently bound framebuffer, which after render holds the
	 * last result, into a new bitmap with the same width and height.
	 */
	public Bitmap getBitmap() {
		IntBuffer pixelsBuffer = IntBuffer
				.allocate(this.imageWidth * this.imageHeight);
		GLES20.glReadPixels(0, 0, this.imageWidth, this.imageHeight, 6408,
				5121, pixelsBuffer);
		Bitmap bitmap = Bitmap.createBitmap(this.imageWidth, this.imageHeight,
				Bitmap.Config.ARGB_8888);
		bitmap.copyPixelsFromBuffer(pixelsBuffer);
		return bitmap;
	}
}
