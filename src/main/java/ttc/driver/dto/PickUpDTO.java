/*
 * Mutable carrier for a pickup. The home point, driver, pickup status and item list are held as
 * Long ids, alongside the points, the pickup time and a signature kept as raw bytes.
 */
package ttc.driver.dto;

import java.sql.Timestamp;

public class PickUpDTO {
	private Long hp_id;
	private Long driver_id;
	private Integer points;
	private Timestamp pickup_time;
	private Long pickup_status_id;
	private Long item_list;
	/**
	 * The array is stored and returned by reference, so the caller and this object share the same
	 * bytes and can change them.
	 */
	private byte[] sign;

	public Long getHp_id() {
		return hp_id;
	}

	public void setHp_id(Long hp_id) {
		this.hp_id = hp_id;
	}

	public Long getDriver_id() {
		return driver_id;
	}

	public void setDriver_id(Long driver_id) {
		this.driver_id = driver_id;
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

	public Long getPickup_status_id() {
		return pickup_status_id;
	}

	public void setPickup_status_id(Long pickup_status_id) {
		this.pickup_status_id = pickup_status_id;
	}

	public Long getItem_list() {
		return item_list;
	}

	public void setItem_list(Long item_list) {
		this.item_list = item_list;
	}

	public byte[] getSign() {
		return sign;
	}

	public void setSign(byte[] sign) {
		this.sign = sign;
	}

}
