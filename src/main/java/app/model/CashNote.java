package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CashNote implements Parcelable {

    public int kind;
    public String title;
    public int amount;
    public String note;
    public long timestamp;
    public boolean recurring;
    public Category category;
    public int accountId;

    public CashNote() {
    }

    public CashNote(int kind, String title, int amount, String note, long timestamp, boolean recurring, Category category, int accountId) {
        this.kind = kind;
        this.title = title;
        this.amount = amount;
        this.note = note;
        this.timestamp = timestamp;
        this.recurring = recurring;
        this.category = category;
        this.accountId = accountId;
    }


    /**
     * Reads fields in the exact order writeToParcel writes them. category is not in the parcel, so
     * it is null after unparceling.
     */
    public CashNote(Parcel in) {
        kind = in.readInt();
        title = in.readString();
        amount = in.readInt();
        note = in.readString();
        timestamp = in.readLong();
        // recurring travels as one byte: writeToParcel sends 1 or 0, and any non-zero byte reads
        // back as true.
        recurring = in.readByte() != 0;
        accountId = in.readInt();
    }

    public static final Creator<CashNote> CREATOR = new Creator<CashNote>() {
        @Override
        public CashNote createFromParcel(Parcel in) {
            return new CashNote(in);
        }

        @Override
        public CashNote[] newArray(int size) {
            return new CashNote[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kind);
        dest.writeString(title);
        dest.writeInt(amount);
        dest.writeString(note);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (recurring ? 1 : 0));
        dest.writeInt(accountId);
    }
}
