package api.server;

import static api.server.BackendStore.expired;
import static api.server.BackendStore.map;
import static api.server.BackendStore.ok;
import static api.server.BackendStore.reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the program's REST backend's "my albums": the albums members put together from
 * the audio cards of their registered albums (member/myAlbum, member/myAlbumTrack), kept in memory
 * with the rules the calls apply to them. It answers through the BackendStore it belongs to.
 */
public final class MyAlbumStore {

    /** A member's own album: its name, memo, colour, times and tracks in order. */
    public static final class MyAlbum {
        public int no;
        public int memberNo;
        public String name;
        public String memo;
        public String backgroundColor;
        /** The cover picture the member uploaded, or "" for the default cover. */
        public String image = "";
        public long created;
        public long updated;
        public final List<MyTrack> tracks = new ArrayList<>();
    }

    /** One track of a my-album: an audio card of one of the store's albums. */
    public static final class MyTrack {
        public int no;
        public int albumNo;
        public int cardNo;
        public long added;
    }

    /** The colours a new my-album is given in turn. */
    static final String[] COLORS = {"#3D5AFE", "#00BFA5", "#FF6D00", "#C51162"};

    public final List<MyAlbum> albums = new ArrayList<>();
    private final BackendStore store;
    private int nextAlbumNo = 1;
    private int nextTrackNo = 1;
    private long clock = 1;

    public MyAlbumStore(BackendStore store) {
        this.store = store;
    }

    /** Adds a my-album of the member with these cards (each card number names its album: card / 100). */
    public MyAlbum add(BackendStore.Member member, String name, String memo, int... cardNos) {
        MyAlbum album = new MyAlbum();
        album.no = nextAlbumNo++;
        album.memberNo = member.no;
        album.name = name;
        album.memo = memo;
        album.backgroundColor = COLORS[(album.no - 1) % COLORS.length];
        album.created = clock++;
        album.updated = album.created;
        albums.add(album);
        for (int cardNo : cardNos) addTrack(album, cardNo);
        return album;
    }

    private void addTrack(MyAlbum album, int cardNo) {
        MyTrack track = new MyTrack();
        track.no = nextTrackNo++;
        track.albumNo = cardNo / 100;
        track.cardNo = cardNo;
        track.added = clock++;
        album.tracks.add(track);
        album.updated = track.added;
    }

    /** The member's my-album with this number, or null. */
    public MyAlbum find(BackendStore.Member member, int no) {
        for (MyAlbum album : albums) {
            if (album.no == no && album.memberNo == member.no) return album;
        }
        return null;
    }

    /**
     * GET member/myAlbum: count albums of the member's my-albums from pos_start, sorted by sort
     * ("c" newest created first, "u" latest change first, "t" by name), with total_count.
     */
    public BackendStore.Reply list(String key, int posStart, int count, String sort) {
        BackendStore.Member member = store.memberOf(key);
        if (member == null) return expired();
        List<MyAlbum> mine = new ArrayList<>();
        for (MyAlbum album : albums) {
            if (album.memberNo == member.no) mine.add(album);
        }
        Comparator<MyAlbum> order = "t".equals(sort) ? Comparator.comparing((MyAlbum a) -> a.name.toLowerCase())
                : "u".equals(sort) ? Comparator.comparingLong((MyAlbum a) -> a.updated).reversed()
                : Comparator.comparingLong((MyAlbum a) -> a.created).reversed();
        mine.sort(order);
        List<Object> list = new ArrayList<>();
        int end = count <= 0 ? mine.size() : Math.min(mine.size(), posStart + count);
        for (int i = Math.max(0, posStart); i < end; i++) list.add(json(mine.get(i)));
        return ok(map("total_count", mine.size(), "list", list));
    }

    /** POST member/myAlbum: a new my-album with this name and memo; an empty name answers "02". */
    public BackendStore.Reply create(String key, String name, String memo) {
        BackendStore.Member member = store.memberOf(key);
        if (member == null) return expired();
        if (name == null || name.trim().isEmpty()) return reply("02", "Enter the album's name", null);
        MyAlbum album = add(member, name.trim(), memo == null ? "" : memo.trim());
        return ok(json(album));
    }

    /** PUT member/myAlbum: renames the member's my-album and sets its memo; an empty name answers "02". */
    public BackendStore.Reply update(String key, int no, String name, String memo) {
        BackendStore.Member member = store.memberOf(key);
        if (member == null) return expired();
        MyAlbum album = find(member, no);
        if (album == null) return reply("02", "No such album", null);
        if (name == null || name.trim().isEmpty()) return reply("02", "Enter the album's name", null);
        album.name = name.trim();
        album.memo = memo == null ? "" : memo.trim();
        album.updated = clock++;
        return ok(json(album));
    }

    /**
     * PUT member/myAlbum with an image part (the picture's file name), and PUT member/myAlbum/image
     * (no picture): the member's my-album gets that picture as its cover, kept under media/myalbum,
     * or the default cover back. The answer carries the album with its image.
     */
    public BackendStore.Reply cover(String key, int no, String fileName) {
        BackendStore.Member member = store.memberOf(key);
        if (member == null) return expired();
        MyAlbum album = find(member, no);
        if (album == null) return reply("02", "No such album", null);
        album.image = fileName.isEmpty() ? "" : store.baseUrl + "media/myalbum/" + no + "/" + fileName;
        album.updated = clock++;
        return ok(json(album));
    }

    /** DELETE member/myAlbum: removes the member's my-album with its tracks. */
    public BackendStore.Reply delete(String key, int no) {
        BackendStore.Member member = store.memberOf(key);
        if (member == null) return expired();
        MyAlbum album = find(member, no);
        if (album == null) return reply("02", "No such album", null);
        albums.remove(album);
        return ok(map("no", no));
    }

    /**
     * GET member/myAlbumTrack: the my-album under "myAlbum" and count of its tracks from pos_start
     * under "list", by sort ("c" when added, "t" by title) and order_by ("asc" or "desc").
     */
    public BackendStore.Reply tracks(String key, int no, int posStart, int count, String sort, String orderBy) {
        BackendStore.Member member = store.memberOf(key);
        if (member == null) return expired();
        MyAlbum album = find(member, no);
        if (album == null) return reply("02", "No such album", null);
        List<MyTrack> tracks = new ArrayList<>(album.tracks);
        Comparator<MyTrack> order = "t".equals(sort) ? Comparator.comparing((MyTrack t) -> card(t).title.toLowerCase())
                : Comparator.comparingLong((MyTrack t) -> t.added);
        tracks.sort("desc".equals(orderBy) ? order.reversed() : order);
        List<Object> list = new ArrayList<>();
        int end = count <= 0 ? tracks.size() : Math.min(tracks.size(), posStart + count);
        for (int i = Math.max(0, posStart); i < end; i++) {
            MyTrack track = tracks.get(i);
            Map<String, Object> item = store.audioCardJson(store.albums.get(track.albumNo), card(track), true);
            item.put("my_album_track_no", track.no);
            list.add(item);
        }
        return ok(map("myAlbum", json(album), "list", list, "total_count", tracks.size()));
    }

    /**
     * POST member/myAlbumTrack: adds the listed cards ("12,40,7") that are not in the member's
     * my-album yet and counts them ("cnt"); a card of an album the member has not registered, or
     * none at all, answers "02".
     */
    public BackendStore.Reply addTracks(String key, int no, String cardNoList) {
        BackendStore.Member member = store.memberOf(key);
        if (member == null) return expired();
        MyAlbum album = find(member, no);
        if (album == null) return reply("02", "No such album", null);
        List<Integer> cards = new ArrayList<>();
        for (String part : cardNoList == null ? new String[0] : cardNoList.split(",")) {
            if (part.trim().isEmpty()) continue;
            int cardNo;
            try {
                cardNo = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                return reply("02", "No such card", null);
            }
            if (store.card(cardNo) == null || !member.albums.containsKey(cardNo / 100)) return reply("02", "Not a card of your albums", null);
            cards.add(cardNo);
        }
        if (cards.isEmpty()) return reply("02", "No cards to add", null);
        int added = 0;
        for (int cardNo : cards) {
            boolean there = false;
            for (MyTrack track : album.tracks) there |= track.cardNo == cardNo;
            if (!there) {
                addTrack(album, cardNo);
                added++;
            }
        }
        Map<String, Object> data = json(album);
        data.put("cnt", added);
        return ok(data);
    }

    /** DELETE member/myAlbumTrack: removes the listed tracks ("3,5") from the member's my-albums. */
    public BackendStore.Reply removeTracks(String key, String trackNoList) {
        BackendStore.Member member = store.memberOf(key);
        if (member == null) return expired();
        List<Integer> nos = new ArrayList<>();
        for (String part : trackNoList == null ? new String[0] : trackNoList.split(",")) {
            try {
                if (!part.trim().isEmpty()) nos.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                return reply("02", "No such track", null);
            }
        }
        int removed = 0;
        for (MyAlbum album : albums) {
            if (album.memberNo != member.no) continue;
            int before = album.tracks.size();
            album.tracks.removeIf(t -> nos.contains(t.no));
            if (album.tracks.size() != before) album.updated = clock++;
            removed += before - album.tracks.size();
        }
        return removed == 0 ? reply("02", "No such track", null) : ok(map("count", removed));
    }

    private BackendStore.Card card(MyTrack track) {
        return store.card(track.cardNo);
    }

    private Map<String, Object> json(MyAlbum album) {
        return map("no", album.no, "name", album.name, "memo", album.memo, "image", album.image,
                "default_image", store.baseUrl + "media/myalbum/default.png", "background_color", album.backgroundColor,
                "track_count", album.tracks.size());
    }
}
