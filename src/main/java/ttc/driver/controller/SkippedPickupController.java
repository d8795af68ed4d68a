/*
 * Exposes /ttc/skipped_pickup endpoints for listing, fetching, creating and deleting skipped
 * pickups through SkippedPickupService. Unlike the create endpoints of the other controllers, POST
 * accepts a SkippedPickupDTO rather than an entity and also returns a DTO, so turning the DTO into
 * a stored record is left to the service.
 */
package ttc.driver.controller;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ttc.driver.dto.SkippedPickupDTO;
import ttc.driver.service.SkippedPickupService;

@RestController
@RequestMapping("/ttc/skipped_pickup")
public class SkippedPickupController {

    /**
     * Set by Spring through field injection after the controller is constructed.
     */
    @Autowired
    private SkippedPickupService skippedPickupService;

    // Get all skipped pickups
    @GetMapping
    public List<SkippedPickupDTO> getAllSkippedPickups() {
        return skippedPickupService.getAllSkippedPickups();
    }

    // Get a skipped pickup by ID
    @GetMapping("/{id}")
    public ResponseEntity<SkippedPickupDTO> getSkippedPickupById(@PathVariable Long id) {
        Optional<SkippedPickupDTO> skippedPickupDTO = skippedPickupService.getSkippedPickupById(id);
        // A present Optional gives 200 with the DTO, and an empty one gives 404 with no body.
        return skippedPickupDTO.map(ResponseEntity::ok)
                .orElseGet(() -> ResponseEntity.notFound().build());
    }

    // Create a new skipped pickup
    @PostMapping
    public SkippedPickupDTO createSkippedPickup(@RequestBody SkippedPickupDTO skippedPickupDTO) {
        return skippedPickupService.createSkippedPickup(skippedPickupDTO);
    }

    // Delete a skipped pickup
    @DeleteMapping("/{id}")
    public ResponseEntity<Void> deleteSkippedPickup(@PathVariable Long id) {
        skippedPickupService.deleteSkippedPickup(id);
        // Answers 204 once the service returns; this method does not look at whether a record
        // existed.
        return ResponseEntity.noContent().build();
    }
}
