/*
 * Wraps one process-wide Android TextToSpeech engine. getInstance lazily builds the singleton, and
 * init creates the engine on the app context. The engine's asynchronous callback then sets Korean
 * and marks it ready. play speaks only after that callback has succeeded, and release stops the
 * engine and shuts it down.
 */
package com.dradalia.talsaro.manager;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.util.StringUtil;
import logging.AppLog;

import java.util.HashMap;
import java.util.Locale;

public class TtsManager {
	private static TtsManager instance;

	public TextToSpeech mTextToSpeech;
	private boolean initialized;


	private void onTtsInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			try {
				int result = mTextToSpeech.setLanguage(Locale.KOREA);
				if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
					Log.e("TTS", "The Language is not supported!");
				} else {
					Log.i("TTS", "Language Supported.");
				}
				Log.i("TTS", "Initialization success.");
				// Reached even when Korean is missing or unsupported, so initialized can be true
				// with the engine left on another language.
				initialized = status == TextToSpeech.SUCCESS;
			} catch (Exception e) {
				e.printStackTrace();
				initialized = false;
			}
		}
	}

	private TtsManager() {
		super();
	}

	public static TtsManager getInstance() {
		if (instance == null) {
			instance = new TtsManager();
		}
		return instance;
	}

	public void init() {
		mTextToSpeech = new TextToSpeech(MyApp.get(), status -> onTtsInit(status));
	}

	public boolean play(String text) {
		if (!initialized) {
			AppLog.info(getClass().getSimpleName(), "TextToSpeech Init Error");
			return false;
		}
		boolean result = false;
		if (StringUtil.isNotNull(text)) {
			HashMap<String, String> map = new HashMap<>();
			// The volume goes in as a string in the params map, and QUEUE_FLUSH drops any speech
			// still queued before this text starts.
			map.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, "0.6");
			int ttsResult = mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
			result = ttsResult == TextToSpeech.SUCCESS;
		}
		return result;
	}

	public void release() {
		if (mTextToSpeech != null) {
			mTextToSpeech.stop();
			mTextToSpeech.shutdown();
		}
	}

	public boolean isInitTTS() {
		return initialized;
	}
}
