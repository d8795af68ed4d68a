package ttc.driver.service;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.SkippedPickupDTO;
import ttc.driver.entity.SkippedPickup;
import ttc.driver.repository.SkippedPickupRepository;

@Service
public class SkippedPickupService {
    @Autowired
    private SkippedPickupRepository skippedPickupRepository;

    // Fetch all skipped pickups and convert them to DTOs
    public List<SkippedPickupDTO> getAllSkippedPickups() {
        return skippedPickupRepository.findAll().stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    // Fetch a skipped pickup by ID and convert it to DTO
    public Optional<SkippedPickupDTO> getSkippedPickupById(Long id) {
        return skippedPickupRepository.findById(id).map(this::convertToDTO);
    }

    public SkippedPickupDTO createSkippedPickup(SkippedPickupDTO skippedPickupDTO) {
        // Convert DTO to entity
        SkippedPickup skippedPickup = convertToEntity(skippedPickupDTO);

        // Save the skipped pickup in the repository
        skippedPickup = skippedPickupRepository.save(skippedPickup);

        // Convert saved skipped pickup back to DTO
        return convertToDTO(skippedPickup);
    }

    // Delete a skipped pickup by ID
    public void deleteSkippedPickup(Long id) {
        skippedPickupRepository.deleteById(id);
    }

    // Convert entity to DTO
    private SkippedPickupDTO convertToDTO(SkippedPickup skippedPickup) {
        SkippedPickupDTO skippedPickupDTO = new SkippedPickupDTO();
        skippedPickupDTO.setId(skippedPickup.getId());
        skippedPickupDTO.setPickUpHpId(skippedPickup.getPickUpHpId());
        skippedPickupDTO.setSkipReasonId(skippedPickup.getSkipReasonId());
        skippedPickupDTO.setDescription(skippedPickup.getDescription());
        return skippedPickupDTO;
    }

    // Convert DTO to entity
    private SkippedPickup convertToEntity(SkippedPickupDTO skippedPickupDTO) {
        SkippedPickup skippedPickup = new SkippedPickup();
        skippedPickup.setId(skippedPickupDTO.getId());
        skippedPickup.setPickUpHpId(skippedPickupDTO.getPickUpHpId());
        skippedPickup.setSkipReasonId(skippedPickupDTO.getSkipReasonId());
        skippedPickup.setDescription(skippedPickupDTO.getDescription());
        return skippedPickup;
    }
}
