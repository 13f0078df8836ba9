/*
 * Shows a list of tracks to pick from. When the view is created it runs a playlist query for the
 * stored user number and puts the result into a local LiveData. ListObserver then turns that
 * result into a track load, and the loaded tracks into a RecyclerView adapter. selectedIds is the
 * set every adapter it builds shares, and once the list is wired up the host activity's selection
 * count is refreshed when the host is MyAlbumAddTrackActivity.
 */
package app.ui3;

import app.media.RoomHelper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter.TrackListAdapter2;
import app.cast.ContentDao;
import app.cast.PlaylistQueryTask;
import app.data.ContentDataSource;
import app.databinding.RecyclerBaseBinding;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;
import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AlbumAddTrackFragment extends BaseViewModelFragment {
    public RecyclerBaseBinding binding;
    public TrackListAdapter2 adapter;
    /**
     * The fragment owns this set and passes the same instance to each adapter ListObserver builds,
     * so a new adapter sees the earlier selections.
     */
    public final HashSet<Integer> selectedIds = new HashSet<>();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The list gets full width and wraps its content height; binding is already set because
        // onCreateView runs before onViewCreated.
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.itemList.setLayoutParams(params);

        ContentDataSource contentSource = libraryViewModel.dataSource;

        MutableLiveData contentListLiveData = new MutableLiveData();

        int userNo = PrefsWriter.getUserNo();
        ContentDao dao = contentSource.dao;
        // The query takes the user number read from preferences plus a fixed second argument; the
        // result is cast to ArrayList for ListObserver.
        PlaylistQueryTask task = new PlaylistQueryTask(userNo, 13);
        // Blocking read-only query on the app database, outside a transaction
        contentListLiveData.setValue((ArrayList) (List) RoomHelper.performBlocking(dao.database, true, false, task));

        // The value is set before observing, but LiveData still hands the current value to a new
        // observer once the view lifecycle is active, so ListObserver receives the query result.
        contentListLiveData.observe(getViewLifecycleOwner(), new ListObserver(this, 0));

        // The cast is guarded, so the fragment can sit in other activities without a
        // ClassCastException.
        if (getActivity() instanceof MyAlbumAddTrackActivity) {
            ((MyAlbumAddTrackActivity) getActivity()).updateSelectionCount();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (RecyclerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_myalbum_add_track_nowplaying, container, false);
        return binding.getRoot();
    }
}
