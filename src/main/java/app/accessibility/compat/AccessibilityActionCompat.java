/*
 * Wraps framework accessibility actions in a compat object that keeps the numeric id, an optional
 * command and an optional argument class alongside the framework action. The static block builds
 * one instance per standard action when the class loads, and twelve of them are stored in the
 * public constants. Every constructor funnels into the five-argument one, which builds a framework
 * action from the id and label when none is given, so the action field is never null. Equality,
 * hashing, getId and toString all read that framework action.
 */
package app.accessibility.compat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    /**
     * Class of the argument type this action takes, for example MovementGranularityCommand for ids
     * 256 and 512; null for actions that take no arguments.
     */
    public final Class actionClass;

    /**
     * Id given at construction; toString looks up its symbolic name, while getId reads the id from
     * the wrapped framework action instead.
     */
    public final int actionId;

    /**
     * Optional command set by the five-argument constructor; every entry in the static block
     * passes null.
     */
    public final ViewCommand command;
    /**
     * Framework AccessibilityNodeInfo.AccessibilityAction, typed as Object; the constructor fills
     * it when null, so the casts in getId and toString hold.
     */
    public final Object action;
    static {
        // Legacy actions use power-of-two ids, one bit each, from 1 up to 2097152; a null label
        // means the framework action is built from the id alone.
        new AccessibilityActionCompat(null,1);
        new AccessibilityActionCompat(null,2);
        new AccessibilityActionCompat(null,4);
        new AccessibilityActionCompat(null,8);
        ACTION_CLICK = new AccessibilityActionCompat(null,16);
        new AccessibilityActionCompat(null,32);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null,64);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null,128);
        // Ids 256 and 512 take a movement-granularity argument and 1024 and 2048 an HTML element
        // argument; the (int, Class) constructor records that class with no label.
        new AccessibilityActionCompat(256, MovementGranularityCommand.class);
        new AccessibilityActionCompat(512, MovementGranularityCommand.class);
        new AccessibilityActionCompat(1024, MoveHtmlElementCommand.class);
        new AccessibilityActionCompat(2048, MoveHtmlElementCommand.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null,4096);

        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null,8192);
        new AccessibilityActionCompat(null,16384);
        new AccessibilityActionCompat(null,32768);
        new AccessibilityActionCompat(null,65536);
        new AccessibilityActionCompat(131072,SetSelectionCommand.class);
        ACTION_EXPAND = new AccessibilityActionCompat(null,262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat(null,524288);
        ACTION_DISMISS = new AccessibilityActionCompat(null,1048576);
        new AccessibilityActionCompat(2097152,SetTextCommand.class);

        // Stays null, so below SDK 34 the scroll-in-direction entry passes no framework action and
        // the constructor builds one from its resource id.
        AccessibilityNodeInfo.AccessibilityAction action = null;
        int sdkInt = Build.VERSION.SDK_INT;
        // Newer actions pass framework constants with android.R.id ids instead of bit values.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,android.R.id.accessibilityActionShowOnScreen,null,null,null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,android.R.id.accessibilityActionScrollToPosition,null,null, ScrollToPositionCommand.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,android.R.id.accessibilityActionScrollUp,null,null,null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,android.R.id.accessibilityActionScrollLeft,null,null,null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,android.R.id.accessibilityActionScrollDown,null,null,null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,android.R.id.accessibilityActionScrollRight,null,null,null);
        // Below SDK 29 the page actions pass null, so the constructor builds the action from the
        // resource id with no label; on SDK 28, for example, page up becomes new
        // AccessibilityAction(accessibilityActionPageUp, null).
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,android.R.id.accessibilityActionPageUp,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,android.R.id.accessibilityActionPageDown,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,android.R.id.accessibilityActionPageLeft,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,android.R.id.accessibilityActionPageRight,null,null,null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,android.R.id.accessibilityActionContextClick,null,null,null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,android.R.id.accessibilityActionSetProgress,null,null, SetProgressCommand.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,android.R.id.accessibilityActionMoveWindow,null,null, MoveWindowCommand.class);
        // Tooltip actions need SDK 28, press-and-hold and IME enter SDK 30, drag actions SDK 32
        // and text suggestions SDK 33; below those levels each falls back the same way.
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,android.R.id.accessibilityActionShowTooltip,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,android.R.id.accessibilityActionHideTooltip,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,android.R.id.accessibilityActionPressAndHold,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,android.R.id.accessibilityActionImeEnter,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,android.R.id.accessibilityActionDragStart,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,android.R.id.accessibilityActionDragDrop,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,android.R.id.accessibilityActionDragCancel,null,null,null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,android.R.id.accessibilityActionShowTextSuggestions,null,null,null);
        // Api34Impl supplies the framework constant from SDK 34 on.
        new AccessibilityActionCompat(sdkInt >= 34 ? Api34Impl.getActionScrollInDirection() : action, android.R.id.accessibilityActionScrollInDirection,null,null,null);
    }
    /**
     * Action with no framework object and no argument class; the static block calls it with a null
     * label.
     */
    public AccessibilityActionCompat(String label, int actionId) {
        this(null, actionId,label, null, null);

    }

    public AccessibilityActionCompat(int actionId, Class actionClass) {
        this(null, actionId, null, null, actionClass);
    }

    /**
     * Every other constructor delegates here; the null check has to run before action is stored so
     * that the field always holds a framework action.
     */
    public AccessibilityActionCompat(Object action,  int actionId,String label, ViewCommand command, Class actionClass) {
        this.actionId = actionId;
        this.command = command;
        // Without a framework action, build one from the id and label.
        if(action == null){
            action = new AccessibilityNodeInfo.AccessibilityAction(actionId,label);
        }
        this.action = action;
        this.actionClass = actionClass;
    }

    /**
     * For an action built here the result equals actionId; for a supplied framework action it
     * comes from that action, not from actionId.
     */
    public int getId(){
         return ((AccessibilityNodeInfo.AccessibilityAction)action).getId();
    }

    /**
     * Two compat objects are equal when their framework actions are equal, whatever their command,
     * argument class or actionId.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object thisAction = this.action;
        Object otherAction = ((AccessibilityActionCompat) obj).action;
        if (thisAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!thisAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the framework action, matching equals; 0 is the value for a null action.
     */
    @Override
    public int hashCode() {
        Object obj = this.action;
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Prints the symbolic name for actionId; when that name is ACTION_UNKNOWN and the framework
     * action has a label, the label is printed instead, so an unknown action labelled Archive
     * prints "AccessibilityActionCompat: Archive".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccessibilityActionCompat: ");
        String name = AccessibilityNodeInfoCompat.getActionSymbolicName(this.actionId);
        if (name.equals("ACTION_UNKNOWN")) {
            Object obj = this.action;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(name);
        return sb.toString();
    }
}
