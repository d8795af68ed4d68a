/*
 * Mutable carrier for a home point record with no logic of its own. The user, timeslot and item
 * list appear only as Long ids, next to a free-text location and an sms flag.
 */
package ttc.driver.dto;

public class HomePointDTO {
	private Long hp_id;
	private Long user_id;
	private Long timeslot_id;
	private String location;
	private Long item_list_id;
	/**
	 * Primitive, so a flag that is never set reads as false rather than null.
	 */
	private boolean sms;

	public Long getHp_id() {
		return hp_id;
	}

	public void setHp_id(Long hp_id) {
		this.hp_id = hp_id;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	public Long getTimeslot_id() {
		return timeslot_id;
	}

	public void setTimeslot_id(Long timeslot_id) {
		this.timeslot_id = timeslot_id;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Long getItem_list_id() {
		return item_list_id;
	}

	public void setItem_list_id(Long item_list_id) {
		this.item_list_id = item_list_id;
	}

	public boolean getSms() {
		return sms;
	}

	public void setSms(boolean sms) {
		this.sms = sms;
	}

}
