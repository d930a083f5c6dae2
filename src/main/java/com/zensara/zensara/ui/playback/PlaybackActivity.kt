/*
 * Plays a story video from the launching intent's data URI, using a VideoView with a standard
 * MediaController, and offers export and share actions in the toolbar menu. startPlayback builds
 * the launching intent by putting the URI in the intent data and the story name under
 * "STORY_NAME_KEY", and onCreate reads both back. After injection the activity attaches itself to
 * PlaybackPresenter, which calls back through the PlaybackView methods to toggle the UI, report a
 * finished export, show an error or explain a permission. The uri and storyName fields are set
 * once in onCreate and are then read by the menu handlers and the export dialog.
 */
package com.zensara.zensara.ui.playback

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.snackbar.Snackbar
import com.zensara.zensara.AppIds
import com.zensara.zensara.R
import com.zensara.zensara.TSApplication
import com.zensara.zensara.analytics.EventLogger
import com.zensara.zensara.util.StoryUtils
import com.zensara.zensara.ui.ShareIntentShooter

import f.a.a_2

import javax.inject.Inject

class PlaybackActivity : AppCompatActivity(), PlaybackView {

    companion object {
        /**
         * Entry point for this screen; the extra key must match the one read in onCreate, or
         * storyName ends up without a value.
         */
        fun startPlayback(activity: Activity, uri: Uri, storyName: String) {
            val intent = Intent(activity, PlaybackActivity::class.java)
            intent.data = uri
            intent.putExtra("STORY_NAME_KEY", storyName)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var playbackPresenter: PlaybackPresenter

    @Inject
    lateinit var shareIntentShooter: ShareIntentShooter

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var uri: Uri
    private lateinit var storyName: String
    private lateinit var mediaController: MediaController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it is in place before any view is
        // inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playback)

        // Injection must come before attachView, because the injected lateinit fields throw if
        // they are read before they are assigned.
        TSApplication.getAppComponent().inject(this)
        playbackPresenter.attachView(this)
        val toolbar = findViewById<Toolbar>(AppIds.ViewIds.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.a(true)


        // enableUI reads this lateinit field, so any presenter call to enableUI must come after
        // this assignment.
        mediaController = MediaController(this)
        mediaController.setAnchorView(findViewById(AppIds.ViewIds.video))
        val videoView = findViewById<VideoView>(AppIds.ViewIds.video)
        videoView.setMediaController(mediaController)

        // These fields are read later by the export and share handlers and by the success dialog.
        uri = intent.data
        storyName = intent.extras.getString("STORY_NAME_KEY")

        videoView.setVideoURI(uri)
        videoView.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.playback_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item matches neither branch and falls straight through to super.
        when (item?.itemId) {
            R.id.playback_menu_export -> {
                playbackPresenter.exportStory(this, storyName)
                eventLogger.logExportClicked()
            }
            R.id.playback_menu_share -> {
                shareIntentShooter.share(this, uri)
                eventLogger.logShare("Playback screen", StoryUtils.describeStory(this, storyName))
            }
        }
        // Items handled above still fall through to super, and its result is what gets returned.
        return super.onOptionsItemSelected(item)
    }

    override fun enableUI(enabled: Boolean) {
        // Logs the current thread name along with the flag, which shows which thread the presenter
        // calls this from.
        a_2.b("enableUI(%s) running on Thread [%s]",
                enabled, Thread.currentThread().name)
        findViewById<VideoView>(AppIds.ViewIds.video).apply {
            isEnabled = enabled
        }
        mediaController.apply {
            isEnabled = enabled
        }
        // The progress bar is the inverse of the flag: enableUI(false) disables the video and
        // controller and shows the bar, and enableUI(true) hides it again.
        findViewById<ProgressBar>(AppIds.ViewIds.progressBar).visibility = if (enabled) View.GONE else View.VISIBLE
    }

    private fun openGallery() {
        val videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        startActivity(Intent(Intent.ACTION_VIEW, videosUri))
    }

    override fun showExportSuccessDialog() {
        // Success is logged before the dialog is built, so the event is recorded even if the user
        // dismisses the dialog at once.
        eventLogger.logExportSuccess(StoryUtils.describeStory(this, storyName))
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.export_success_message))
                .setNeutralButton(getString(R.string.export_success_open_gallery_button)) { _, _ -> openGallery() }
                .setPositiveButton(getString(R.string.dialog_ok), null)
                .show()
    }

    override fun showPlaybackError() {
        Snackbar.make(findViewById<VideoView>(AppIds.ViewIds.video), "An error occured :(", Snackbar.LENGTH_SHORT).show()
    }

    override fun showPermissionRationale() {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.permission_rationale_text))
                .setPositiveButton(getString(R.string.dialog_ok), null)
                .show()
    }
}
