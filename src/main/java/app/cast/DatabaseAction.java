/*
 * Packs one of several deferred actions into a Function1 chosen by actionType. Cases 0 to 8 take a
 * SQLiteConnection and either hand an entity to an insert adapter or run a prepared SQL string,
 * case 9 configures a NavOptionsBuilder, and any other value re-navigates a NavBackStackEntry. The
 * constructor fixes the action type plus two untyped operands, target and argument, whose expected
 * types change per case. invoke casts them and its own parameter to match, so a mismatched pairing
 * fails with ClassCastException, and every Throwable from a branch is rethrown unchanged.
 */
package app.cast;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavDestination;
import android.os.Bundle;

import nav.PopUpToOptions;

import album.link.MappingFunction;

import util.AppUtils;
import app.zenderen.util.TextChangeListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumRegisterEntity;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.LogCardPlay;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Push;
import io.zenderen.zenderen.models.VoiceBookItem;

import nav.DestinationNavigator;
import androidx.navigation.NavController;
import nav.NavAnimations;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptions;

import kotlin.sequences.SequencesKt;

import state.SavedArguments;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

public final class DatabaseAction implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 falls to the navigation branch, so an
     * unknown code does not fail here but is treated as a back stack entry.
     */
    public final int actionType;
    /**
     * Its meaning depends on actionType: a DAO or holder for inserts, the SQL text for cases 4 and
     * 5, the destination for case 9, and the navigator for the default branch.
     */
    public final Object target;
    /**
     * The second operand: the entity to insert, the bind values for case 4, the TextChangeListener
     * for case 5, the NavController for case 9, and the NavOptions for the default branch.
     */
    public final Object argument;

    public DatabaseAction(final int actionType, final Object target, final Object argument) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (this.actionType) {
                default: {
                    final NavBackStackEntry entry = (NavBackStackEntry)o;
                    Intrinsics.checkNotNull(entry, "backStackEntry");
                    final NavDestination destination = entry.getDestination();
                    if (destination != null) {
                        // The arguments are wrapped once; the navigate call gets one bundle from
                        // the wrapper, and a second bundle is built from the same wrapper further
                        // down for a new entry.
                        final SavedArguments savedArguments = new SavedArguments(entry.getArguments());
                        final Bundle bundle = savedArguments.toBundle();
                        final NavOptions options = (NavOptions)this.argument;
                        final DestinationNavigator navigator = (DestinationNavigator)this.target;
                        final NavDestination navigated = navigator.navigate(destination, bundle, options);
                        // A null from navigate makes the method return null, just as an entry
                        // without a destination does.
                        if (navigated != null) {
                            // Landing on the same destination reuses the existing entry; otherwise
                            // a fresh entry is created for the new destination with the saved
                            // arguments passed through addInDefaultArgs.
                            final NavBackStackEntry result = (navigated.equals(destination) ? entry : navigator.navigatorState().createBackStackEntry(navigated, navigated.addInDefaultArgs(savedArguments.toBundle())));
                            return result;
                        }
                    }
                    return null;
                }
                case 9: {
                    final NavOptionsBuilder optionsSpec = (NavOptionsBuilder)o;
                    Intrinsics.checkNotNull(optionsSpec, "$this$navOptions");
                    // Enter and exit are both set to 0 before any popUpTo is considered, so they
                    // apply whether or not the destination is a graph.
                    final NavAnimations animations = new NavAnimations();
                    animations.enterAnim = 0;
                    animations.exitAnim = 0;
                    optionsSpec.anim(animations);
                    final NavDestination destination = (NavDestination)this.target;
                    if (destination instanceof NavGraph) {
                        // Walks the destination and its parents, looking for the current destination's parent
                        final Iterator iterator = SequencesKt.generateSequence(destination, new DispatchingFunction(7)).iterator();
                        NavDestination ancestor;
                        NavDestination current;
                        do {
                            final boolean hasNext = iterator.hasNext();
                            final NavController introNavigator = (NavController)this.argument;
                            // Reached only when no element of the sequence equals the parent of
                            // the current destination, including when there is no current
                            // destination; the stack is then popped up to the graph's start
                            // destination, which is removed too. A match ends the loop with no
                            // popUpTo.
                            if (!hasNext) {
                                final PopUpToOptions popUpTo = new PopUpToOptions();
                                popUpTo.inclusive = true;
                                optionsSpec.popUpTo(NavGraph.findStartDestination(introNavigator.getGraph()).getId(), popUpTo);
                                break;
                            }
                            ancestor = (NavDestination)iterator.next();
                            current = introNavigator.getCurrentDestination();
                        } while (!Intrinsics.areEqual(ancestor, current != null ? current.getParent() : null));
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ((ActionHolder) this.target).insertionAdapter.insert((SQLiteConnection)o, (VoiceBookItem)this.argument);
                    return null;
                }
                case 7: {
                    ((dao.AlbumRecordDao) this.target).insertAdapter.insert((SQLiteConnection)o, (Push)this.argument);
                    return null;
                }
                case 6: {
                    // This case and case 3 return whatever insertAndReturnId returns, while the
                    // plain inserts return null.
                    return ((InsertionAdapters) ((PlaylistDao) this.target).insertAdapter).insertAndReturnId((SQLiteConnection)o, (PlaybackInfo)this.argument);
                }
                case 5: {
                    final TextChangeListener textChangeListener = (TextChangeListener)this.argument;
                    final SQLiteStatement statement = ((SQLiteConnection)o).prepare((String) this.target);
                    try {
                        ((MappingFunction)textChangeListener.target).invoke(statement);
                        int count;
                        if (statement.step()) {
                            // Only the first column of the first row is read, cut from long to
                            // int: 5000000000 becomes 705032704, and no row gives 0.
                            count = (int) statement.getLong(0);
                        }
                        else {
                            count = 0;
                        }
                        return count;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 4: {
                    final SQLiteStatement statement = ((SQLiteConnection)o).prepare((String) this.target);
                    try {
                        final Iterator iterator = ((ArrayList) this.argument).iterator();
                        // Bind positions are 1-based and follow list order, so [7, null, 3] binds
                        // 7 to 1, NULL to 2 and 3 to 3.
                        int index = 0;
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            ++index;
                            final Integer value = (Integer)next;
                            if (value == null) {
                                statement.bindNull(index);
                            }
                            else {
                                statement.bindLong(index, value.intValue());
                            }
                        }
                        // The statement is stepped once and no rows are read; the result is
                        // whatever AppUtils.getChangesCount reports for the connection afterwards.
                        statement.step();
                        final SQLiteConnection database = (SQLiteConnection)o;
                        final Object changesCount = AppUtils.getChangesCount(database);
                        return changesCount;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 3: {
                    return ((DaoHolder) this.target).insertAdapter.insertAndReturnId((SQLiteConnection)o, (LogCardPlay)this.argument);
                }
                case 2: {
                    ((InsertionAdapters) ((DispatchCallback) this.target).value).insert((SQLiteConnection)o, (MediaItem)this.argument);
                    return null;
                }
                case 1: {
                    ((dao.AlbumRegisterDao) this.target).insertAdapter.insert((SQLiteConnection)o, (AlbumRegisterEntity)this.argument);
                    return null;
                }
                case 0: {
                    ((InsertionAdapters) ((JsonUtil) this.target).second).insert((SQLiteConnection)o, (Album)this.argument);
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
