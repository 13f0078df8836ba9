/*
 * Packs many small, unrelated lambdas into one Function1, and invoke picks the branch from the
 * mode fixed at construction. Some branches work on SQLite: they clear the Album or Card table,
 * read integer columns from Card, or step a statement. Others walk navigation destinations, climb
 * the view tree, unwrap a Context, build ViewModels from CreationExtras, or draw a random integer.
 * The caller must pass an argument of the type the chosen mode casts to, and invoke keeps no state
 * of its own between calls.
 */
package app.cast;

import androidx.navigation.NavGraph;
import androidx.navigation.NavDestination;
import io.zenderen.zenderen.R;
import kotlin.jvm.internal.Intrinsics;
import app.collections.GrowableList;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import app.media.ImageSaver;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModel;
import app.random.RandomSource;
import app.viewmodel.StateViewModel;
import app.vm.SavedStateViewModel;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandleSupport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DispatchingFunction implements Function1 {
    /**
     * Final, so one instance always runs the same branch; values outside 0 to 18 reach the default
     * null test.
     */
    public final int mode;

    public DispatchingFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so any Throwable, checked or not, leaves through
        // rethrowUnchecked as the same object rather than wrapped.
        try {
            switch (this.mode) {
                case 0:
                    // Modes 0 and 1 run one unconditional DELETE; step executes it once, and the
                    // finally closes the prepared statement even when step throws.
                    SQLiteStatement deleteAlbums = ((SQLiteConnection) obj).prepare("DELETE FROM Album");
                    try {
                        deleteAlbums.step();
                        return null;
                    } finally {
                        deleteAlbums.close();
                    }
                case 1:
                    SQLiteStatement deleteCards = ((SQLiteConnection) obj).prepare("DELETE FROM Card");
                    try {
                        deleteCards.step();
                        return null;
                    } finally {
                        deleteCards.close();
                    }
                case 2:
                    // DISTINCT lists each album number once, whereas mode 3 returns card_no for
                    // every row, duplicates included.
                    SQLiteStatement selectAlbumNos = ((SQLiteConnection) obj).prepare("SELECT DISTINCT album_no FROM Card");
                    try {
                        ArrayList albumNos = new ArrayList();
                        while (selectAlbumNos.step()) {
                            // A NULL column becomes a null entry rather than zero; other values
                            // are read as long and narrowed to int, so values beyond int range
                            // wrap.
                            albumNos.add(selectAlbumNos.isNull(0) ? null : Integer.valueOf((int) selectAlbumNos.getLong(0)));
                        }
                        return albumNos;
                    } finally {
                        selectAlbumNos.close();
                    }
                case 3:
                    SQLiteStatement selectCardNos = ((SQLiteConnection) obj).prepare("SELECT card_no FROM Card");
                    try {
                        ArrayList cardNos = new ArrayList();
                        while (selectCardNos.step()) {
                            cardNos.add(selectCardNos.isNull(0) ? null : Integer.valueOf((int) selectCardNos.getLong(0)));
                        }
                        return cardNos;
                    } finally {
                        selectCardNos.close();
                    }
                case 4:
                case 5:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "it");
                    // Modes 4 and 5 share this body: a ContextWrapper yields its base context one
                    // level down, and any other Context yields null.
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper) context).getBaseContext();
                    }
                    return null;
                case 6:
                    // Modes 6, 11 and 12 are ViewModel initializers; only mode 12 uses the extras,
                    // to build a SavedStateHandle, while the others merely null-check them.
                    Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
                    return new NavControllerViewModel();
                case 7:
                    NavDestination destination = (NavDestination) obj;
                    Intrinsics.checkNotNullParameter(destination, "it");
                    return destination.getParent();
                case 8:
                    NavDestination candidate = (NavDestination) obj;
                    Intrinsics.checkNotNullParameter(candidate, "it");
                    // Only a NavGraph has a start destination; findNode gives null when the start
                    // id is not among its nodes, and a non-graph destination gives null too.
                    if (candidate instanceof NavGraph) {
                        NavGraph graph = (NavGraph) candidate;
                        return graph.findNode(graph.getStartDestinationId());
                    }
                    return null;
                case 9:
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "it");
                    ViewParent parent = view.getParent();
                    // getParent can return a ViewParent that is not a View, such as the view root,
                    // and that case yields null.
                    if (parent instanceof View) {
                        return (View) parent;
                    }
                    return null;
                case 10:
                    View taggedView = (View) obj;
                    Intrinsics.checkNotNullParameter(taggedView, "it");
                    Object tag = taggedView.getTag(R.id.view_tag);
                    // The tag may hold the NavController directly or inside a WeakReference; a
                    // cleared reference yields null, just as a missing or unrelated tag does.
                    if (tag instanceof WeakReference) {
                        return (NavController) ((WeakReference) tag).get();
                    }
                    if (tag instanceof NavController) {
                        return (NavController) tag;
                    }
                    return null;
                case 11:
                    Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
                    return new StateViewModel();
                case 12:
                    CreationExtras extras = (CreationExtras) obj;
                    Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                    return new SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
                case 13:
                    NavDestination child = (NavDestination) obj;
                    Intrinsics.checkNotNullParameter(child, "destination");
                    NavGraph childParent = child.getParent();
                    // Modes 13 and 14 are identical: with a parent whose start id is 5, a child
                    // with id 5 gets the parent back, while a child with id 7, or one with no
                    // parent, gets null.
                    if (childParent == null || childParent.getStartDestinationId() != child.getId()) {
                        return null;
                    }
                    return childParent;
                case 14:
                    NavDestination node = (NavDestination) obj;
                    Intrinsics.checkNotNullParameter(node, "destination");
                    NavGraph nodeParent = node.getParent();
                    if (nodeParent == null || nodeParent.getStartDestinationId() != node.getId()) {
                        return null;
                    }
                    return nodeParent;
                case 15:
                    NavDestination target = (NavDestination) obj;
                    Intrinsics.checkNotNullParameter(target, "it");
                    return Integer.valueOf(target.getId());
                case 16:
                    SQLiteStatement stepStatement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(stepStatement, "it");
                    // True while the statement has another row, false once it is exhausted.
                    return Boolean.valueOf(stepStatement.step());
                case 17:
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    // Collects column 0 of every remaining row, narrowed to int; the statement is
                    // not closed here, so the caller keeps ownership of it.
                    GrowableList values = new GrowableList();
                    while (statement.step()) {
                        values.add((int) statement.getLong(0));
                    }
                    return ImageSaver.toList(values);
                case 18:
                    Intrinsics.checkNotNullParameter(obj, "it");
                    RandomSource.INSTANCE.getClass();
                    // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up
                    // to exactly Integer.MAX_VALUE, with no overflow.
                    return Integer.valueOf(RandomSource.provider.getRandom().nextInt(2147418112) + 65536);
                default:
                    return Boolean.valueOf(obj == null);
            }
        } catch (Throwable thrown) {
            // The Throwable caught here is thrown again unchanged, so a caller sees the original
            // exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets the caller write throw at the call site.
        throw (T) thrown;
    }
}
