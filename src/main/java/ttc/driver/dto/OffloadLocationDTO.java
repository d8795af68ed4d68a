/*
 * Transfer form of an offload location: id, name, location, address and mobile, with the accepted
 * items nested as one SelectedItemDTO. Its fields line up with the OffloadLocation entity, except
 * that the entity's selectedItem is held here as selecItemList.
 */
package ttc.driver.dto;

public class OffloadLocationDTO {

    private Long id;
    private String name;
    private String location;
    private String address;
    private String mobile;
    /**
     * Holds a single SelectedItemDTO rather than a collection, and stays null until set.
     */
    private SelectedItemDTO selecItemList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public SelectedItemDTO getSelecItemList() {
        return selecItemList;
    }

    public void setSelecItemList(SelectedItemDTO selecItemList) {
        this.selecItemList = selecItemList;
    }
}
