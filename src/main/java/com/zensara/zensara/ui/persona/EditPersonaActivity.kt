/*
 * Screen that lists personas, with an add action and an empty-state display. onCreate inflates the
 * data-binding layout, injects the persona store and router, builds a PersonaViewModel over them,
 * and binds it to the layout together with a PersonaListBinder. The view model's personas LiveData
 * is observed for this activity's lifecycle, and its Boolean values switch the empty state on or
 * off. Both the up arrow and the back key pass through onBackPressed, which lets the view model
 * navigate back before the default back handling runs.
 */
package com.zensara.zensara.ui.persona

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.d.a.e_2
import com.zensara.zensara.R
import com.zensara.zensara.TSApplication
import com.zensara.zensara.databinding.PersonaBinding
import com.zensara.zensara.database.persona.PersonStore
import com.zensara.zensara.navigation.NavigationRouter
import com.zensara.zensara.ui.BaseActivity
import com.zensara.zensara.ui.persona.viewmodel.PersonaListBinder
import com.zensara.zensara.ui.persona.viewmodel.PersonaViewModel
import javax.inject.Inject

class EditPersonaActivity : BaseActivity() {

    // Handle all navigation within the app.
    @Inject
    override lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var personStore: PersonStore

    private lateinit var viewModel: PersonaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding layout
        val binding: PersonaBinding = PersonaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup action bar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        //Dagger injection
        TSApplication.appComponent.inject(this)

        // Setup list
        val personRecycleView: RecyclerView = findViewById(R.id.personsList)
        personRecycleView.layoutManager = LinearLayoutManager(this)
        personRecycleView.adapter = PersonaListAdapter(
            lifecycle,
            layoutInflater
        )
        // Giving the binding this activity as lifecycle owner lets LiveData referenced in the
        // layout update the views while the activity is active.
        binding.lifecycleOwner = this@EditPersonaActivity

        // Setup view model
        viewModel = PersonaViewModel(
            personStore, navigationRouter
        )
        binding.viewModel = viewModel

        // Show empty view when list is empty
        val listBinder =
            PersonaListBinder(viewModel, binding.personsList)
        binding.listBinder = listBinder

        val personas = viewModel.personas()
        // The observed value is treated as the empty flag: true shows the empty state, while false
        // or null keeps the list shown.
        personas.observe(this, e_2(personas, Observer<Boolean?> { list ->
            listBinder.setEmptyState(list ?: false)
        }).a())
    }

    override fun onBackPressed() {
        // The view model's back navigation runs first, while the activity is still current, and
        // only then does the default back handling run.
        viewModel.navigateBack()
        super.onBackPressed()
    }

    // Action bar and menu.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Up is routed through onBackPressed so it gets the same navigateBack step as the back
        // key. The add item creates a persona through the view model, and any other ID goes to
        // super.
        item?.run {
            return when(itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                R.id.edit_persona_add -> {
                    viewModel.addPersona()
                    true
                }
                else -> super.onOptionsItemSelected(this)
            }
        }
        // A null item is reported as handled.
        return true
    }

    //Load the menu into the current's context Action Bar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflating this menu supplies the edit_persona_add item handled in onOptionsItemSelected,
        // and returning true makes the menu visible.
        menuInflater.inflate(R.menu.edit_persona_menu, menu)
        return true
    }
}
