package com.jalritia.jy.model;

/**
 * Immutable entry with a position and time and context strings, all fixed by the constructor and
 * only readable afterwards.
 */
public class Trace {
    private int position;
    private String time;
    private String context;

    public Trace(int position, String time, String context) {
        this.position = position;
        this.time = time;
        this.context = context;
    }

    public int getPosition() {
        return position;
    }

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
