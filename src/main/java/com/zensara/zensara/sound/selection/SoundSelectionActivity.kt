/*
 * Lets the user pick a Sound from a two-column grid and returns the choice to the caller as an
 * activity result. The caller's intent carries the current sound's ordinal under "type". The
 * presenter is attached with that sound, feeds the view through showSounds and setSelectedSound,
 * and is resumed and paused with the activity. On finish the presenter's selection goes back under
 * the same key, so createIntent, getSoundFromIntent and finish must agree on that key and on
 * Sound's ordinal order.
 */
package com.zensara.zensara.sound.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.zensara.zensara.R
import com.zensara.zensara.TSApplication
import com.zensara.zensara.sound.model.Sound
import kotlinx.android.synthetic.main.activity_sound_selection.*
import javax.inject.Inject

class SoundSelectionActivity: AppCompatActivity(), SoundSelectionContract.SoundSelectionView {

    @Inject
    lateinit var presenter: SoundSelectionContract.SoundSelectionPresenter

    private lateinit var adapter: SoundAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_selection)

        setSupportActionBar(toolbar_sound_select)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Injection must come before attach, since the presenter field is lateinit and is only set
        // here.
        TSApplication.appComponent.inject(this)
        presenter.attach(this, getSoundFromIntent(intent))
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    /**
     * Every way of closing the screen, including back and up, reports RESULT_OK with the
     * presenter's current selection, so the caller always receives a sound.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("type", presenter.selectedSound().ordinal)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun setSelectedSound(sound: Sound) {
        adapter.updateSelection(sound)
    }

    override fun showSounds(sounds: List<Sound>) {
        // The adapter is first created here, so setSelectedSound only works after showSounds has
        // run. The first sound starts highlighted, and an empty list makes sounds[0] throw
        // IndexOutOfBoundsException.
        adapter = SoundAdapter(sounds, sounds[0], { presenter.select(it) })
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(this, 2)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.run {
            return if (itemId == android.R.id.home) {
                onBackPressed()
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        }
        // A null item is reported as handled without reaching super.
        return true
    }

    companion object {

        // Creates an intent that can be used to start the activity.
        fun createIntent(context: Context, receptionSound: Sound): Intent {
            val intent = Intent(context, SoundSelectionActivity::class.java)
            intent.putExtra("type", receptionSound.ordinal)
            return intent
        }

        // Get the sound type from an intent
        fun getSoundFromIntent(intent: Intent): Sound {
            // A missing extra falls back to ordinal 0, the first Sound; for example, an extra of 1
            // gives Sound.values()[1]. A value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            return Sound.values()[intent.getIntExtra("type", 0)]
        }
    }
}
