/*
 * A loaded font on its way to the object that asked for it.
 */
package fonts;

public class TypefaceDelivery {
    public final Object receiver;

    public TypefaceDelivery(Object receiver) {
        this.receiver = receiver;
    }
}
