/*
 * Expanded view of an offload point in which the driver, offload location, item list and rate list
 * are nested DTO objects instead of ids. The id, date, offload time and receipt link are plain
 * values, and there is no logic beyond accessors.
 */
package ttc.driver.dto;

import java.sql.Date;
import java.sql.Timestamp;

public class OffloadPointInfoDTO {

    private Long id;
    private Date date;
    private DriverDTO driver;
    /**
     * Holds a single OffloadLocationDTO despite the plural name, and its getter and setter use the
     * same plural form.
     */
    private OffloadLocationDTO offloadLocations;
    private ItemListDTO itemList;
    private RateListDTO rateList;
    private Timestamp offloadTime;
    private String receiptLink;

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

    public DriverDTO getDriver() {
        return driver;
    }

    public void setDriver(DriverDTO driver) {
        this.driver = driver;
    }

    public OffloadLocationDTO getOffloadLocations() {
        return offloadLocations;
    }

    public void setOffloadLocations(OffloadLocationDTO offloadLocations) {
        this.offloadLocations = offloadLocations;
    }

    public ItemListDTO getItemList() {
        return itemList;
    }

    public void setItemList(ItemListDTO itemList) {
        this.itemList = itemList;
    }

    public Timestamp getOffloadTime() {
        return offloadTime;
    }

    public void setOffloadTime(Timestamp offloadTime) {
        this.offloadTime = offloadTime;
    }

    /**
     * The field is camelCase receiptLink, but the accessor pair is
     * getReceipt_link/setReceipt_link, the same names as in OffloadPointDTO and the OffloadPoint
     * entity.
     */
    public String getReceipt_link(){
        return this.receiptLink;
    }

    public void setReceipt_link(String receiptLink){
        this.receiptLink=receiptLink;
    }

    public RateListDTO getRateList() { return rateList; }

    public void setRateList(RateListDTO rateList) {
        this.rateList = rateList;
    }
}
