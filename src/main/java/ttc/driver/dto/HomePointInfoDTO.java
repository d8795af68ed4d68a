/*
 * Expanded counterpart of HomePointDTO: the user, timeslot and item list are nested DTO objects
 * rather than ids. The id, location and sms flag stay plain values, and every member is a bare
 * getter or setter.
 */
package ttc.driver.dto;

public class HomePointInfoDTO {
	private Long hp_id;
	/**
	 * Despite the name, this holds a whole UserDTO, not an id.
	 */
	private UserDTO user_id;
	private TimeslotDTO timeslot;
	private String location;
	private ItemListDTO item_list;
	private boolean sms;

	public Long getHp_id() {
		return hp_id;
	}

	public void setHp_id(Long hp_id) {
		this.hp_id = hp_id;
	}

	public UserDTO getUser_id() {
		return user_id;
	}

	public void setUser_id(UserDTO user_id) {
		this.user_id = user_id;
	}

	public TimeslotDTO getTimeslot() {
		return timeslot;
	}

	public void setTimeslot(TimeslotDTO timeslot) {
		this.timeslot = timeslot;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public ItemListDTO getItem_list() {
		return item_list;
	}

	public void setItem_list(ItemListDTO item_list) {
		this.item_list = item_list;
	}

	public boolean getSms() {
		return sms;
	}

	public void setSms(boolean sms) {
		this.sms = sms;
	}

}
