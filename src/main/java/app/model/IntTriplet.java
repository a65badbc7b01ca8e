/*
 * Packs three ints into a Parcelable so they can travel through Android Parcels. The Parcel
 * constructor reads them in the same first, second, third order that writeToParcel writes, and
 * that order must stay matched.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IntTriplet implements Parcelable {

    public int first;
    public int second;
    public int third;


    /**
     * Leaves all three values at zero.
     */
    public IntTriplet() {

    }

    public IntTriplet(Parcel in) {
        first = in.readInt();
        second = in.readInt();
        third = in.readInt();
    }

    public static final Creator<IntTriplet> CREATOR = new Creator<IntTriplet>() {
        @Override
        public IntTriplet createFromParcel(Parcel in) {
            return new IntTriplet(in);
        }

        @Override
        public IntTriplet[] newArray(int size) {
            return new IntTriplet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(third);
    }
}
