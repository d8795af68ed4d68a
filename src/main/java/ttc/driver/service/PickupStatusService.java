package ttc.driver.service;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.PickupStatusDTO;
import ttc.driver.entity.PickupStatus;
import ttc.driver.repository.PickupStatusRepository;

@Service
public class PickupStatusService {

    private final PickupStatusRepository pickupStatusRepository;

    @Autowired
    public PickupStatusService(PickupStatusRepository pickupStatusRepository) {
        this.pickupStatusRepository = pickupStatusRepository;
    }

    // Retrieve all PickupStatuses and convert them to DTOs
    public List<PickupStatusDTO> getAllPickupStatuses() {
        return pickupStatusRepository.findAll()
                .stream()
                .map(this::convertToDTO) // Convert to DTO
                .collect(Collectors.toList());
    }

    // Retrieve a PickupStatus by ID and convert it to a DTO
    public Optional<PickupStatusDTO> getPickupStatusById(Long id) {
        // Empty when no row has this id.
        return pickupStatusRepository.findById(id)
                .map(this::convertToDTO);
    }

    // Retrieve PickupStatuses by status and convert them to DTOs
    public List<PickupStatusDTO> getPickupStatusByStatus(String status) {
        // A status with no matches yields an empty list, not null.
        return pickupStatusRepository.findByStatus(status)
                .stream()
                .map(this::convertToDTO) // Convert to DTO
                .collect(Collectors.toList());
    }

    // Save a PickupStatus and return the saved entity
    public PickupStatus savePickupStatus(PickupStatus pickupStatus) {
        // Use the returned entity, not the argument, because save may return a different instance
        // that carries the generated id.
        return pickupStatusRepository.save(pickupStatus);
    }

    // Delete a PickupStatus by ID
    public void deletePickupStatus(Long id) {
        pickupStatusRepository.deleteById(id);
    }

    // Convert a PickupStatus entity to a DTO
    private PickupStatusDTO convertToDTO(PickupStatus pickupStatus) {
        // Only id and status are copied, so any other entity field never reaches the DTO. Add a
        // setter call here when the DTO gains a field.
        PickupStatusDTO pickupStatusDTO = new PickupStatusDTO();
        pickupStatusDTO.setId(pickupStatus.getId());
        pickupStatusDTO.setStatus(pickupStatus.getStatus());
        return pickupStatusDTO;
    }
}
