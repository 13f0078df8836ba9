package controller;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import app.cast.CastManager;

/**
 * The video player's data sources and its cast player. An instance made with a context and an
 * upstream factory is the data source factory of the player's media sources: local, asset and
 * content URIs are read directly, network URIs through the upstream (HTTP) factory. The shared
 * instance (getInstance) carries the cast player of the current cast session; the player clears
 * instance before it releases that cast player, so the next getInstance makes a fresh one.
 */
public final class CacheHelper implements DataSource.Factory {
    public static CacheHelper instance;

    public final DataSource.Factory factory;
    /** The current cast session's player, or null while nothing is cast. */
    public Object castPlayer;

    public CacheHelper(Context context, DataSource.Factory upstream) {
        this.factory = new DefaultDataSource.Factory(context, upstream);
    }

    /** The shared instance, made on the first call after start or after instance was cleared. */
    public static synchronized CacheHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CacheHelper(context, new DefaultHttpDataSource.Factory());
            instance.castPlayer = CastManager.getInstance(context).castPlayer;
        }
        return instance;
    }

    @Override
    public final DataSource createDataSource() {
        return this.factory.createDataSource();
    }
}
