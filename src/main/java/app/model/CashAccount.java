/*
 * Plain data holder for one cash account, filled either through the all-fields constructor or
 * field by field after the empty one.
 */
package app.model;

/**
 * One account, a row of cash_account; its transactions point to it by id.
 */
public class CashAccount {

    public int id;
    public String name;
    public String description;
    public int type;
    public int color;
    /**
     * Milliseconds since the epoch, as the editor fills it from System.currentTimeMillis.
     */
    public long createdAt;

    public CashAccount() {
    }

    public CashAccount(int id, String name, String description, int type, int color, long createdAt) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.type = type;
        this.color = color;
        this.createdAt = createdAt;
    }
}
