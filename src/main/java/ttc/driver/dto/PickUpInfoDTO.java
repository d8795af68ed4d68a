/*
 * Expanded view of a pickup in which the home point, driver, pickup status and item list are
 * nested DTO objects rather than ids. The points, pickup time and signature bytes stay plain
 * values.
 */
package ttc.driver.dto;

import java.sql.Timestamp;

public class PickUpInfoDTO {
	/**
	 * There is no separate hp_id field here, unlike PickUpDTO; the key is reached through the
	 * nested home point's own hp_id.
	 */
	private HomePointInfoDTO home_point;
	private DriverDTO driver;
	private Integer points;
	private Timestamp pickup_time;
	private PickupStatusDTO pickupStatus;
	private ItemListDTO itemList;
	/**
	 * Like the array in PickUpDTO, this is kept by reference rather than copied.
	 */
	private byte[] sign;

	public HomePointInfoDTO getHome_point() {
		return home_point;
	}

	public void setHome_point(HomePointInfoDTO home_point) {
		this.home_point = home_point;
	}

	public DriverDTO getDriver() {
		return driver;
	}

	public void setDriver(DriverDTO driver) {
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

	public PickupStatusDTO getPickupStatus() {
		return pickupStatus;
	}

	public void setPickupStatus(PickupStatusDTO pickupStatus) {
		this.pickupStatus = pickupStatus;
	}

	public ItemListDTO getItemList() {
		return itemList;
	}

	public void setItemList(ItemListDTO itemList) {
		this.itemList = itemList;
	}

	public byte[] getSign() {
		return sign;
	}

	public void setSign(byte[] sign) {
		this.sign = sign;
	}

}
