/*
 * JPA entity for the pick_up table, keyed by hp_id, so each hp_id value has at most one pickup
 * row. Driver, item list and pickup status are many-to-one joins, and points and pickup_time use
 * default column naming from their field names.
 */
package ttc.driver.entity;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "pick_up")
public class PickUp {
	@Id
	@Column(name = "hp_id")
	private Long hp_id;

	@ManyToOne
	@JoinColumn(name = "driver_id", referencedColumnName = "driver_id")
	private Driver driver;

	private Integer points;
	private Timestamp pickup_time;
	
	@ManyToOne
	@JoinColumn(name = "item_list", referencedColumnName = "id")
	private ItemList itemList;
	
	@ManyToOne
	@JoinColumn(name = "pickup_status_id", referencedColumnName = "id")
	private PickupStatus pickupStatus;

	@Lob
	private byte[] sign;

	public Long getHp_id() {
		return hp_id;
	}

	public void setHp_id(Long hp_id) {
		this.hp_id = hp_id;
	}

	public Driver getDriver() {
		return driver;
	}

	public void setDriver(Driver driver) {
		this.driver = driver;
	}

	public Integer getPoints() {
		return points;
	}

	public void setPoints(Integer points) {
		this.points = points;
	}

	public Timestamp getPickup_time() {
		return pickup_time;
	}

	public void setPickup_time(Timestamp pickup_time) {
		this.pickup_time = pickup_time;
	}

	public PickupStatus getPickupStatus() {
		return pickupStatus;
	}

	public void setPickupStatus(PickupStatus pickupStatus) {
		this.pickupStatus = pickupStatus;
	}

	public ItemList getItemList() {
		return itemList;
	}

	public void setItemList(ItemList itemList) {
		this.itemList = itemList;
	}

	public byte[] getSign() {
		return sign;
	}

	public void setSign(byte[] sign) {
		this.sign = sign;
	}

	
}
