package milerel.runner.pojos;

/**
 * One job in a list: its id, the date and time it is booked for, and its pick-up and delivery
 * addresses.
 */
public class JobData {
    /**
     * Kept as strings, just as set. Each stays null until its setter runs.
     */
    private String id, date, time, pick, delivery;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPick() {
        return pick;
    }

    public void setPick(String pick) {
        this.pick = pick;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }
}
