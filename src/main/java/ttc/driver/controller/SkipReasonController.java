/*
 * Exposes /ttc/skip_reason endpoints to list, fetch, create and delete skip reasons through
 * SkipReasonService, which is fixed at construction. A lookup by id yields a SkipReasonDTO, or a
 * 404 when the service finds nothing.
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

import ttc.driver.dto.SkipReasonDTO;
import ttc.driver.entity.SkipReason;
import ttc.driver.service.SkipReasonService;

@RestController
@RequestMapping("/ttc/skip_reason")
public class SkipReasonController {

    private final SkipReasonService skipReasonService;

    @Autowired
    public SkipReasonController(SkipReasonService skipReasonService) {
        this.skipReasonService = skipReasonService;
    }

    // Get all SkipReasons
    @GetMapping
    public List<SkipReason> getAllSkipReasons() {
        // Unlike the by-id lookup, the full listing returns SkipReason entities, so the two routes
        // can serialize the same record differently.
        return skipReasonService.getAllSkipReasons();
    }

    // Get SkipReason by ID
    @GetMapping("/{id}")
    public ResponseEntity<SkipReasonDTO> getSkipReasonById(@PathVariable Long id) {
        Optional<SkipReasonDTO> skipReason = skipReasonService.getSkipReasonById(id);
        return skipReason.map(ResponseEntity::ok)
                .orElseGet(() -> ResponseEntity.notFound().build());
    }

    // Create a new SkipReason
    @PostMapping
    public SkipReason createSkipReason(@RequestBody SkipReason skipReason) {
        // The request body binds straight onto a SkipReason entity, and the saved entity is echoed
        // back.
        return skipReasonService.saveSkipReason(skipReason);
    }

    // Delete SkipReason by ID
    @DeleteMapping("/{id}")
    public ResponseEntity<Void> deleteSkipReason(@PathVariable Long id) {
        skipReasonService.deleteSkipReason(id);
        // Responds 204 once the service call returns, without checking here that the id existed.
        return ResponseEntity.noContent().build();
    }
}
