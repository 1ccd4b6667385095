package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One habit of the clock-in screens: its title (type), the days clocked in so far, whether it is
 * clocked in today, whether the user has it chosen, and when the row was last updated.
 */
@Entity(tableName = "clock_in")
public class ClockInEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String type;
    private int daySum;
    private boolean clockIn;
    private boolean chosen;
    private long updateTime;

    public ClockInEntity(String type, int daySum, boolean clockIn, boolean chosen) {
        this.type = type;
        this.daySum = daySum;
        this.clockIn = clockIn;
        this.chosen = chosen;
        this.updateTime = System.currentTimeMillis();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public int getDaySum() {
        return daySum;
    }

    public void setDaySum(int daySum) {
        this.daySum = daySum;
    }

    public boolean isClockIn() {
        return clockIn;
    }

    public void setClockIn(boolean clockIn) {
        this.clockIn = clockIn;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
