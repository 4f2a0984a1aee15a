/*
 * Serves as the Parcelable.Creator for many parcelable types at once: the kind in a, fixed per
 * instance, picks the type both for arrays and for reading from a Parcel. Kinds 0 to 28 each map
 * to one type, and every other value falls to MarkerList in both methods alike. Most kinds hand
 * the parcel to the type's own constructor or CREATOR, so the read order lives there; the inline
 * cases fix the field order themselves, so reordering a read breaks any parcel written in the old
 * order.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.y_2;

import androidx.appcompat.widget.p0_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.u0_2;
import androidx.fragment.app.z0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

import java.util.Objects;

import app.ipc.ParcelableCallback;
import app.db.dao.PlaylistSongDao;
import entries.DetailEntry;
import entries.SummaryEntry;
import frames.FrameRecord;
import headers.HeaderRecord;
import labels.LabeledValue;
import liststate.ListStateRecord;
import markers.MarkerList;
import markers.MarkerRecord;
import records.StoredRecord;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import segments.SegmentList;
import segments.SegmentRecord;
import viewstate.ViewStateRecord;

public final class j_2 implements Parcelable.Creator {
    /**
     * Kind code; both methods must keep the same mapping so that arrays and their elements agree
     * in type.
     */
    public final int a;

    public j_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new ParcelableCallback[size];
            case 5:
                return new ActivityResult[size];
            case 6:
                return new IntentSenderRequest[size];
            case 7:
                return new p0_2[size];
            case 8:
                return new ViewStateRecord[size];
            case 9:
                return new androidx.fragment.app.b_2[size];
            case 10:
                return new androidx.fragment.app.c_2[size];
            case 11:
                return new u0_2[size];
            case 12:
                return new z0_2[size];
            case 13:
                return new c1_2[size];
            case 14:
                return new LinearLayoutManager.SavedState[size];
            case 15:
                return new u1_2[size];
            case 16:
                return new StaggeredGridLayoutManager.SavedState[size];
            case 17:
                return new ListStateRecord[size];
            case 18:
                return new ParcelImpl[size];
            case 19:
                return new StoredRecord[size];
            case 20:
                return new WrappedParcelable[size];
            case 21:
                return new DetailEntry[size];
            case 22:
                return new SummaryEntry[size];
            case 23:
                return new HeaderRecord[size];
            case 24:
                return new LabeledValue[size];
            case 25:
                return new FrameRecord[size];
            case 26:
                return new SegmentRecord[size];
            case 27:
                return new SegmentList[size];
            case 28:
                return new MarkerRecord[size];
            // Kind 29 and any out-of-range value build MarkerList arrays, matching the default in
            // createFromParcel.
            default:
                return new MarkerList[size];
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            // Rebuilds a compat description from the platform MediaDescription read from the
            // parcel; a null platform description yields null rather than an empty description.
            case 1: {
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription == null) {
                    return null;
                }
                PlaylistSongDao builder = new PlaylistSongDao();
                builder.id = m_2.g(mediaDescription);
                builder.title = m_2.i(mediaDescription);
                builder.subtitle = m_2.h(mediaDescription);
                builder.description = m_2.c(mediaDescription);
                builder.icon = m_2.e(mediaDescription);
                builder.iconUri = m_2.f(mediaDescription);
                // The extras are passed through y_2.f before the media URI is looked up in them.
                Bundle extras = m_2.d(mediaDescription);
                if (extras != null) {
                    extras = y_2.f(extras);
                }
                Uri uri = null;
                if (extras != null) {
                    uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                // Worked cases: extras holding just the URI and the null flag become null; extras
                // holding the URI plus one other key keep only that key once both marker keys are
                // removed.
                if (uri != null) {
                    // A bundle holding only the media URI and the null flag stands for no extras
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    } else {
                        extras = null;
                    }
                }
                builder.extras = extras;
                // A URI taken from the extras wins; otherwise API 23 and later read it from the
                // platform description, and older levels leave it unset.
                if (uri != null) {
                    builder.mediaUri = uri;
                } else if (Build.VERSION.SDK_INT >= 23) {
                    builder.mediaUri = n_2.a(mediaDescription);
                }
                MediaDescriptionCompat description = new MediaDescriptionCompat((String) builder.id, (CharSequence) builder.title,
                        (CharSequence) builder.subtitle, (CharSequence) builder.description, (Bitmap) builder.icon,
                        (Uri) builder.iconUri, (Bundle) builder.extras, (Uri) builder.mediaUri);
                // The platform description just read is stored on the result in k.
                description.k = mediaDescription;
                return description;
            }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads an int and then a float, in that order, for the two constructor arguments.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new ParcelableCallback(parcel);
            // Reads the result code, then a presence flag; only a nonzero flag means an Intent
            // follows, otherwise the result carries a null Intent.
            case 5: {
                checks.Checks.checkParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                Intent intent = null;
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(readInt, intent);
            }
            // The sender must be present while the fill-in Intent may be null; the mask int comes
            // before the values int in the parcel, though setFlags takes the values first.
            case 6: {
                checks.Checks.checkParameter(parcel, "inParcel");
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                checks.Checks.checkNotNull(sender);
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader()); int flagsMask = parcel.readInt();
                return new IntentSenderRequest.Builder((IntentSender) sender).setFillInIntent(fillInIntent).setFlags(parcel.readInt(), flagsMask).build();
            }
            case 7:
                return new p0_2(parcel);
            case 8:
                return new ViewStateRecord(parcel);
            case 9:
                return new androidx.fragment.app.b_2(parcel);
            case 10:
                return new androidx.fragment.app.c_2(parcel);
            case 11:
                return new u0_2(parcel);
            case 12:
                return new z0_2(parcel);
            case 13:
                return new c1_2(parcel);
            // Kinds 14 and 16 defer to the layout managers' own CREATORs instead of a constructor.
            case 14:
                return LinearLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
            case 15:
                return new u1_2(parcel);
            case 16:
                return StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
            case 17:
                return new ListStateRecord(parcel);
            case 18:
                return new ParcelImpl(parcel);
            case 19:
                return new StoredRecord(parcel);
            case 20:
                return new WrappedParcelable(parcel);
            case 21:
                return new DetailEntry(parcel);
            case 22:
                return new SummaryEntry(parcel);
            case 23:
                return new HeaderRecord(parcel);
            // The label string comes first and must not be null, then the int, though the
            // constructor takes the int first.
            case 24: {
                String readString = parcel.readString();
                Objects.requireNonNull(readString);
                return new LabeledValue(parcel.readInt(), readString);
            }
            case 25:
                return new FrameRecord(parcel);
            case 26:
                return new SegmentRecord(parcel);
            case 27:
                return new SegmentList(parcel);
            case 28:
                return new MarkerRecord(parcel);
            // Kind 29 and any other unmatched value read a MarkerList.
            default:
                return new MarkerList(parcel);
        }
    }
}
