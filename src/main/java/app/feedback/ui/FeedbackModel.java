/*
 * Immutable value object for one slot of the feedback image list, holding an optional image Uri.
 * Equality and hash code depend only on that Uri, so two models with the same Uri, or both with a
 * null Uri, compare equal.
 */
package app.feedback.ui;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackModel {
    public final Uri imageUri;

    public FeedbackModel(Uri uri) {
        this.imageUri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackModel)) {
            return false;
        }
        FeedbackModel feedbackModel = (FeedbackModel) obj;
        feedbackModel.getClass();
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUri, feedbackModel.imageUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null Uri hashes to 0, which matches equals, where two null Uris are equal.
        Uri uri = this.imageUri;
        return 0 + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public final String toString() {
        return "FeedbackModel(imagePath=null, imageUri=" + this.imageUri + ")";
    }
}
