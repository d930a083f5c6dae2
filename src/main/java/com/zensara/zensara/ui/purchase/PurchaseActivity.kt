/*
 * Drives a purchase screen with five buttons, each of which only forwards its click to
 * PurchasePresenter. The presenter then drives the screen back through PurchaseView: it tints the
 * buttons, sets their labels, and switches between a single global message and the button set.
 * onCreate sets the layout, injects dependencies, attaches the view and binds the clicks, in that
 * order. onResume and onActivityResult are also handed to the presenter, so flows it launches
 * through asActivity report back to it.
 */
package com.zensara.zensara.ui.purchase

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.zensara.zensara.AppIds
import com.zensara.zensara.R
import com.zensara.zensara.TSApplication
import com.zensara.zensara.navigation.NavigationRouter
import com.zensara.zensara.util.ViewUtils
import com.zensara.zensara.ui.BaseActivity

import javax.inject.Inject

open class PurchaseActivity : BaseActivity(), PurchaseView {

    @Inject
    lateinit var presenter: PurchasePresenter

    /**
     * This overrides a property declared by BaseActivity, so the injected router replaces whatever
     * the base class expects to find there.
     */
    @Inject
    override lateinit var navigationRouter: NavigationRouter

    override fun onResume() {
        super.onResume()
        // This runs after onCreate, so the presenter has been injected and attached by the time it
        // is told the screen is resumed.
        presenter.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchasing)

        val toolbar = findViewById<Toolbar>(AppIds.ViewIds.toolbar_purchase)
        setSupportActionBar(toolbar)
        supportActionBar?.a(true)

        // Injection follows setContentView but comes before the first read of presenter, which is
        // a lateinit field and would throw if read earlier.
        TSApplication.getAppComponent().inject(this)

        presenter.attachView(this)
        bindButtonClicks()
    }

    /**
     * The click handlers hold no state of their own; every decision about what a button does is
     * left to the presenter.
     */
    private fun bindButtonClicks() {
        findViewById<Button>(AppIds.ViewIds.btMagicPack).setOnClickListener { presenter.onMagicPackClicked() }
        findViewById<Button>(AppIds.ViewIds.btRemoveWaterMark).setOnClickListener { presenter.onRemoveWaterMarkClicked() }
        findViewById<Button>(AppIds.ViewIds.btChangeColor).setOnClickListener { presenter.onChangeColorClicked() }
        findViewById<Button>(AppIds.ViewIds.btChangeSound).setOnClickListener { presenter.onChangeSoundClicked() }
        findViewById<Button>(AppIds.ViewIds.btChangePics).setOnClickListener { presenter.onChangePicsClicked() }
    }

    /**
     * Gives the presenter this activity itself, for example to start flows whose results come back
     * through onActivityResult.
     */
    override fun asActivity(): AppCompatActivity {
        return this
    }

    override fun tintChangeColorButton(color: Int) {
        // The generic findViewById result is cast to Button, so the view with this id must be a
        // Button or the cast throws.
        ViewUtils.tint(findViewById(AppIds.ViewIds.btChangeColor) as Button, color)
    }

    override fun tintMagicPackButton(color: Int) {
        ViewUtils.tint(findViewById(AppIds.ViewIds.btMagicPack) as Button, color)
    }

    override fun tintRemoveWaterMarkButton(color: Int) {
        ViewUtils.tint(findViewById(AppIds.ViewIds.btRemoveWaterMark) as Button, color)
    }

    override fun tintChangeSoundButton(color: Int) {
        ViewUtils.tint(findViewById(AppIds.ViewIds.btChangeSound) as Button, color)
    }

    override fun setChangeColorText(message: String) {
        findViewById<Button>(AppIds.ViewIds.btChangeColor).setText(message)
    }

    override fun setChangeSoundText(message: String) {
        findViewById<Button>(AppIds.ViewIds.btChangeSound).setText(message)
    }

    override fun setRemoveWaterMarkText(text: String) {
        findViewById<Button>(AppIds.ViewIds.btRemoveWaterMark).setText(text)
    }

    override fun setMagicPackText(text: String) {
        findViewById<Button>(AppIds.ViewIds.btMagicPack).setText(text)
    }

    override fun setChangePicsText(message: String) {
        // Assigning the text property has the same effect as the setText calls used by the other
        // label setters.
        findViewById<Button>(AppIds.ViewIds.btChangePics).text = message
    }

    override fun tintChangePicsButton(color: Int) {
        ViewUtils.tint(findViewById(AppIds.ViewIds.btChangePics) as Button, color)
    }

    /**
     * Replaces all five buttons with the global message: the TextView is shown and given the text,
     * and every button is set to GONE so it takes no space.
     */
    override fun showMessage(message: String) {
        findViewById<TextView>(AppIds.ViewIds.tvGlobalMessage).apply {
            visibility = View.VISIBLE
        }
        findViewById<Button>(AppIds.ViewIds.btChangeColor).apply {
            visibility = View.GONE
        }
        findViewById<Button>(AppIds.ViewIds.btRemoveWaterMark).apply {
            visibility = View.GONE
        }
        findViewById<Button>(AppIds.ViewIds.btMagicPack).apply {
            visibility = View.GONE
        }
        findViewById<Button>(AppIds.ViewIds.btChangeSound).apply {
            visibility = View.GONE
        }
        findViewById<Button>(AppIds.ViewIds.btChangePics).apply {
            visibility = View.GONE
        }
        findViewById<TextView>(AppIds.ViewIds.tvGlobalMessage).apply {
            text = message
        }
    }

    /**
     * Undoes showMessage by showing the five buttons again, hiding the message view and clearing
     * its text to an empty string.
     */
    override fun showButtons() {
        findViewById<TextView>(AppIds.ViewIds.tvGlobalMessage).apply {
            visibility = View.GONE
        }
        findViewById<Button>(AppIds.ViewIds.btChangeColor).apply {
            visibility = View.VISIBLE
        }
        findViewById<Button>(AppIds.ViewIds.btRemoveWaterMark).apply {
            visibility = View.VISIBLE
        }
        findViewById<Button>(AppIds.ViewIds.btMagicPack).apply {
            visibility = View.VISIBLE
        }
        findViewById<Button>(AppIds.ViewIds.btChangeSound).apply {
            visibility = View.VISIBLE
        }
        findViewById<Button>(AppIds.ViewIds.btChangePics).apply {
            visibility = View.VISIBLE
        }
        findViewById<TextView>(AppIds.ViewIds.tvGlobalMessage).apply {
            text = ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed on after the base handling, so the presenter sees every request
        // code, including ones this screen did not start.
        presenter.onActivityResult(requestCode, resultCode, data)
    }
}
