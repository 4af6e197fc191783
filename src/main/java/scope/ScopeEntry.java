/*
 * An entry a scope owns and releases when it ends (e.g. a processor's output edge).
 */
package scope;

public abstract class ScopeEntry {
    public abstract void release();
}
