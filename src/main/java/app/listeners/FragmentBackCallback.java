/*
 * Back handling is split in two. handleOnBackPressed casts owner to the screen type that kind
 * expects and hands the back action to it. onBackCancelled unwinds a fragment transition that is
 * still in progress. Both public constructors chain to the boolean one, which sets the initial
 * enabled state and creates the callbacks list, and only then store kind and owner. Owner must
 * match the type its kind expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import fragmentstate.BackCancelTask;
import fragmentstate.ManagerState;
import fragmentstate.TransitionRecord;

import app.ui3.BackgroundTask;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Back-press callback of a screen; kind picks what back does (0 closes the full-screen audio
 * player, 1 closes the playlist with its result, 2 saves the album edit first). Only kind 5
 * reacts to cancellation, treating owner as the fragment manager.
 */
public final class FragmentBackCallback extends OnBackPressedCallback {
    public Function0 cancellable;
    /**
     * Created in the boolean constructor, so every instance has a non-null list whichever
     * constructor is used.
     */
    public final CopyOnWriteArrayList callbacks;
    public boolean enabled;
    public int kind;
    public Object owner;

    /**
     * This constructor starts the callback enabled.
     */
    public FragmentBackCallback(int kind, Object owner) {
        this(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        // Kinds other than 0, 1 and 2 leave back presses with no effect here.
        switch (kind) {
            case 0:
                ((Activity) owner).finish();
                return;
            case 1:
                ((PlaylistActivity) owner).finishWithResult();
                return;
            case 2:
                // Unchanged texts go back at once; changed ones are saved first and the task then
                // goes back.
                ((MyAlbumEditFragment) owner).saveAlbumInfo(new BackgroundTask(0, this));
                return;
            default:
                return;
        }
    }

    /**
     * Kinds other than 5 ignore cancellation completely.
     */
    public void onBackCancelled() {
        switch (kind) {
            case 5:
                ManagerState manager = (ManagerState) owner;
                boolean shouldLog = FragmentManager.isLoggingEnabled(Log.DEBUG);
                if (shouldLog) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = " + true + " fragment manager " + manager);
                }

                shouldLog = FragmentManager.isLoggingEnabled(Log.DEBUG);
                if (shouldLog) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + manager.transitioningOp);
                }

                // If no transition is in progress, the method stops after the optional debug logs.
                TransitionRecord transition = manager.transitioningOp;
                if (transition != null) {
                    // The transition is marked not committed and then committed again before its
                    // commit runnables are run.
                    transition.committed = false;
                    transition.commit();
                    transition = manager.transitioningOp;
                    // The cancel task is added to the transition's commit runnables, and that list
                    // is created on first use, so runOnCommitRunnables below also runs it.
                    BackCancelTask cmd = new BackCancelTask(2, manager);
                    if (transition.commitRunnables == null) {
                        transition.commitRunnables = new ArrayList();
                    }
                    transition.commitRunnables.add(cmd);
                    manager.transitioningOp.runOnCommitRunnables();
                    // backStarted is true only while pending actions run and postponed
                    // transactions are forced, and it is reset right after.
                    manager.backStarted = true;
                    manager.execPendingActions(true);
                    manager.forcePostponedTransactions();
                    manager.backStarted = false;
                    // Clearing the transition means a second cancel finds nothing to undo.
                    manager.transitioningOp = null;
                }
        }
    }

    /**
     * Starting a back gesture needs no work here.
     */
    public final void onBackStarted() {
    }

    /**
     * The third argument only selects this overload; the callback starts disabled.
     */
    public FragmentBackCallback(int kind, Object owner, boolean x) {
        this(false);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The enabled value goes to OnBackPressedCallback and is also kept in this class's own field.
     */
    public FragmentBackCallback(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }
}
