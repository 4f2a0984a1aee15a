package app.media.folders;

import a2.a0_2;
import a2.c0_2;
import a2.w;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.s1_2;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import e2.i_2;

import i4.Holder;

import java.util.ArrayList;

import kb.a_2;

import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import rg.AppSettings;

import v3.Checks;

import v5.Cache;
import v5.Mapper;
import v5.VideoRepository;

import app.textappearance.ResultKt;

import x5.Repository;

/**
 * Serves as the video DAO, as a fragment animation cancel listener and as a repository factory;
 * what the fields hold depends on the constructor used.
 */
public final class VideoDao implements l0.e_2, r5.b_2 {
    public final Object database;
    public final Object insertAdapter;
    public final Object replaceAdapter;
    public final Object deleteAdapter;
    public final Object updateAdapter;

    /**
     * This is the repository factory form. The first three fields take fixed providers, the last
     * two take the arguments, and get() reads them in this order.
     */
    public VideoDao(a_2 provider, a_2 vault) {
        Holder ad = AppSettings.repositoryProvider;
        Holder apkScanner = Checks.repositoryProvider;
        Holder productInfoCache = ResultKt.mapperProvider;
        this.database = ad;
        this.insertAdapter = apkScanner;
        this.replaceAdapter = productInfoCache;
        this.deleteAdapter = provider;
        this.updateAdapter = vault;
    }

    /**
     * Both steps share one outer transaction. m() runs only if deleteVideos and updateVideos both
     * return, and j() runs even if one of them throws.
     */
    public final void deleteAndUpdate(ArrayList arrayList, ArrayList arrayList2) {
        Object obj = this.database;
        ((w) obj).c();
        try {
            deleteVideos(arrayList);
            updateVideos(arrayList2);
            ((w) obj).m();
        } finally {
            ((w) obj).j();
        }
    }

    /**
     * Deletes each video in the list by its videoId, inside one transaction.
     */
    public final void deleteVideos(ArrayList arrayList) {
        Object obj = this.database;
        ((w) obj).b();
        ((w) obj).c();
        try {
            ((a2.d_2) this.deleteAdapter).t(arrayList);
            ((w) obj).m();
        } finally {
            ((w) obj).j();
        }
    }

    public final void insertVideo(VideoModel videoModel) {
        Object obj = this.database;
        ((w) obj).b();
        ((w) obj).c();
        // The statement goes back to the adapter through p() even if binding or execution throws.
        // Only after that is the transaction marked and closed.
        try {
            a2.d_2 adapter = (a2.d_2) this.deleteAdapter;
            i_2 statement = adapter.c();
            try {
                adapter.s(statement, videoModel);
                statement.D();
            } finally {
                adapter.p(statement);
            }
            ((w) obj).m();
        } finally {
            ((w) obj).j();
        }
    }

    /**
     * This is the animation cancel form. The view's animation is cleared before the parent ends
     * its transition on that view, and a() is then called on the animation info.
     */
    @Override
    public final void d() {
        ((View) this.database).clearAnimation();
        ((ViewGroup) this.insertAdapter).endViewTransition((View) this.database);
        ((j_2) this.replaceAdapter).a();
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation " + ((s1_2) this.deleteAdapter) + " has been cancelled.");
        }
    }

    /**
     * Column indexes are looked up once, before the loop. The list is sized to the row count.
     */
    public final ArrayList getAllVideos() {
        a0_2 query = a0_2.a(0, "SELECT * FROM TABLE_VIDEOS");
        Object obj = this.database;
        ((w) obj).b();
        Cursor cursor = f_2.F((w) obj, query, false);
        try {
            int indexId = e_2.v(cursor, "videoId");
            int indexTitle = e_2.v(cursor, "title");
            int indexPath = e_2.v(cursor, "path");
            int indexDuration = e_2.v(cursor, "duration");
            int indexDurationWithLong = e_2.v(cursor, "durationWithLong");
            int indexSize = e_2.v(cursor, "size");
            int indexPos = e_2.v(cursor, "pos");
            int indexAlbum = e_2.v(cursor, "album");
            int indexDisplayName = e_2.v(cursor, "displayName");
            int indexCreatedDateWithLong = e_2.v(cursor, "createdDateWithLong");
            int indexCreatedDate = e_2.v(cursor, "createdDate");
            int indexFolderName = e_2.v(cursor, "folderName");
            int indexFolderPath = e_2.v(cursor, "folderPath");
            int indexSizeInLong = e_2.v(cursor, "sizeInLong");
            int indexIsFavourite = e_2.v(cursor, "isFavourite");
            int indexIsPlayed = e_2.v(cursor, "isPlayed");
            int indexUri = e_2.v(cursor, "uri");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                VideoModel videoModel = new VideoModel();
                videoModel.setId(cursor.getLong(indexId));
                // Nullable columns are checked with isNull first, because getLong and getInt
                // return 0 for NULL and the null would be lost.
                videoModel.setTitle(cursor.isNull(indexTitle) ? null : cursor.getString(indexTitle));
                videoModel.setPath(cursor.isNull(indexPath) ? null : cursor.getString(indexPath));
                videoModel.setDuration(cursor.isNull(indexDuration) ? null : cursor.getString(indexDuration));
                videoModel.setDurationWithLong(cursor.isNull(indexDurationWithLong) ? null : Long.valueOf(cursor.getLong(indexDurationWithLong)));
                videoModel.setSize(cursor.isNull(indexSize) ? null : cursor.getString(indexSize));
                videoModel.setPos(cursor.isNull(indexPos) ? null : Integer.valueOf(cursor.getInt(indexPos)));
                videoModel.setAlbum(cursor.isNull(indexAlbum) ? null : cursor.getString(indexAlbum));
                videoModel.setDisplayName(cursor.isNull(indexDisplayName) ? null : cursor.getString(indexDisplayName));
                videoModel.setCreatedDateWithLong(cursor.getLong(indexCreatedDateWithLong));
                videoModel.setCreatedDate(cursor.isNull(indexCreatedDate) ? null : cursor.getString(indexCreatedDate));
                videoModel.setFolderName(cursor.isNull(indexFolderName) ? null : cursor.getString(indexFolderName));
                videoModel.setFolderPath(cursor.isNull(indexFolderPath) ? null : cursor.getString(indexFolderPath));
                videoModel.setSizeInLong(cursor.isNull(indexSizeInLong) ? null : Long.valueOf(cursor.getLong(indexSizeInLong)));
                // Stored 0 or 1 maps back to a Boolean: 0 gives false, any nonzero value gives
                // true, and NULL gives null.
                Integer favouriteValue = cursor.isNull(indexIsFavourite) ? null : Integer.valueOf(cursor.getInt(indexIsFavourite));
                Boolean favourite = favouriteValue == null ? null : Boolean.valueOf(favouriteValue.intValue() != 0);
                videoModel.setFavourite(favourite);
                Integer playedValue = cursor.isNull(indexIsPlayed) ? null : Integer.valueOf(cursor.getInt(indexIsPlayed));
                videoModel.setPlayed(playedValue == null ? null : Boolean.valueOf(playedValue.intValue() != 0));
                videoModel.setUri(cursor.isNull(indexUri) ? null : cursor.getString(indexUri));
                arrayList.add(videoModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Sorted newest first by createdDateWithLong. The query does not run here: it is handed to
     * QueryCallable with kind 3 and tied to the table_videos name.
     */
    public final c0_2 observeAllVideos() {
        a0_2 query = a0_2.a(0, "Select * from table_videos order by createdDateWithLong desc");
        return ((w) this.database).e.b(new String[]{"table_videos"}, false, new p1.QueryCallable(3, this, query));
    }

    /**
     * Uses the kind 0 adapter, so a row that hits a conflict is skipped and the existing row stays
     * as it is.
     */
    public final void updateVideos(ArrayList arrayList) {
        Object obj = this.database;
        ((w) obj).b();
        ((w) obj).c();
        try {
            ((a2.d_2) this.insertAdapter).u(arrayList);
            ((w) obj).m();
        } finally {
            ((w) obj).j();
        }
    }

    /**
     * Each call builds a new VideoRepository. The first four providers are resolved now, while the
     * fifth is passed on unresolved.
     */
    @Override
    public final Object get() {
        return new VideoRepository((Repository) ((a_2) this.database).get(), (Repository) ((a_2) this.insertAdapter).get(), (Mapper) ((a_2) this.replaceAdapter).get(), (Cache) ((a_2) this.deleteAdapter).get(), (a_2) this.updateAdapter);
    }

    /**
     * Uses the kind 1 adapter, so a row that hits a conflict replaces the stored one.
     */
    public final void updateVideo(VideoModel videoModel) {
        Object obj = this.database;
        ((w) obj).b();
        ((w) obj).c();
        try {
            ((a2.d_2) this.replaceAdapter).v(videoModel);
            ((w) obj).m();
        } finally {
            ((w) obj).j();
        }
    }

    public final int countByPath(String str) {
        // A null path is bound as NULL. "path = NULL" is never true in SQL, so the count is then
        // 0.
        a0_2 query = a0_2.a(1, "Select count(path) from table_videos where path = ?");
        if (str == null) {
            query.n(1);
        } else {
            query.i(1, str);
        }
        Object obj = this.database;
        ((w) obj).b();
        Cursor cursor = f_2.F((w) obj, query, false);
        try {
            // count() always yields one row. The 0 fallback only covers a cursor with no rows.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * DAO form. insertAdapter ignores conflicts, replaceAdapter replaces, and deleteAdapter
     * deletes videos by videoId.
     */
    public VideoDao(w roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new VideoInsertAdapter(roomDatabase, 0);
        this.replaceAdapter = new VideoInsertAdapter(roomDatabase, 1);
        this.deleteAdapter = new EntityDeleteAdapter(this, roomDatabase, 0);
        this.updateAdapter = new c3.UpdateAdapter(this, roomDatabase, 2);
    }

    /**
     * Animation form. The fields hold the view, its parent, the animation info and the operation,
     * and d() casts them back in that layout.
     */
    public VideoDao(View view, ViewGroup viewGroup, j_2 animationInfo, m_2 controller, s1_2 operation) {
        this.updateAdapter = controller;
        this.database = view;
        this.insertAdapter = viewGroup;
        this.replaceAdapter = animationInfo;
        this.deleteAdapter = operation;
    }
}
