// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class wE {
    public pE r;
    public q6 o;
    public rE time = new rE();
    public int eventId;
    public Object event;

    public rE i() {
        return time;
    }

    public void f(rE time, int eventId, Object event) {
        this.eventId = eventId;
        this.event = event;
    }
}
