package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.editor.LeftEditorFragment
import app.editor.RightEditorFragment

/** The conversation's input pager: page 0 is the left side's editor, page 1 the right side's. */
class PersonaInputAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) LeftEditorFragment() else RightEditorFragment()
}
