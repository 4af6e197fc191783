/*
 * One link of a to-string helper's value chain (androidx.lifecycle.e1_2 kind 2).
 */
package tostring;

public final class ValueHolder {
    public final int kind;
    public final boolean flag;
    public ValueHolder next;
    public Object value;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
