/*
 * Handles offload points under /ttc/offload_point: create, read, update and delete, plus
 * per-driver queries by date and a separate completion step, all delegated to OffloadPointService.
 * Types vary by endpoint. Create and complete bind and return the OffloadPoint entity, while reads
 * return OffloadPointDTO. Update takes an OffloadPointDTO, and the date queries return
 * OffloadPointInfoDTO lists. Only delete answers with a status other than 200.
 */
package ttc.driver.controller;

import java.sql.Date;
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

import ttc.driver.dto.OffloadPointDTO;
import ttc.driver.dto.OffloadPointInfoDTO;
import ttc.driver.entity.OffloadPoint;
import ttc.driver.service.OffloadPointService;

@RestController
@RequestMapping("/ttc/offload_point")
public class OffloadPointController {

    @Autowired
    private OffloadPointService offloadPointService;

    // Create a new offload point
    @PostMapping
    public ResponseEntity<OffloadPoint> createOffloadPoint(@RequestBody OffloadPoint offloadPoint) {
        return ResponseEntity.ok(offloadPointService.createOffloadPoint(offloadPoint));
    }

    // Get an offload point by ID
    @GetMapping("/{id}")
    public ResponseEntity<OffloadPointDTO> getOffloadPointById(@PathVariable Long id) {
        return ResponseEntity.ok(offloadPointService.getOffloadPointById(id));
    }

    // Get assigned offload points from a specified date
    @GetMapping("assigned/{driverId}/{date}")
    public List<OffloadPointInfoDTO> getAssignedOffloadFromDate(
            @PathVariable Date date,
            @PathVariable Long driverId
    ) {
        // Spring binds the path variables by name, so the route order driverId then date need not
        // match the parameter order; the date segment must convert to java.sql.Date or the request
        // is rejected before this runs.
        return offloadPointService.getAssignedOffloadFromDate(date, driverId);
    }

    // Get offload points from a specified date
    @GetMapping("date/{driverId}/{date}")
    public List<OffloadPointInfoDTO> getOffloadFromDate(
            @PathVariable Date date,
            @PathVariable Long driverId
    ) {
        // Binds exactly like the assigned query but under the date/ prefix; the two differ only in
        // which service method they call.
        return offloadPointService.getOffloadFromDate(date, driverId);
    }

    // Get all offload points
    @GetMapping
    public ResponseEntity<List<OffloadPointDTO>> getAllOffloadPoints() {
        return ResponseEntity.ok(offloadPointService.getAllOffloadPoints());
    }

    // Update an existing offload point
    @PutMapping("/{id}")
    public ResponseEntity<OffloadPointDTO> updateOffloadPoint(
            @PathVariable Long id,
            @RequestBody OffloadPointDTO offloadPointDTO
    ) {
        return ResponseEntity.ok(offloadPointService.updateOffloadPoint(id, offloadPointDTO));
    }

    // Complete an offload point
    @PutMapping("complete/{id}")
    public ResponseEntity<OffloadPoint> completeOffloadPoint(
            @PathVariable Long id,
            @RequestBody OffloadPoint offloadPoint
    ) {
        // Completion is a PUT separate from update and takes the full entity rather than a DTO,
        // leaving the service to decide what completing changes.
        return ResponseEntity.ok(offloadPointService.completeOffloadPoint(id, offloadPoint));
    }

    // Delete an offload point
    @DeleteMapping("/{id}")
    public ResponseEntity<Void> deleteOffloadPoint(@PathVariable Long id) {
        offloadPointService.deleteOffloadPoint(id);
        return ResponseEntity.noContent().build();
    }
}
