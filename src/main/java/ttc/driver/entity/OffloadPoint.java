/*
 * JPA entity mapped to the offload_point table, one row per offload. The database identity column
 * generates the primary key on insert, so id stays null until the entity is persisted. Driver,
 * offload location, item list and rate list are many-to-one references joined through their
 * foreign-key columns. Of the explicitly mapped columns, only date is declared non-null, while
 * offload_time and receipt_link may be empty.
 */
package ttc.driver.entity;

import java.sql.Date;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "offload_point")
public class OffloadPoint {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "date", nullable = false)
    private Date date;

    /**
     * Joins on the driver table's driver_id column, whereas the other three relations reference an
     * id column.
     */
    @ManyToOne
    @JoinColumn(name = "driver_id", referencedColumnName = "driver_id")
    private Driver driver;

    /**
     * The foreign-key column is offload_locations_id, and the accessors below are named in the
     * plural although they hold one OffloadLocation.
     */
    @ManyToOne
    @JoinColumn(name = "offload_locations_id", referencedColumnName = "id")
    private OffloadLocation offloadLocation;

    @ManyToOne
    @JoinColumn(name = "item_list_id", referencedColumnName = "id")
    private ItemList itemList;

    @ManyToOne
    @JoinColumn(name = "rate_list_id", referencedColumnName = "id")
    private RateList rateList;

    @Column(name = "offload_time", nullable = true)
    private Timestamp offloadTime;

    @Column(name = "receipt_link", nullable=true)
    private String receipt_link;

    // Getters and setters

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

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public OffloadLocation getOffloadLocations() { return offloadLocation; }

    public void setOffloadLocations(OffloadLocation offloadLocation) {
        this.offloadLocation = offloadLocation;
    }

    public ItemList getItemList() {
        return itemList;
    }

    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    public Timestamp getOffloadTime() {
        return offloadTime;
    }

    public void setOffloadTime(Timestamp offloadTime) {
        this.offloadTime = offloadTime;
    }

    public String getReceipt_link(){
        return this.receipt_link;
    }

    public void setReceipt_link(String receipt_link){
        this.receipt_link=receipt_link;
    }

    public RateList getRateList() {
        return rateList;
    }

    public void setRateList(RateList rateList) {
        this.rateList = rateList;
    }

	@Override
	public String toString() {
		// Leaves out rateList and receipt_link. The related driver, offloadLocation and itemList
		// are rendered through their own toString methods.
		return "OffloadPoint{" +
				"id=" + id +
				", date=" + date +
				", driver=" + driver +
				", offloadLocation=" + offloadLocation +
				", itemList=" + itemList +
				", offloadTime=" + offloadTime +
				'}';
	}
}
