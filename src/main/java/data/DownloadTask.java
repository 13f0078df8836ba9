package data;

/**
 * One file of an album download, named by the title of its track.
 */
public class DownloadTask {
    public String title;
}
