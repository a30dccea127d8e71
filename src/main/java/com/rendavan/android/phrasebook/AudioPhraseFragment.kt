package com.rendavan.android.phrasebook

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.IOException

class AudioPhraseFragment : Fragment() {
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var rootView: View
    private lateinit var mEnglish: String
    private lateinit var mTranslit: String
    private lateinit var mTargetLanguage: String
    private lateinit var mAudio: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hardware volume keys adjust the music stream, the same stream whose volume is checked
        // before playback.
        getActivity()?.setVolumeControlStream(AudioManager.STREAM_MUSIC)
        // If this key is present, all four arguments must be supplied, since each missing one
        // throws here.
        if (requireArguments().containsKey(ARG_TEXT_TARGET_LANGUAGE)) {
            mEnglish = requireArguments().getString(ARG_TEXT_ENGLISH)
                ?: throw RuntimeException("ARG_TEXT_ENGLISH unavailable")
            mTranslit = requireArguments().getString(ARG_TEXT_TRANSLIT)
                ?: throw RuntimeException("ARG_TEXT_TRANSLIT unavailable")
            mTargetLanguage = requireArguments().getString(ARG_TEXT_TARGET_LANGUAGE)
                ?: throw RuntimeException("ARG_TEXT_TARGET_LANGUAGE unavailable")
            mAudio = requireArguments().getString(ARG_AUDIO)
                ?: throw RuntimeException("ARG_AUDIO unavailable")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_audio_phrase, container, false)

        // Populate the text fields
        (rootView.findViewById<View>(R.id.english) as TextView).setText(mEnglish)
        (rootView.findViewById<View>(R.id.translit) as TextView).setText(mTranslit)
        (rootView.findViewById<View>(R.id.targ_lang) as TextView).setText(mTargetLanguage)

        // Set up listeners for clicks
        (rootView.findViewById<View>(R.id.targ_lang) as TextView).setOnClickListener({ view ->
            openTargetLanguage(
                view
            )
        })
        (rootView.findViewById<View>(R.id.button_play_audio) as Button).setOnClickListener({ view ->
            togglePlayback(
                view
            )
        })
        return rootView
    }

    override fun onPause() {
        getActivity()?.setProgressBarIndeterminateVisibility(false)
        // The player is released whenever the fragment pauses; the next tap builds a fresh one.
        releasePlayer()
        super.onPause()
    }

    /*
     * Responds to the user tapping on the targeted language.
     * Shows the phrase in the target language on its own screen.
     */
    private fun openTargetLanguage(view: View?) {
        val intent = Intent(getActivity(), PhraseTLBigActivity::class.java)
        // This extra key must match the key PhraseTLBigActivity reads.
        intent.putExtra("text-targlang", mTargetLanguage)
        startActivity(intent)
    }

    /*
     * Responds to the user tapping the play (or stop) button.
     */
    private fun togglePlayback(view: View?) {
        // Don't try playback if volume is off
        val audio: AudioManager = getActivity()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // At zero volume a toast is shown and no player is created.
        if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            val toast: Toast = Toast.makeText(getActivity(), "Volume is off", Toast.LENGTH_LONG)
            // Centred, shifted 150 pixels down.
            toast.setGravity(Gravity.CENTER, 0, 150)
            toast.show()
            return
        }

        // Stop the current playback if media is already playing
        if (mediaPlayer != null && mediaPlayer!!.isPlaying()) {
            getActivity()?.setProgressBarIndeterminateVisibility(false)
            mediaPlayer!!.stop()
            mediaPlayer!!.reset()
            return
        }
        getActivity()?.setProgressBarIndeterminateVisibility(true)
        releasePlayer()
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setOnCompletionListener { mp -> onPlaybackCompleted(mp) }
        mediaPlayer!!.setOnErrorListener { mp, what, extra ->
            onPlaybackError(
                mp, what,
                extra
            )
        }
        // Every failure here is handled as a playback error; no message is shown and playback does
        // not start.
        try {
            // mAudio is an asset path; openFd fails with an IOException for assets stored
            // compressed.
            val afd: AssetFileDescriptor = requireActivity().getAssets().openFd(mAudio)
            afd.use { mediaPlayer!!.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength()) }
            // prepare() blocks until the data source is ready.
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
        } catch (iae: IllegalArgumentException) {
            onPlaybackError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        } catch (ise: IllegalStateException) {
            onPlaybackError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        } catch (ioe: IOException) {
            onPlaybackError(mediaPlayer, MediaPlayer.MEDIA_ERROR_IO, 0)
        } catch (npe: NullPointerException) {
            onPlaybackError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    /*
     * Responds to the media playback completing.
     */
    private fun onPlaybackCompleted(mp: MediaPlayer?) {
        getActivity()?.setProgressBarIndeterminateVisibility(false)
        // Reset returns the player to idle; release happens on the next tap, in onPause or on error.
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
        }
    }

    /*
     * Responds to an error during media playback.
     */
    private fun onPlaybackError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        getActivity()?.setProgressBarIndeterminateVisibility(false)
        releasePlayer()
        // Returning true marks the error as handled, so the completion listener is not also
        // called.
        return true
    }

    /*
     * Releases the currently initialized media player
     */
    private fun releasePlayer() {
        try {
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (ex: IllegalStateException) {
            // If the media player throws an exception on release, it may
// already be released. Avoid crashing.
        }
    }

    companion object {
        val TAG: String = AudioPhraseFragment::class.java.getSimpleName()

        /*
     * Argument keys used to pass in phrase data
     * to the fragment during construction.
     */
        private val ARG_TEXT_ENGLISH: String = "com.sampledev.phrasebook.english"
        private val ARG_TEXT_TRANSLIT: String = "com.sampledev.phrasebook.translit"
        private val ARG_TEXT_TARGET_LANGUAGE: String = "com.sampledev.phrasebook.target_language"
        private val ARG_AUDIO: String = "com.sampledev.phrasebook.audio"
        /**
         * These getters let callers build the argument Bundle with the same keys read in onCreate.
         */
        val englishKey: String
            get() = ARG_TEXT_ENGLISH
        val translitKey: String
            get() = ARG_TEXT_TRANSLIT
        val targetLanguageKey: String
            get() = ARG_TEXT_TARGET_LANGUAGE
        val audioKey: String
            get() = ARG_AUDIO
    }
}
