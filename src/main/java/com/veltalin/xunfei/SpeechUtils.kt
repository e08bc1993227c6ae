/*
 * Singleton wrapper around the iFlytek speech synthesizer. initTts must run first to create the
 * utility and the synthesizer. After that, start applies parameters through setParam and speaks
 * the text with the shared listener. The listener stores buffering and playing progress in fields
 * and reports pauses, resumes and errors through showTip. showTip shows Toasts on the main thread,
 * and only when initialization was given an Activity. All state lives in the object's fields, so
 * one synthesizer and one current text exist at a time.
 */
package com.veltalin.xunfei

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.widget.Toast

import com.iflytek.cloud.InitListener
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener

import java.io.File

object SpeechUtils {

    private const val TAG = "SpeechUtils"
    /**
     * Holds the text from the last accepted start call, so progress callbacks can index into it.
     */
    private var texts = ""

    // 语音合成对象
    private var mTts: SpeechSynthesizer? = null

    // 引擎类型
    private var mEngineType = "cloud"

    // 语音合成监听器
    private val mTtsListener: SynthesizerListener = object : SynthesizerListener {

        override fun onSpeakPaused() {
            showTip("暂停播放")
        }

        override fun onSpeakResumed() {
            showTip("继续播放")
        }

        override fun onBufferProgress(
            percent: Int,
            beginPos: Int,
            endPos: Int,
            info: String
        ) {
            Log.e("MscSpeechLog_", "percent =$percent")
            mPercentForBuffering = percent

        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            Log.e("MscSpeechLog_", "percent =$percent")
            mPercentForPlaying = percent
            val spanStr = SpannableStringBuilder(texts)
            Log.e(TAG, "beginPos = $beginPos  endPos = $endPos")
            spanStr.setSpan(
                BackgroundColorSpan(Color.RED),
                beginPos,
                endPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        override fun onCompleted(error: SpeechError?) {
            error?.run {
                // A null error means synthesis finished normally, so only failures reach the user.
                showTip(this.getPlainDescription(true))
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle) {

            // 会话 id
            if (20001 == eventType) {
                val sid = obj.getString("session_id")
                Log.d(TAG, "session id =$sid")
            }

            // 合成音频数据
            if (21001 == eventType) {
                // The !! throws a NullPointerException if this event's bundle carries no buffer
                // entry.
                val buf =
                    obj.getByteArray("buffer")!!
                Log.e(TAG, "EVENT_TTS_BUFFER = " + buf.size)
            }

        }

        override fun onSpeakBegin() {
        }

    }

    // 缓冲进度
    private var mPercentForBuffering = 0

    // 播放进度
    private var mPercentForPlaying = 0
    // pcm音频流文件
    private var pcmFile: File? = null

    private var mContext: Context? = null

    /**
     * True only when initTts received an Activity; showTip checks it before every Toast.
     */
    private var mTipsEnabled = false

    // InitListener
    private val mTtsInitListener = InitListener {
        Log.d(TAG, "InitListener init() code = $it")
        // Any non-zero code means the synthesizer failed to initialize, and the code is shown so
        // it can be looked up.
        if (it != 0) {
            showTip("初始化失败,错误码：" + it + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        }
    }

    private const val voicer = "xiaoyan"

    fun initTts(context: Context) {
        // This is decided from the caller's own context before that context is replaced by the
        // application context below.
        mTipsEnabled = context is Activity
        // The application context is kept so that the singleton holds no reference to an Activity.
        mContext = context.applicationContext
        // 设置你申请的应用appid
        SpeechUtility.createUtility(context.applicationContext, "appid=YOUR_APP_ID")
        // 开启日志输出
        Setting.setShowLog(true)
        // Destroys any earlier synthesizer, so repeated initTts calls leave a single instance.
        mTts?.destroy()
        mTts = SpeechSynthesizer.createSynthesizer(context.applicationContext, mTtsInitListener)
    }

    /**
     * 功能描述:合成
     *
     * @param str:需要合成的文本
     */
    fun start(context: Context?, str: String?) {
        // Null or empty text returns silently, leaving texts and the synthesizer untouched.
        if (context == null) return

        if (str == null || str.isEmpty()) {
            return
        }
        texts = str
        val msg = StringBuilder()
        pcmFile = File(context.externalCacheDir?.absolutePath, "tts_pcmFile.pcm")
        // Removes any PCM file left from an earlier call before speaking again.
        pcmFile!!.delete()

        // Parameters are cleared and reapplied on every call, before startSpeaking. setParam
        // dereferences mTts with !!, so initTts must have run first.
        setParam(context)

        val code = mTts?.startSpeaking(str, mTtsListener)

        // Zero means the request was accepted; any other code, including null, is shown as an
        // error tip.
        if (code == null || code != 0) {
            msg.append("语音合成失败,错误码: ").append(code)
                .append(",请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
            showTip(msg.toString())
        }
    }

    /**
     * 参数设置
     */
    private fun setParam(context: Context) {

        // Passing null for params clears previously set parameters, so settings from an earlier
        // call do not carry over.
        mTts!!.setParameter("params", null)


        // mEngineType starts as cloud and nothing in this object changes it, so this branch is the
        // one that runs.
        if ("cloud" == mEngineType) {
            mTts?.setParameter("engine_type", "cloud")
            mTts!!.setParameter("tts_data_notify", "1")

            mTts!!.setParameter("voice_name", voicer)
            //设置合成语速
            mTts!!.setParameter("speed", "30")
            //设置合成音调
            mTts!!.setParameter("pitch", "50")
            //设置合成音量
            mTts!!.setParameter("volume", "50")
        } else {
            // The local branch sets only the engine and an empty voice name; speed, pitch and
            // volume are set only for cloud.
            mTts!!.setParameter("engine_type", "local")
            mTts!!.setParameter("voice_name", "")

        }

        //设置播放器音频流类型
        mTts!!.setParameter("stream_type", "3")
        // 设置播放合成音频时是否打断音乐播放
        mTts!!.setParameter("request_audio_focus", "false")

        // 设置音频保存格式和路径
        mTts!!.setParameter("audio_format", "pcm")
        // The synthesized audio is also saved in PCM format to tts.pcm under the app's external
        // msc files directory.
        mTts!!.setParameter(
            "tts_audio_path",
            context.getExternalFilesDir("msc")?.absolutePath + "/tts.pcm"
        )
    }


    private fun showTip(str: String) {
        // Tips are shown only when initTts was given an Activity. Posting to the main looper lets
        // synthesizer callbacks on other threads show a Toast.
        if (mTipsEnabled) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(mContext?.applicationContext, str, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
