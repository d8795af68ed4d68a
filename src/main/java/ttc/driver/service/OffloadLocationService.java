/*
 * Spring service that reads, creates, updates and deletes offload locations and turns them into
 * OffloadLocationDTOs. Each location points to a SelectedItem that holds its item counts. Creating
 * a location saves that item before the location itself. Every conversion to a DTO reloads the
 * item from its repository by id. Missing ids either raise ResourceNotFoundException, which maps
 * to HTTP 404, or return null, depending on which lookup is called.
 */
package ttc.driver.service;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.ResponseStatus;

import ttc.driver.dto.OffloadLocationDTO;
import ttc.driver.dto.SelectedItemDTO;
import ttc.driver.entity.OffloadLocation;
import ttc.driver.entity.SelectedItem;
import ttc.driver.repository.OffloadLocationRepository;
import ttc.driver.repository.SelectedItemRepository;

@Service
public class OffloadLocationService {

    @Autowired
    private OffloadLocationRepository offloadLocationRepository;

    @Autowired
    private SelectedItemRepository selectedItemRepository;

    /**
     * Each element goes through convertToDTO, so every location costs one extra SelectedItem
     * lookup.
     */
    public List<OffloadLocationDTO> getAllOffloadLocations() {
        return offloadLocationRepository.findAll().stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    /**
     * Raises the 404 exception when the id is absent; getOffloadLocationById is the variant that
     * returns null instead.
     */
    public OffloadLocationDTO getOffloadLocationDTOById(Long id) {
        return offloadLocationRepository.findById(id)
                .map(this::convertToDTO)
                .orElseThrow(() -> new ResourceNotFoundException("OffloadLocation not found with id " + id));
    }

    /**
     * Returns null rather than throwing; OffloadPointService.updateOffloadPoint assigns this
     * result directly to a point.
     */
    public OffloadLocation getOffloadLocationById(Long id) {
        return offloadLocationRepository.findById(id).orElse(null);
    }

    public OffloadLocationDTO createOffloadLocation(OffloadLocation offloadLocation) {
        // Save the selectedItem first
        SelectedItem selectedItem = selectedItemRepository.save(offloadLocation.getSelectedItem());
        // Swaps in the saved instance so the location references the persisted row and its
        // generated id, which convertToDTO later reads.
        offloadLocation.setSelectedItem(selectedItem);

        // Save the offloadLocation
        offloadLocation = offloadLocationRepository.save(offloadLocation);

        return convertToDTO(offloadLocation);
    }

    /**
     * The path id overwrites any id in the body, so save() targets that row and stores the body as
     * sent, including its selected item reference.
     */
    public OffloadLocationDTO updateOffloadLocation(Long id, OffloadLocation offloadLocation) {
        offloadLocation.setId(id);
        return convertToDTO(offloadLocationRepository.save(offloadLocation));
    }

    /**
     * Looking the row up first makes an unknown id raise the 404 exception instead of being
     * ignored.
     */
    public void deleteOffloadLocation(Long id) {
        OffloadLocation offloadLocation = offloadLocationRepository.findById(id)
                .orElseThrow(() -> new ResourceNotFoundException("OffloadLocation not found with id " + id));

        offloadLocationRepository.delete(offloadLocation);
    }

    /**
     * Converts one SelectedItem by copying its id and each count field one for one.
     */
    public SelectedItemDTO convertSelectedItemListToDTO(SelectedItem selectedItem) {
        SelectedItemDTO selectedItemDTO = new SelectedItemDTO();
        selectedItemDTO.setId(selectedItem.getId());
        selectedItemDTO.setBooks(selectedItem.getBooks());
        selectedItemDTO.setClothes(selectedItem.getClothes());
        selectedItemDTO.setGbottles(selectedItem.getGbottles());
        selectedItemDTO.setPapers(selectedItem.getPapers());
        selectedItemDTO.setPct(selectedItem.getPct());
        return selectedItemDTO;
    }

    public OffloadLocationDTO convertToDTO(OffloadLocation offloadLocation) {
        OffloadLocationDTO offloadLocationDTO = new OffloadLocationDTO();
        offloadLocationDTO.setId(offloadLocation.getId());
        offloadLocationDTO.setName(offloadLocation.getName());
        offloadLocationDTO.setLocation(offloadLocation.getLocation());
        offloadLocationDTO.setAddress(offloadLocation.getAddress());
        offloadLocationDTO.setMobile(offloadLocation.getMobile());
        // The item is fetched again by the id held on the entity, so the DTO shows the stored
        // counts; the location must have a selected item for getId() to be reached.
        offloadLocationDTO.setSelecItemList(convertSelectedItemListToDTO(selectedItemRepository.findById(offloadLocation.getSelectedItem().getId()).orElse(null)));
        return offloadLocationDTO;
    }

    private OffloadLocation convertToEntity(OffloadLocationDTO offloadLocationDTO) {
        OffloadLocation offloadLocation = new OffloadLocation();
        offloadLocation.setName(offloadLocationDTO.getName());
        offloadLocation.setAddress(offloadLocationDTO.getAddress());
        offloadLocation.setLocation(offloadLocationDTO.getLocation());
        offloadLocation.setMobile(offloadLocationDTO.getMobile());
        offloadLocation.setSelectedItem(selectedItemRepository.findById(offloadLocationDTO.getSelecItemList().getId()).orElse(null));
        return offloadLocation;
    }

    @ResponseStatus(HttpStatus.NOT_FOUND)
    public static class ResourceNotFoundException extends RuntimeException {
        public ResourceNotFoundException(String message) {
            super(message);
        }
    }
}
