/*
 * Serves /ttc/pickup_status with list, fetch, create and delete endpoints, each a single call to
 * PickupStatusService held in a constructor-injected final field. Reads return PickupStatusDTO
 * values, while POST binds the body onto the PickupStatus entity and sends back the entity the
 * service returns. A missing id on lookup becomes a 404, and delete answers 204 once the service
 * returns.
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

import ttc.driver.dto.PickupStatusDTO;
import ttc.driver.entity.PickupStatus;
import ttc.driver.service.PickupStatusService;

@RestController
@RequestMapping("/ttc/pickup_status")
public class PickupStatusController {

    private final PickupStatusService pickupStatusService;

    @Autowired
    public PickupStatusController(PickupStatusService pickupStatusService) {
        this.pickupStatusService = pickupStatusService;
    }

    // Get all PickupStatus
    @GetMapping
    public List<PickupStatusDTO> getAllPickupStatuses() {
        return pickupStatusService.getAllPickupStatuses();
    }

    // Get PickupStatus by ID
    @GetMapping("/{id}")
    public ResponseEntity<PickupStatusDTO> getPickupStatusById(@PathVariable Long id) {
        Optional<PickupStatusDTO> pickupStatus = pickupStatusService.getPickupStatusById(id);
        // orElseGet builds the 404 response lazily, only when the Optional is empty.
        return pickupStatus.map(ResponseEntity::ok)
                .orElseGet(() -> ResponseEntity.notFound().build());
    }

    // Create a new PickupStatus
    @PostMapping
    public PickupStatus createPickupStatus(@RequestBody PickupStatus pickupStatus) {
        // The returned entity is serialized directly, so the client receives the entity's form
        // rather than the DTO form used by the read endpoints.
        return pickupStatusService.savePickupStatus(pickupStatus);
    }

    // Delete PickupStatus by ID
    @DeleteMapping("/{id}")
    public ResponseEntity<Void> deletePickupStatus(@PathVariable Long id) {
        pickupStatusService.deletePickupStatus(id);
        return ResponseEntity.noContent().build();
    }
}
