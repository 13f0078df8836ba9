package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

/**
 * Stand-in for FileStore of Firebase Crashlytics, which no registry serves: the directory its files
 * are kept in (the settings cache reads its file there).
 */
public final class FileStore {

    /** The directory of Crashlytics' files. */
    public final File filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}
