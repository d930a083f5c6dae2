/*
 * Observer that passes each received value to a wrapped function, with type choosing the class the
 * function is cast to and the method that receives the value. Equality and hashing delegate to the
 * wrapped function, so two observers holding equal functions are equal even if their types differ.
 * A type that does not match the function's actual class throws ClassCastException on every call.
 */
package app.lambdas;

import androidx.lifecycle.Observer;

import clips.ConversationCallback;

import app.conversation.ConversationLambda;

import app.story.processing.MediaTaskCallback;

import app.ui.NavigationSnackbarAction;

import kotlin.jvm.functions.Function1;

// Observer that forwards each value to a wrapped function; type selects the function's class
public final class FunctionObserver implements Observer {
   /**
    * Types 0, 3 and 5 expect FragmentActionLambda, 2 and 4 expect NavigationSnackbarAction, 1
    * expects ConversationLambda, 6 expects MediaTaskCallback, and any other value expects
    * ConversationCallback.
    */
   public final int type;
   public final Function1 target;

   public FunctionObserver(int type, Function1 target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // Types 1 and 6 call invoke; every other type calls g0.
      switch(this.type) {
      case 0:
         ((FragmentActionLambda)this.target).g0(value);
         break;
      case 1:
         ((ConversationLambda)this.target).invoke(value);
         break;
      case 2:
         ((NavigationSnackbarAction)this.target).g0(value);
         break;
      case 3:
         ((FragmentActionLambda)this.target).g0(value);
         break;
      case 4:
         ((NavigationSnackbarAction)this.target).g0(value);
         break;
      case 5:
         ((FragmentActionLambda)this.target).g0(value);
         break;
      case 6:
         ((MediaTaskCallback)this.target).invoke(value);
         break;
      default:
         ((ConversationCallback)this.target).g0(value);
      }

   }

   /**
    * Returns the wrapped function after the same type cast; equals calls this on the other
    * observer.
    */
   public final Function1 getFunction() {
      switch(this.type) {
      case 0:
         return (FragmentActionLambda)this.target;
      case 1:
         return (ConversationLambda)this.target;
      case 2:
         return (NavigationSnackbarAction)this.target;
      case 3:
         return (FragmentActionLambda)this.target;
      case 4:
         return (NavigationSnackbarAction)this.target;
      case 5:
         return (FragmentActionLambda)this.target;
      case 6:
         return (MediaTaskCallback)this.target;
      default:
         return (ConversationCallback)this.target;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // True only for another FunctionObserver whose getFunction result equals this target. The
      // other observer's own type governs its cast, so a mismatched type there throws instead of
      // returning false.
      switch(this.type) {
      case 0:
         return other instanceof Observer && other instanceof FunctionObserver ? ((FragmentActionLambda)this.target).equals(((FunctionObserver)other).getFunction()) : false;
      case 1:
         return other instanceof Observer && other instanceof FunctionObserver ? ((ConversationLambda)this.target).equals(((FunctionObserver)other).getFunction()) : false;
      case 2:
         return other instanceof Observer && other instanceof FunctionObserver ? ((NavigationSnackbarAction)this.target).equals(((FunctionObserver)other).getFunction()) : false;
      case 3:
         return other instanceof Observer && other instanceof FunctionObserver ? ((FragmentActionLambda)this.target).equals(((FunctionObserver)other).getFunction()) : false;
      case 4:
         return other instanceof Observer && other instanceof FunctionObserver ? ((NavigationSnackbarAction)this.target).equals(((FunctionObserver)other).getFunction()) : false;
      case 5:
         return other instanceof Observer && other instanceof FunctionObserver ? ((FragmentActionLambda)this.target).equals(((FunctionObserver)other).getFunction()) : false;
      case 6:
         return other instanceof Observer && other instanceof FunctionObserver ? ((MediaTaskCallback)this.target).equals(((FunctionObserver)other).getFunction()) : false;
      default:
         return other instanceof Observer && other instanceof FunctionObserver ? ((ConversationCallback)this.target).equals(((FunctionObserver)other).getFunction()) : false;
      }
   }

   @Override
   public final int hashCode() {
      // Returns the target's hash, which keeps hashCode consistent with equals because both depend
      // only on the target.
      switch(this.type) {
      case 0:
         return ((FragmentActionLambda)this.target).hashCode();
      case 1:
         return ((ConversationLambda)this.target).hashCode();
      case 2:
         return ((NavigationSnackbarAction)this.target).hashCode();
      case 3:
         return ((FragmentActionLambda)this.target).hashCode();
      case 4:
         return ((NavigationSnackbarAction)this.target).hashCode();
      case 5:
         return ((FragmentActionLambda)this.target).hashCode();
      case 6:
         return ((MediaTaskCallback)this.target).hashCode();
      default:
         return ((ConversationCallback)this.target).hashCode();
      }
   }
}
