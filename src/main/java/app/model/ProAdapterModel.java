/*
 * Immutable value that pairs an int icon with a text. Equality, hash and string form all use both
 * fields.
 */
package app.model;

import q8.b_2;

public final class ProAdapterModel {
    public final int featureIcon;
    public final String featureText;

    public ProAdapterModel(int featureIcon, String featureText) {
        this.featureIcon = featureIcon;
        this.featureText = featureText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProAdapterModel)) {
            return false;
        }
        ProAdapterModel proAdapterModel = (ProAdapterModel) other;
        if (this.featureIcon != proAdapterModel.featureIcon) {
            return false;
        }
        // The texts are compared only after the icons match.
        return b_2.d(this.featureText, proAdapterModel.featureText);
    }

    @Override
    public final int hashCode() {
        // For example, icon 2 and a text hash of 100 give 162. A null featureText throws
        // NullPointerException here.
        return this.featureText.hashCode() + (this.featureIcon * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProAdapterModel(featureIcon=");
        builder.append(this.featureIcon);
        builder.append(", featureText=");
        return com.mbridge.msdk.dycreator.baseview.a_2.o(builder, this.featureText, ')');
    }
}
