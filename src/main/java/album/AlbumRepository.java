package album;

/**
 * The album repository a view model hands its screens (MyAlbumListFragment reads it as
 * viewModel.albumRepository). albumService is the Retrofit ApiService the album requests go
 * through; callers cast it to ApiService.
 */
public class AlbumRepository {
    public Object albumService;

    public AlbumRepository(Object albumService) {
        this.albumService = albumService;
    }
}
