package ttc.driver.dto;

public class SkippedPickupDTO {
	private Long id;
	private Long pickUpHpId;
	private Long skipReasonId;
	private String description;

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the pickUpHpId
	 */
	public Long getPickUpHpId() {
		return pickUpHpId;
	}

	/**
	 * @param pickUpHpId the pickUpHpId to set
	 */
	public void setPickUpHpId(Long pickUpHpId) {
		this.pickUpHpId = pickUpHpId;
	}

	/**
	 * @return the skipReasonId
	 */
	public Long getSkipReasonId() {
		return skipReasonId;
	}

	/**
	 * @param skipReasonId the skipReasonId to set
	 */
	public void setSkipReasonId(Long skipReasonId) {
		this.skipReasonId = skipReasonId;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
