// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Xu extends java.util.AbstractList<Object> {
    private final Object[] items;

    private Xu(java.util.Collection<?> items) {
        this.items = items.toArray();
    }

    public static Xu q(java.util.Collection<?> items) {
        return new Xu(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
