package app.history;

/**
 * Row of table_recent_played: how often and when a song was last played. The unique index on
 * songId keeps one row per song.
 */
public final class PlayHistoryEntry {
    public Long id;
    public Long songId;
    public Long createdAt;
    public String createdAtDate;
    public Long count;

    public PlayHistoryEntry() {
        this.count = 0L;
    }

    /** A new row for songId; the last argument is unused (callers pass 16). */
    public PlayHistoryEntry(long songId, Long createdAt, String createdAtDate, int unused) {
        this.songId = songId;
        this.createdAt = createdAt;
        this.createdAtDate = createdAtDate;
        this.count = 0L;
    }
}
