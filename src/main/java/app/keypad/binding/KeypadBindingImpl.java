/*
 * Concrete keypad binding: it maps the inflated layout into slots, attaches nineteen click
 * dispatchers to the buttons, and marks buttons selected to match the current story's settings.
 * Its state lives in dirtyFlags, a bit set guarded by synchronizing on this: bit 8 asks for a full
 * rebind, bit 4 a new view model, bit 2 a new component and bit 1 a change in the story LiveData.
 * setVariable, invalidateAll and onFieldChange set bits and request a rebind, and executeBindings
 * later takes and clears the bits and does only the work they call for.
 */
package app.keypad.binding;

import app.binding.BindingAdapters;

import app.listeners.ClickDispatcher;

import app.story.Story;

import app.video.ImageOrientation;
import app.video.TypingIndicator;
import app.video.TypingSpeed;

import app.editor.StoryEditorViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.E_2;


public final class KeypadBindingImpl extends KeypadBinding {

	/**
	 * Maps layout view ids to slots 20 to 31 of the bindings array; these are the section
	 * containers and labels that the constructor casts.
	 */
	public static final SparseIntArray idToIndex;

	static {
		idToIndex = new SparseIntArray();
		idToIndex.put( 2131296904, 20 );
		idToIndex.put( 2131296906, 21 );
		idToIndex.put( 2131296899, 22 );
		idToIndex.put( 2131296901, 23 );
		idToIndex.put( 2131296908, 24 );
		idToIndex.put( 2131296911, 25 );
		idToIndex.put( 2131296771, 26 );
		idToIndex.put( 2131296774, 27 );
		idToIndex.put( 2131296766, 28 );
		idToIndex.put( 2131296767, 29 );
		idToIndex.put( 2131296762, 30 );
		idToIndex.put( 2131296763, 31 );
	}

	public long dirtyFlags;
	public final ClickDispatcher clickListener1;
	public final ClickDispatcher clickListener10;
	public final ClickDispatcher clickListener11;
	public final ClickDispatcher clickListener12;
	public final ClickDispatcher clickListener13;
	public final ClickDispatcher clickListener14;
	public final ClickDispatcher clickListener15;
	public final ClickDispatcher clickListener16;
	public final ClickDispatcher clickListener17;
	public final ClickDispatcher clickListener18;
	public final ClickDispatcher clickListener19;
	public final ClickDispatcher clickListener2;
	public final ClickDispatcher clickListener3;
	public final ClickDispatcher clickListener4;
	public final ClickDispatcher clickListener5;
	public final ClickDispatcher clickListener6;
	public final ClickDispatcher clickListener7;
	public final ClickDispatcher clickListener8;
	public final ClickDispatcher clickListener9;
	public final AppCompatButton extraButton;

	public KeypadBindingImpl(View root) {
		// Fills a 32-slot array from the view tree: slot 0 is the root ScrollView, slot 8 the
		// extra button, the other slots from 1 to 19 the key buttons, and 20 to 31 the sections.
		this( root, mapBindings( null, root, 32, null, idToIndex ) );
	}

	private KeypadBindingImpl(View root, Object[] bindings) {
		// Slots are not in button order: slot 2 becomes keyButton1, slot 18 becomes keyButton3 and
		// slot 1 becomes keyButton7, so any layout change must keep this mapping in step.
		super( null, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatButton) bindings[18], (AppCompatButton) bindings[19], (AppCompatButton) bindings[16], (AppCompatButton) bindings[17], (AppCompatButton) bindings[1], (AppCompatButton) bindings[12], (AppCompatButton) bindings[13], (AppCompatButton) bindings[14], (AppCompatButton) bindings[15], (AppCompatButton) bindings[6], (AppCompatButton) bindings[7], (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (AppCompatButton) bindings[11], (AppCompatButton) bindings[10], (AppCompatButton) bindings[9] );
		// All bits are set while the views are wired; the assignment at the end narrows this to
		// the full-rebind bit 8.
		this.dirtyFlags = -1L;
		// Section containers and labels are type-checked but not kept as fields.
		ConstraintLayout sectionLayout6 = (ConstraintLayout) bindings[30];
		AppCompatTextView sectionLabel6 = (AppCompatTextView) bindings[31];
		ConstraintLayout sectionLayout5 = (ConstraintLayout) bindings[28];
		AppCompatTextView sectionLabel5 = (AppCompatTextView) bindings[29];
		ConstraintLayout sectionLayout4 = (ConstraintLayout) bindings[26];
		AppCompatTextView sectionLabel4 = (AppCompatTextView) bindings[27];
		ConstraintLayout sectionLayout2 = (ConstraintLayout) bindings[22];
		AppCompatTextView sectionLabel2 = (AppCompatTextView) bindings[23];
		ConstraintLayout sectionLayout1 = (ConstraintLayout) bindings[20];
		AppCompatTextView sectionLabel1 = (AppCompatTextView) bindings[21];
		ConstraintLayout sectionLayout3 = (ConstraintLayout) bindings[24];
		AppCompatTextView sectionLabel3 = (AppCompatTextView) bindings[25];
		final ScrollView extraSpace = (ScrollView) bindings[0];
		// Clears the tag each view carried for mapBindings to locate it.
		extraSpace.setTag( null );
		this.extraButton = (AppCompatButton) bindings[8];
		this.extraButton.setTag( null );
		this.keyButton1.setTag( null );
		this.keyButton10.setTag( null );
		this.keyButton11.setTag( null );
		this.keyButton12.setTag( null );
		this.keyButton13.setTag( null );
		this.keyButton14.setTag( null );
		this.keyButton15.setTag( null );
		this.keyButton16.setTag( null );
		this.keyButton17.setTag( null );
		this.keyButton18.setTag( null );
		this.keyButton2.setTag( null );
		this.keyButton3.setTag( null );
		this.keyButton4.setTag( null );
		this.keyButton5.setTag( null );
		this.keyButton6.setTag( null );
		this.keyButton7.setTag( null );
		this.keyButton8.setTag( null );
		this.keyButton9.setTag( null );
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag( root );
		// Each dispatcher gets this binding and a distinct number from 1 to 19, and
		// executeBindings attaches each one to exactly one view; for example, keyButton1 gets the
		// one numbered 2.
		this.clickListener1 = new app.listeners.ClickDispatcher( this, 15, 0 );
		this.clickListener2 = new app.listeners.ClickDispatcher( this, 11, 0 );
		this.clickListener3 = new app.listeners.ClickDispatcher( this, 19, 0 );
		this.clickListener4 = new app.listeners.ClickDispatcher( this, 6, 0 );
		this.clickListener5 = new app.listeners.ClickDispatcher( this, 2, 0 );
		this.clickListener6 = new app.listeners.ClickDispatcher( this, 16, 0 );
		this.clickListener7 = new app.listeners.ClickDispatcher( this, 12, 0 );
		this.clickListener8 = new app.listeners.ClickDispatcher( this, 9, 0 );
		this.clickListener9 = new app.listeners.ClickDispatcher( this, 5, 0 );
		this.clickListener10 = new app.listeners.ClickDispatcher( this, 1, 0 );
		this.clickListener11 = new app.listeners.ClickDispatcher( this, 17, 0 );
		this.clickListener12 = new app.listeners.ClickDispatcher( this, 13, 0 );
		this.clickListener13 = new app.listeners.ClickDispatcher( this, 8, 0 );
		this.clickListener14 = new app.listeners.ClickDispatcher( this, 4, 0 );
		this.clickListener15 = new app.listeners.ClickDispatcher( this, 14, 0 );
		this.clickListener16 = new app.listeners.ClickDispatcher( this, 10, 0 );
		this.clickListener17 = new app.listeners.ClickDispatcher( this, 18, 0 );
		this.clickListener18 = new app.listeners.ClickDispatcher( this, 7, 0 );
		this.clickListener19 = new app.listeners.ClickDispatcher( this, 3, 0 );
		synchronized (this) {
			// Leaves only bit 8, which mask 13 also includes, so the first executeBindings both
			// attaches listeners and reads the story state.
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the bits instead of OR-ing them, which forces both listener wiring and
			// story reading on the next pass.
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable( int variableId, Object variable ) {
		// Id 3 is the component and id 10 the view model; each assignment sets its own dirty bit,
		// notifies observers of that property and asks for a rebind.
		if ( 3 == variableId ) {
			this.component = (app.version.TypedDelegate) variable;
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			notifyPropertyChanged( 3 );
			requestRebind();
			return true;
		}
		if ( 10 == variableId ) {
			this.viewModel = (StoryEditorViewModel) variable;
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
			notifyPropertyChanged( 10 );
			requestRebind();
			return true;
		}
		// Any other id is reported as not handled.
		return false;
	}

	// Public, so that SettingsFragment can ask for a rebind after it set the variables itself.
	@Override
	public void requestRebind() {
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including bit 2 from a new component.
			if ( this.dirtyFlags != 0L ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId ) {
		// Local field 0 is the story LiveData registered in executeBindings; other ids are
		// ignored.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelStory( (LiveData) object, fieldId );
		}
		return false;
	}


	@Override
	public void executeBindings() {
		// The flags are copied and cleared under the lock, so a change that arrives during this
		// pass sets fresh bits for another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Every flag starts false; when the view model, its story holder or the story is null, the
		// positive flags stay false and the three negated ones computed below become true.
		boolean formatSquare = false;
		boolean formatVertical = false;
		boolean formatVerticalKeyboard = false;
		boolean inputDisabled = false;
		boolean inputRight = false;
		boolean inputLeft = false;
		boolean inputActivated = false;
		boolean speedSlow = false;
		boolean speedMedium = false;
		boolean speedFast = false;
		boolean correctionActivated = false;
		boolean correctionDeactivated = false;
		boolean darkMode = false;
		boolean darkModeOff = false;
		boolean keyBoardSoundActivated = false;
		boolean keyBoardSoundDeactivated = false;
		StoryEditorViewModel viewModel = this.viewModel;
		// Bit 8 is the full rebind; bits 1 and 4 together with it cover the story state.
		if ( (dirtyFlags & 13L) != 0L ) {
			E_2 viewModelStory = null;
			if ( viewModel != null ) {
				viewModelStory = viewModel.story;
			}
			// Re-registers local field 0 on the current story holder, so a new view model moves
			// the observer to its holder; a null holder leaves nothing observed.
			updateLiveDataRegistration( 0, viewModelStory );
			Story viewModelStoryGet = null;
			if ( viewModelStory != null ) {
				viewModelStoryGet = (Story) viewModelStory.d();
			}
			if ( viewModelStoryGet != null ) {
				ImageOrientation imageOrientation = viewModelStoryGet.videoFormat;
				// Within each enum group at most one flag can be true, because the value is
				// compared by identity against distinct constants; none is true if the value
				// matches no listed constant.
				formatSquare = imageOrientation == ImageOrientation.SQUARE;
				TypingIndicator typingIndicator = viewModelStoryGet.videoInputType;
				inputDisabled = typingIndicator == TypingIndicator.DISABLED;
				correctionActivated = viewModelStoryGet.correctionActivated;
				TypingSpeed typingSpeed = viewModelStoryGet.videoSpeed;
				speedSlow = typingSpeed == TypingSpeed.SLOW;
				inputRight = typingIndicator == TypingIndicator.RIGHT;
				formatVerticalKeyboard = imageOrientation == ImageOrientation.VERTICAL_KEYBOARD;
				speedFast = typingSpeed == TypingSpeed.FAST;
				inputLeft = typingIndicator == TypingIndicator.LEFT;
				darkMode = viewModelStoryGet.darkMode;
				speedMedium = typingSpeed == TypingSpeed.MEDIUM;
				keyBoardSoundActivated = viewModelStoryGet.keyBoardSoundActivated;
				formatVertical = imageOrientation == ImageOrientation.VERTICAL;
				inputActivated = typingIndicator == TypingIndicator.ACTIVATED;
			}
			// Example: with no story, correctionActivated stays false, so correctionDeactivated is
			// true and keyButton4 is shown selected while keyButton3 is not.
			correctionDeactivated = !correctionActivated;
			darkModeOff = !darkMode;
			keyBoardSoundDeactivated = !keyBoardSoundActivated;
		}
		// The listeners are final, so they are attached only on a full rebind and not when the
		// story changes; keyButton1, keyButton2 and keyButton7 go through
		// BindingAdapters.bindOnClick, and the rest set the listener directly.
		if ( (dirtyFlags & 8L) != 0L ) {
			BindingAdapters.bindOnClick( this.keyButton1, this.clickListener5 );
			BindingAdapters.bindOnClick( this.keyButton2, this.clickListener19 );
			this.extraButton.setOnClickListener( this.clickListener13 );
			this.keyButton10.setOnClickListener( this.clickListener15 );
			this.keyButton11.setOnClickListener( this.clickListener1 );
			this.keyButton12.setOnClickListener( this.clickListener4 );
			this.keyButton13.setOnClickListener( this.clickListener18 );
			BindingAdapters.bindOnClick( this.keyButton7, this.clickListener10 );
			this.keyButton8.setOnClickListener( this.clickListener7 );
			this.keyButton16.setOnClickListener( this.clickListener2 );
			this.keyButton9.setOnClickListener( this.clickListener12 );
			this.keyButton3.setOnClickListener( this.clickListener17 );
			this.keyButton4.setOnClickListener( this.clickListener3 );
			this.keyButton5.setOnClickListener( this.clickListener6 );
			this.keyButton6.setOnClickListener( this.clickListener11 );
			this.keyButton14.setOnClickListener( this.clickListener9 );
			this.keyButton15.setOnClickListener( this.clickListener14 );
			this.keyButton17.setOnClickListener( this.clickListener16 );
			this.keyButton18.setOnClickListener( this.clickListener8 );
		}
		if ( (dirtyFlags & 13L) != 0L ) {
			// Buttons are grouped by setting: keyButton3 and 4 for correction, 5 and 6 for sound,
			// 14 and 15 for dark mode, 16 to 18 for speed, 8 to 11 for the typing indicator, and
			// 12, 13 and extraButton for format; keyButton1, 2 and 7 get no selected state.
			BindingAdapters.bindSelected( this.extraButton, formatVerticalKeyboard );
			BindingAdapters.bindSelected( this.keyButton10, inputLeft );
			BindingAdapters.bindSelected( this.keyButton11, inputRight );
			BindingAdapters.bindSelected( this.keyButton12, formatSquare );
			BindingAdapters.bindSelected( this.keyButton13, formatVertical );
			BindingAdapters.bindSelected( this.keyButton14, darkMode );
			BindingAdapters.bindSelected( this.keyButton15, darkModeOff );
			BindingAdapters.bindSelected( this.keyButton16, speedFast );
			BindingAdapters.bindSelected( this.keyButton17, speedMedium );
			BindingAdapters.bindSelected( this.keyButton18, speedSlow );
			BindingAdapters.bindSelected( this.keyButton3, correctionActivated );
			BindingAdapters.bindSelected( this.keyButton4, correctionDeactivated );
			BindingAdapters.bindSelected( this.keyButton5, keyBoardSoundActivated );
			BindingAdapters.bindSelected( this.keyButton6, keyBoardSoundDeactivated );
			BindingAdapters.bindSelected( this.keyButton8, inputActivated );
			BindingAdapters.bindSelected( this.keyButton9, inputDisabled );
		}
	}

	private boolean onChangeViewModelStory( LiveData viewModelStory, int fieldId ) {
		// Field id 0 means the LiveData value as a whole changed; setting bit 1 and returning true
		// lets ViewDataBinding schedule a rebind, while other ids return false.
		if ( fieldId == 0 ) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}


}
