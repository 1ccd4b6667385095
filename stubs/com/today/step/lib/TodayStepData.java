// Stand-in for TodayStepCounter (com.today.step.lib) TodayStepData; it has only the members this
// app calls. One day of the service's history: the day in yyyy-MM-dd and its step count.
package com.today.step.lib;

public class TodayStepData {
    private final String today;
    private long step;

    public TodayStepData(String today, long step) {
        this.today = today;
        this.step = step;
    }

    public String getToday() {
        return today;
    }

    public long getStep() {
        return step;
    }

    public void setStep(long step) {
        this.step = step;
    }
}
