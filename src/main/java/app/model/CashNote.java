/*
 * Carries one cash entry and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel is read back by position. Adding or moving a field on one side shifts every later value
 * on the other. CREATOR is the hook the platform calls to rebuild single instances and arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CashNote implements Parcelable {

    public int id;
    public String name;
    public int balance;
    public String note;
    public long lastUpdatedDate;
    public boolean isExpense;
    public Category category;
    public int accountId;

    /**
     * Leaves every field at its default: zero, false or null.
     */
    public CashNote() {
    }

    public CashNote(int id, String name, int balance, String note, long lastUpdatedDate, boolean isExpense, Category category, int accountId) {
        this.id = id;
        this.name = name;
        this.balance = balance;
        this.note = note;
        this.lastUpdatedDate = lastUpdatedDate;
        this.isExpense = isExpense;
        this.category = category;
        this.accountId = accountId;
    }


    /**
     * Reads in exactly the order writeToParcel writes: int, String, int, String, long, byte, int.
     */
    public CashNote(Parcel in) {
        id = in.readInt();
        name = in.readString();
        balance = in.readInt();
        note = in.readString();
        lastUpdatedDate = in.readLong();
        // isExpense travels as one byte: writeToParcel sends 1 or 0, and any non-zero byte reads
        // back as true.
        isExpense = in.readByte() != 0;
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
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(balance);
        dest.writeString(note);
        dest.writeLong(lastUpdatedDate);
        dest.writeByte((byte) (isExpense ? 1 : 0));
        dest.writeInt(accountId);
    }
}
