/*
 * Provides create, read, update and delete endpoints for offload locations under
 * /ttc/offload_locations, forwarding each to OffloadLocationService. Writes take the
 * OffloadLocation entity as the request body, but every read and write answer is an
 * OffloadLocationDTO wrapped in a 200 response; only delete answers differently, with 204. None of
 * these methods has a 404 branch, so how a missing id is reported is left entirely to the service.
 */
package ttc.driver.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ttc.driver.dto.OffloadLocationDTO;
import ttc.driver.entity.OffloadLocation;
import ttc.driver.service.OffloadLocationService;

@RestController
@RequestMapping("/ttc/offload_locations")
public class OffloadLocationController {

    /**
     * Injected into the field by Spring after construction rather than through a constructor, so
     * it must not be used before wiring has finished.
     */
    @Autowired
    private OffloadLocationService offloadLocationService;

    // Create a new offload location
    @PostMapping
    public ResponseEntity<OffloadLocationDTO> createOffloadLocation(@RequestBody OffloadLocation offloadLocation) {
        return ResponseEntity.ok(offloadLocationService.createOffloadLocation(offloadLocation));
    }

    // Get an offload location by ID
    @GetMapping("/{id}")
    public ResponseEntity<OffloadLocationDTO> getOffloadLocationDTOById(@PathVariable Long id) {
        return ResponseEntity.ok(offloadLocationService.getOffloadLocationDTOById(id));
    }

    // Get all offload locations
    @GetMapping
    public ResponseEntity<List<OffloadLocationDTO>> getAllOffloadLocations() {
        return ResponseEntity.ok(offloadLocationService.getAllOffloadLocations());
    }

    // Update an existing offload location
    @PutMapping("/{id}")
    public ResponseEntity<OffloadLocationDTO> updateOffloadLocation(
            @PathVariable Long id,
            @RequestBody OffloadLocation offloadLocation) {
        // The id from the path and the body are handed over separately; this method does not
        // compare the path id with any id the body may carry.
        return ResponseEntity.ok(offloadLocationService.updateOffloadLocation(id, offloadLocation));
    }

    // Delete an offload location
    @DeleteMapping("/{id}")
    public ResponseEntity<Void> deleteOffloadLocation(@PathVariable Long id) {
        offloadLocationService.deleteOffloadLocation(id);
        return ResponseEntity.noContent().build();
    }
}
