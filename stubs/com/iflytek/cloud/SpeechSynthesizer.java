// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not served by any registry; no
// speech engine is rebuilt): nothing is spoken aloud. Each text asked for is recorded in a list a
// test can read (getSpokenTexts), and the listener hears the speech begin and complete.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    private static final int SUCCESS = 0;
    private static final List<String> spokenTexts = Collections.synchronizedList(new ArrayList<>());

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.mainHandler.post(() -> listener.onInit(SUCCESS));
        }
        return synthesizer;
    }

    /** Sets one parameter; the key "params" with a null value clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        spokenTexts.add(text);
        mainHandler.post(() -> {
            listener.onSpeakBegin();
            listener.onCompleted(null);
        });
        return SUCCESS;
    }

    /** Releases this synthesizer: listener calls still pending are dropped. */
    public boolean destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        return true;
    }

    /** Test hook: every text asked to be spoken in this process, oldest first (clearable). */
    public static List<String> getSpokenTexts() {
        return spokenTexts;
    }
}
