/*
 * Mutable carrier for an offload point, with no logic beyond getters and setters. The driver,
 * offload location, item list and rate list appear only as Long ids. Next to them are the day of
 * the offload, its timestamp and a receipt link string, matching the fields of the OffloadPoint
 * entity.
 */
package ttc.driver.dto;

import java.sql.Date;
import java.sql.Timestamp;

public class OffloadPointDTO {

    private Long id;
    /**
     * java.sql.Date keeps only the calendar day, while offloadTime below is a Timestamp that also
     * carries the time of day.
     */
    private Date date;
    private Long driverId;
    private Long offloadLocationId;
    private Long itemListId;
    private Timestamp offloadTime;
    private Long rateListId;
    private String receipt_link;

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

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public Long getOffloadLocationId() {
        return offloadLocationId;
    }

    public void setOffloadLocationId(Long offloadLocationId) {
        this.offloadLocationId = offloadLocationId;
    }

    public Long getItemListId() {
        return itemListId;
    }

    public void setItemListId(Long itemListId) {
        this.itemListId = itemListId;
    }

    public Timestamp getOffloadTime() {
        return offloadTime;
    }

    public void setOffloadTime(Timestamp offloadTime) {
        this.offloadTime = offloadTime;
    }

    /**
     * These accessors keep the snake_case receipt_link name, unlike the camelCase accessors around
     * them.
     */
    public String getReceipt_link(){return receipt_link;}

    public void setReceipt_link(String receipt_link){this.receipt_link= receipt_link;}

    public Long getRateListId() {
        return rateListId;
    }

    public void setRateListId(Long rateListId) {
        this.rateListId = rateListId;
    }
    
    

}
