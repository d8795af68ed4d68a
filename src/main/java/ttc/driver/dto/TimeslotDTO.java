/*
 * Carries a timeslot's id and its java.sql.Date, a calendar date with no time of day, matching
 * Timeslot.
 */
package ttc.driver.dto;

import java.sql.Date;

public class TimeslotDTO {

    private Long id;
    private Date date;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
