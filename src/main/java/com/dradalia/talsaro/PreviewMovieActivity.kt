/*
 * Plays one media uri with ExoPlayer and lets the user close, confirm or download it. Confirming
 * imports a local file: it resolves a path, reads the title and duration, checks size and length
 * limits, and returns result 503, 504 or 505 with extras. The player is built in preparePlayer
 * from onStart or onResume and freed in onPause or onStop. playWhenReady, currentWindow and
 * position carry playback across each release and through the saved instance state. PlayerListener
 * retries behind-live-window failures, and PlayerErrorMessageProvider turns other failures into a
 * dialog that closes the activity.
 */
package com.dradalia.talsaro

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.widget.ImageButton
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.network.model.common.VideoDetailInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DownloadStorage
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.isNullOrZero
import com.google.android.exoplayer2.audio.AudioAttributes
import app.databinding.ExoStyledPlayerCustomOverlayBinding
import app.databinding.PreviewMovieBinding
import logging.AppLog
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.max
import com.google.android.exoplayer2.util.ErrorMessageProvider
import com.google.android.exoplayer2.util.Util

/**
 * Acts as the click listener for the cancel, select and download buttons, and as the control
 * view's visibility listener, whose callback does nothing.
 */
class PreviewMovieActivity : TemplateAppCompatActivity(), View.OnClickListener, StyledPlayerControlView.VisibilityListener {
    companion object {
        const val PREVIEW_RESULT_OK = 101
        const val PREVIEW_RESULT_CANCEL = 102

        const val PREVIEW_REQUEST_CODE = 100

        /**
         * Walks the source exception's cause chain and returns true only for a source-type
         * ExoPlaybackException with a BehindLiveWindowException somewhere in that chain. Renderer
         * and other types return false at once, as does a chain that ends in null.
         */
        private fun isBehindLiveWindow(e: PlaybackException): Boolean {
            if (e !is ExoPlaybackException || e.type != ExoPlaybackException.TYPE_SOURCE) {
                return false
            }
            var cause: Throwable? = e.sourceException
            while (cause != null) {
                if (cause is BehindLiveWindowException) {
                    return true
                }
                cause = cause.cause
            }
            return false
        }
    }

    /**
     * Set in onCreate before any lifecycle callback that builds the player, because
     * readIntentExtras and releasePlayer touch these views.
     */
    private lateinit var binding: PreviewMovieBinding
    private lateinit var bindingCustomOverlay: ExoStyledPlayerCustomOverlayBinding
    /**
     * Found inside the player view's controller layout, and shown or hidden by readIntentExtras.
     */
    private lateinit var exoCustomDownload: ImageButton

    /**
     * Null while released; preparePlayer builds a new player only when this is null.
     */
    private var player: SimpleExoPlayer? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * These three survive player release and activity recreation. After resetPlaybackState they
     * mean: play when ready, no saved window, no saved position.
     */
    private var playWhenReady = false
    private var currentWindow = 0
    private var position = 0L

    /**
     * Filled from the "uri" extra and used for playback, download and import.
     */
    var uri: String? = null
    /**
     * The "fileName" extra, or the uri's last path segment when that extra is blank. It names
     * audio downloads and fills the audio overlay label.
     */
    private var fileName: String? = null
    var audioOnly: Boolean = false
    private var gaMenuName: String? = null

    /**
     * The player view gets the key first, so the controller can handle it; the activity sees it
     * only when the view does not consume it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return binding.playerView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    override val trackScreenName: String
        get() {
        // Falls back to an empty name when the "GA_SCREEN_NAME" extra is absent.
        return intent.getStringExtra("GA_SCREEN_NAME") ?: ""
    }

    override fun onClick(v: View) {
        // Buttons are matched by identity against the bound views.
        if (v === binding.btnCancel) {
            setResult(RESULT_CANCELED)
            finish()
        } else if (v === binding.btnSelect) {
            // Sets RESULT_OK with the uri first. importVideo may then set a different result, and
            // the activity finishes after it returns.
            val intent = Intent()
            intent.putExtra("uri", uri)
            setResult(RESULT_OK, intent)
            importVideo(uri ?: "")
            finish()
        } else if (v === exoCustomDownload) {

            // Runs in lifecycleScope, so the work is tied to the activity's lifecycle.
            lifecycleScope.launch {
                // Above Android Q no permission is requested; on Q and below the download needs
                // WRITE_EXTERNAL_STORAGE.
                val requirePermissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    arrayOf<String>()
                } else {
                    listOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).toTypedArray()
                }

                val requireMessage = getString(StringResourceIds.require_permisison_download)
                PermissionUtil.requestPermission(this@PreviewMovieActivity, requirePermissions, requireMessage, onGranted = {
                    if (gaMenuName?.trim { it <= ' ' }?.isNotEmpty() == true) {
                        val ga_action = String.format(
                            "%s|mb_1:%s",
                            gaMenuName,
                            InfoManager.whoAmI()
                        )
                        reportGaEvent("video", "download", ga_action, 0L)
                    }

                    if (uri?.isNotEmpty() == true) {
                        // Video downloads may first show the Wi-Fi alert, and they proceed only
                        // when its callback reports "success". Audio skips this alert.
                        if (!audioOnly && InfoManager.isShowingWifiAlertDialog()) {
                            WifiAlertDialog.show(this@PreviewMovieActivity, StringResourceIds.download) {
                                if (it == "success") {
                                    KDownloadManager.download(this@PreviewMovieActivity, uri ?: "", "video_high.mp4", ".download", -1)
                                }
                            }
                        } else {
                            // Audio keeps its own file name, and a null name means no download
                            // starts; video is always saved as "video_high.mp4".
                            val downloadFileName = if (audioOnly) fileName else "video_high.mp4"


                            downloadFileName?.let {
                                KDownloadManager.download(this@PreviewMovieActivity, uri ?: "", it, ".download", -1)
                            }
                        }
                    }

                })
            }

        }
    }

    // Activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreviewMovieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(ColorResources.black)
        binding.btnCancel.setOnClickListener(this)
        binding.btnCancel.text = getString(StringResourceIds.close)
        binding.btnSelect.setOnClickListener(this)
        binding.btnSelect.text = getString(StringResourceIds.confirm)

        // Wires the control visibility listener, the custom error messages and key focus for the
        // player view.
        binding.playerView.setControllerVisibilityListener(this)
        binding.playerView.setErrorMessageProvider(PlayerErrorMessageProvider())
        binding.playerView.requestFocus()

        exoCustomDownload = binding.playerView.findViewById<ImageButton>(ViewIdConstants.exo_custom_download).also {
            it.setOnClickListener(this)
        }
        // The audio-info overlay is inflated straight into the player view's overlay frame.
        bindingCustomOverlay = ExoStyledPlayerCustomOverlayBinding.inflate(layoutInflater, binding.playerView.overlayFrameLayout, true)

        // Restores playback saved by onSaveInstanceState; a fresh launch starts from the reset
        // state instead.
        if (savedInstanceState != null) {
            playWhenReady = savedInstanceState.getBoolean("auto_play")
            currentWindow = savedInstanceState.getInt("window")
            position = savedInstanceState.getLong("position")
        } else {
            resetPlaybackState()
        }
    }

    /**
     * Drops the current player and position. onResume then sees a null player and prepares it
     * again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        releasePlayer()
        resetPlaybackState()
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 the player lives from onStart to onStop, so it stays active while the
        // activity is visible but paused; at API 23 and below it lives from onResume to onPause.
        if (Util.SDK_INT > 23) {
            preparePlayer()
            binding.playerView.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also prepares whenever no player exists, for example after onNewIntent released it.
        if (Util.SDK_INT <= 23 || player == null) {
            preparePlayer()
            binding.playerView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            binding.playerView.onPause()
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            binding.playerView.onPause()
            releasePlayer()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reads the live player first. When the player is already released, the fields still hold
        // what releasePlayer saved.
        savePlayerState()
        outState.putBoolean("auto_play", playWhenReady)
        outState.putInt("window", currentWindow)
        outState.putLong("position", position)
    }

    // StyledPlayerControlView.VisibilityListener implementation
    override fun onVisibilityChange(visibility: Int) {
        // Do nothing.
    }

    // Internal methods
    private fun resetPlaybackState() {
        // INDEX_UNSET makes preparePlayer skip the seek and let setMediaItem reset to the default
        // position.
        playWhenReady = true
        currentWindow = C.INDEX_UNSET
        position = C.TIME_UNSET
    }

    private fun preparePlayer() {
        if (player == null) {
            // Extras are read only when a new player is built, so the uri and the download button
            // are set before playback starts.
            readIntentExtras(intent)

            val newPlayer = SimpleExoPlayer.Builder(this)
                .build()
            player = newPlayer

            newPlayer.addListener(PlayerListener())
            // Passing true lets the player manage audio focus itself.
            newPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
            // Carries over the saved or reset playWhenReady into the new player.
            newPlayer.playWhenReady = playWhenReady
            binding.playerView.player = newPlayer


            binding.playerView.setShowSubtitleButton(false)
            binding.playerView.setShowShuffleButton(false)
            binding.playerView.setShowVrButton(false)
            // Video size comes from the current video format, or 0x0 when there is none. Since 0
            // >= 0, audio-only media is treated as landscape. A 1920x1080 video turns landscape on
            // entering full screen and portrait on leaving it; a 720x1280 video keeps its
            // orientation.
            binding.playerView.setControllerOnFullScreenModeChangedListener { isFullScreen ->
                val videoSize = newPlayer.videoFormat?.let { it.width to it.height } ?: (0 to 0)
                val videoWidth = videoSize.first
                val videoHeight = videoSize.second
                if (!isFullScreen) {
                    // Zero clears the immersive flags set when entering full screen.
                    window.decorView.systemUiVisibility = 0

                    if (videoWidth >= videoHeight) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                } else {
                    window.decorView.systemUiVisibility =
                        (SYSTEM_UI_FLAG_IMMERSIVE_STICKY or SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_HIDE_NAVIGATION)

                    if (videoWidth >= videoHeight) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            }
        }

        // Runs on every call, including when the player already exists, so a recovery path re-sets
        // the media item; a null uri becomes an empty string and playback then fails through the
        // error provider. A saved window and position are sought first and kept by the new item.
        val mediaItem = MediaItem.fromUri(uri ?: "")
        val haveStartPosition = currentWindow != C.INDEX_UNSET
        if (haveStartPosition) {
            player?.seekTo(currentWindow, position)
        }
        player?.setMediaItem(mediaItem, !haveStartPosition)
        player?.prepare()
    }

    private fun readIntentExtras(intent: Intent?) {
        if (intent != null) {
            uri = getIntent().getStringExtra("uri")
            val alreadyUpload = getIntent().getBooleanExtra("already_upload", false)
            if (alreadyUpload)
                // "already_upload" hides the OK/Cancel bar, leaving playback only.
                binding.layoutOKCancel.visibility = View.GONE

            // Download is allowed unless the extra says otherwise.
            val isAllowedDownload = getIntent().getBooleanExtra("isAllowedDownload", true)
            val scheme = Uri.parse(uri ?: "").scheme

            val isUrlExist =
                isAllowedDownload && scheme?.trim { it <= ' ' }?.isNotEmpty() == true && (scheme?.equals("http", true) ?: false || scheme?.equals("https", true) ?: false)

            exoCustomDownload.setVisibleIf(isUrlExist)

            fileName = getIntent().getStringExtra("fileName")
            if (fileName === null || fileName?.trim { it <= ' ' }?.isEmpty() == true) {
                fileName = Uri.parse(uri ?: "").lastPathSegment
            }

            audioOnly = getIntent().getBooleanExtra("isOnlyAudio", false)
            gaMenuName = getIntent().getStringExtra("GA_MENU_NAME")
        }

        // A null, empty or whitespace-only uri shows a toast and closes the activity.
        if (uri.isNullOrEmpty() || uri?.trim { it <= ' ' }?.isEmpty() == true) {
            showToast(StringResourceIds.cant_play_video, 2)
            finish()
        }
    }

    /**
     * Saves the position before releasing so the next preparePlayer can seek back. The overlay
     * reset and keepScreenOn run even when no player exists.
     */
    private fun releasePlayer() {
        if (player != null) {
            savePlayerState()
            mediaPlayer?.stop()
            mediaPlayer = null
            player?.release()
            player = null
        }

        bindingCustomOverlay.exoCustomAudioInfoView.visibility = View.GONE
        bindingCustomOverlay.exoCustomLblAudioInfo.text = ""

        binding.playerView.keepScreenOn = false
    }

    private fun savePlayerState() {
        player?.let {
            playWhenReady = it.playWhenReady

            currentWindow = it.currentWindowIndex
            // A negative content position is stored as 0.
            position = max(0L, it.contentPosition)
        }
    }

    /**
     * Sets the bare result first, then sets it again with the intent as data when one is given.
     */
    private fun setResultAndFinish(result: Int, intent: Intent?) {
        setResult(result)
        intent?.let {
            setResult(result, it)
        }
    }

    /**
     * Builds a VideoInfo for a content or file uri and returns it as a result, or returns result
     * 505 with an "error" extra.
     */
    private fun importVideo(videoUri: String) {
        AppLog.verbose(TAG, "videoUri:$videoUri")
        val uri = videoUri.toUri()
        AppLog.verbose(TAG, "uri:$uri")
        var localFilePath: String?
        localFilePath = FileUtil.getPathFromUri(this, uri)
        AppLog.verbose(TAG, "localFilePath:$localFilePath")
        var videoDetailInfo = VideoDetailInfo()

        var videoInfo = VideoInfo()
        videoInfo.originalFilePath = localFilePath


        // When the file's name matches a stored download, load type 2 and that download's uri are
        // recorded.
        if (localFilePath != null && localFilePath.trim { it <= ' ' }.isNotEmpty()) {
            val filename = videoInfo.getFileName(localFilePath!!)
            val downloadUri = DownloadStorage.getUriFromVideoFileName(this@PreviewMovieActivity, filename)
            if (downloadUri != null) {
                videoInfo.originUriLoadType = 2
                videoInfo.fileOriginalUri = downloadUri.toString()
            }
        }


        var errerMsg = ""
        // Only content and file schemes can be imported; any other scheme ends in the
        // conversion-failed error.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT || "file" == uri.scheme) {
            if (localFilePath == null || localFilePath.trim { it <= ' ' }.isEmpty()) {
                showImportFailedToast()

                errerMsg = getString(StringResourceIds.file_import_failed)
            } else {
                val file = File(localFilePath!!)

                // An id of -1 makes the path choice below take its last branch, unless the detail
                // info changes before then.
                videoDetailInfo.id = -1
                val retriever = MediaMetadataRetriever()
                // In the content branch, localUri is the resolved path string parsed as a uri, and
                // the duration starts at 0 so a later step fills it.
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    videoDetailInfo.localUri = localFilePath.toUri()
                    videoDetailInfo.title = file.name
                    videoDetailInfo.duration = 0L

                    try {
                        retriever.setDataSource(localFilePath)
                        // The metadata title is used only when the file name is blank.
                        if (videoDetailInfo.title == null || videoDetailInfo.title?.trim { it <= ' ' }?.isEmpty() == true) videoDetailInfo.title =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)

                        // METADATA_KEY_DURATION is in milliseconds, and a blank value gives 0; for
                        // example, "5400000" is 90 minutes, which already hits the length limit
                        // below.
                        if (videoDetailInfo.duration.isNullOrZero()) videoDetailInfo.duration =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.takeIf { it.trim().isBlank() == false }?.toLong() ?: 0

                    } catch (ex: Exception) {
                        // A retriever failure is only reported, and the fallbacks below still fill
                        // the title and duration.
                        AppLog.report("$TAG, parseVideoUri() exception", ex.message)
                    }

                    // The fallback title is the parent directory of the uri's path.
                    val mediaFile = uri.path?.let { File(it) }
                    if (videoDetailInfo.title == null || videoDetailInfo.title?.trim { it <= ' ' }?.isEmpty() == true) {
                        videoDetailInfo.title = mediaFile?.parent
                    }

                    if (videoDetailInfo.duration.isNullOrZero()) {
                        // Last duration fallback: a MediaPlayer built for the uri, with 0 when
                        // none can be created.
                        val mp = MediaPlayer.create(this, uri)
                        videoDetailInfo.duration = mp?.duration?.toLong() ?: 0L
                    }


                } else {
                    // In the file branch, localUri is a file uri built from the resolved path.
                    videoDetailInfo.localUri = Uri.fromFile(file)
                    videoDetailInfo.title = file.name

                    try {
                        retriever.setDataSource(file.absolutePath)
                        if (videoDetailInfo.title == null || videoDetailInfo.title?.trim { it <= ' ' }?.isEmpty() == true) videoDetailInfo.title =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)

                        if (videoDetailInfo.duration.isNullOrZero()) videoDetailInfo.duration =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.takeIf { it.trim().isBlank() == false }?.toLong() ?: 0

                    } catch (exception: Exception) {
                        AppLog.report("$TAG, parseVideoUri() exception", exception.message)
                    }

                    if (videoDetailInfo.title == null || videoDetailInfo.title?.trim { it <= ' ' }?.isEmpty() == true) {
                        videoDetailInfo.title = file.parent
                    }

                    if (videoDetailInfo.duration.isNullOrZero()) {
                        val mp = MediaPlayer.create(this, uri)
                        videoDetailInfo.duration = mp?.duration?.toLong() ?: 0L
                    }
                }

                videoInfo.detailinfo = videoDetailInfo
                videoInfo.file_size = file.length()
                videoInfo.mFileType = 0
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    // Content files take their name from FileUtil, while file uris use File.name
                    // directly.
                    videoInfo.original_file_name = FileUtil.getFileName(file.path)
                } else {
                    videoInfo.original_file_name = file.name
                }
                // Upload limits: 1 GiB and 90 minutes
                if (videoInfo.file_size >= 1073741824L) {
                    // Size is checked before duration, so a file over both limits reports the size
                    // error. Both bounds count as reached at equality, for example exactly
                    // 1073741824 bytes or exactly 5,400,000 ms.
                    errerMsg = getString(StringResourceIds.upload_fail_maxsize)
                } else if (videoDetailInfo.duration >= 90 * 60 * 1000) {
                    errerMsg = getString(StringResourceIds.upload_fail_maxduraion)
                } else {
                    val dbHelper = DbHelper.get()
                    // Called with videoInfo before the path is picked from videoInfo.detailinfo
                    // below.
                    dbHelper.kageUpload_getInfo(videoInfo)
                    // Already uploaded, missing detail or no localUri give an empty path. A
                    // non-(-1) id re-resolves the path and returns without a result when it is
                    // null or blank. Otherwise the localUri's path is used.
                    val path = when {
                        videoInfo.detailinfo == null || videoInfo.detailinfo.uploaded -> {
                            ""
                        }
                        videoInfo.detailinfo.localUri == null -> ""
                        videoInfo.detailinfo.id == null || videoInfo.detailinfo.id != -1 -> {
                            localFilePath = FileUtil.getPathFromUri(this, uri) ?: return
                            if (localFilePath!!.trim { it <= ' ' }.isEmpty()) return

                            localFilePath
                        }
                        else -> videoInfo.detailinfo.localUri?.path
                    }

                    val data = Intent()
                    // The caller receives the whole VideoInfo as JSON, plus the chosen path.
                    data.putExtra("video", videoInfo.toJson())

                    data.putExtra("path", path)

                    setResultAndFinish(
                        if (videoInfo.detailinfo.uploaded) {
                            // 503 marks media already uploaded; 504 marks media that still needs
                            // uploading.
                            503
                        } else {
                            504
                        }, data
                    )
                }
            }
        } else {
            showImportFailedToast()

            errerMsg = getString(StringResourceIds.file_conversion_failed)
        }

        // Any collected error message, from an unreadable path, a scheme failure or a limit, is
        // returned as result 505.
        if (errerMsg.trim { it <= ' ' }.isNotEmpty()) {
            val data = Intent()
            data.putExtra("error", errerMsg)

            setResultAndFinish(505, data)
        }
    }

    private fun showImportFailedToast() {
        showToast(StringResourceIds.file_import_failed, 3)
    }

    /**
     * Reacts to player state and errors by driving the progress bar, screen-on flag and audio
     * overlay.
     */
    private inner class PlayerListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            AppLog.verbose(TAG, "onPlaybackStateChanged : $playbackState")

            // The progress bar shows while buffering and hides when ready or ended; the idle state
            // leaves it unchanged.
            when (playbackState) {
                Player.STATE_BUFFERING -> binding.progressBar.visibility = View.VISIBLE
                Player.STATE_READY -> {
                    binding.progressBar.visibility = View.GONE
                    updateAudioOverlay()
                }
                Player.STATE_ENDED -> binding.progressBar.visibility = View.GONE
            }

            // The screen stays on only while the player is neither idle nor ended and the
            // activity's playWhenReady field is true.
            binding.playerView.keepScreenOn = !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && playWhenReady
        }

        private fun updateAudioOverlay() {
            player?.let {
                // A source counts as audio only when it has an audio format but no video format;
                // the overlay then shows fileName.
                val isAudioSource = it.videoFormat == null && it.audioFormat != null
                AppLog.verbose(TAG, "updatePlayScreenForFormat(), isAudioSource : $isAudioSource")

                if (isAudioSource) {
                    bindingCustomOverlay.exoCustomAudioInfoView.visibility = View.VISIBLE
                    bindingCustomOverlay.exoCustomLblAudioInfo.text = fileName
                } else {
                    bindingCustomOverlay.exoCustomAudioInfoView.visibility = View.GONE
                }

            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Only a behind-live-window failure is retried. The reset drops the position, and
            // preparePlayer, with the player still present, only sets the media item again and
            // prepares it. Other errors are left to the error message provider.
            if (isBehindLiveWindow(error)) {
                resetPlaybackState()
                preparePlayer()
            }
        }
    }

    /**
     * Each ExoPlaybackException opens a ConfirmDialog whose confirm closes the activity, and each
     * is reported. Other PlaybackException types get only the generic text.
     */
    private inner class PlayerErrorMessageProvider : ErrorMessageProvider<PlaybackException> {
        override fun getErrorMessage(e: PlaybackException): Pair<Int, String> {
            var errorString = getString(StringResourceIds.error_generic)

            if (e is ExoPlaybackException) {
                when {
                    e.type == ExoPlaybackException.TYPE_SOURCE -> {
                        ConfirmDialog.show(this@PreviewMovieActivity, StringResourceIds.error_type_source_preview_movie) {
                            finish()
                        }

                        AppLog.report(CrashlyticsKey.EXO_PLAYER_EXCEPTION, "PreviewMovie:SourceError", e.message)
                    }
                    e.type == ExoPlaybackException.TYPE_RENDERER -> {
                        val cause = e.rendererException
                        if (cause is MediaCodecRenderer.DecoderInitializationException) {
                            // Special case for decoder initialization failures.
                            errorString = when {
                                cause.codecInfo == null -> when {
                                    cause.cause is MediaCodecUtil.DecoderQueryException -> {
                                        getString(StringResourceIds.error_querying_decoders)
                                    }
                                    cause.secureDecoderRequired -> {
                                        getString(StringResourceIds.error_no_secure_decoder, cause.mimeType)
                                    }
                                    else -> {
                                        getString(StringResourceIds.error_no_decoder, cause.mimeType)
                                    }
                                }
                                else -> {
                                    getString(
                                        StringResourceIds.error_instantiating_decoder,
                                        cause.codecInfo!!.name
                                    )
                                }
                            }
                        }

                        // Renderer reports include the chosen message, so decoder failures are
                        // told apart in the log.
                        AppLog.report(CrashlyticsKey.EXO_PLAYER_EXCEPTION, "PreviewMovie:$errorString", e.rendererException.message)
                        ConfirmDialog.show(this@PreviewMovieActivity, StringResourceIds.error_type_renderer_preview_movie) {
                            finish()
                        }
                    }
                    else -> {
                        ConfirmDialog.show(this@PreviewMovieActivity, StringResourceIds.error_type_etc_preview_movie) {
                            finish()
                        }

                        AppLog.report(CrashlyticsKey.EXO_PLAYER_EXCEPTION, "PreviewMovie:EtcError", e.message)
                    }
                }
            }

            // Returns the message with 0 as the pair's first element; it stays the generic text
            // unless a decoder failure replaced it.
            return Pair.create(0, errorString)
        }
    }


}
