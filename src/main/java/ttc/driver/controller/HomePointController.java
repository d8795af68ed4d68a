/*
 * Exposes HTTP endpoints under /ttc/home_point that list, fetch, create and delete home points,
 * passing each request to HomePointService. Reads return HomePointDTO objects. Creation binds the
 * request body straight onto the HomePoint entity and returns that entity rather than a DTO. The
 * controller keeps no state of its own beyond the injected service.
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

import ttc.driver.dto.HomePointDTO;
import ttc.driver.entity.HomePoint;
import ttc.driver.service.HomePointService;

@RestController
@RequestMapping("/ttc/home_point")
public class HomePointController {

    /**
     * Final and assigned only in the constructor, so the controller keeps the same service
     * instance for its whole lifetime.
     */
    private final HomePointService homePointService;

    @Autowired
    public HomePointController(HomePointService homePointService) {
        this.homePointService = homePointService;
    }

    // Get all HomePoints
    @GetMapping
    public List<HomePointDTO> getAllHomePoints() {
        return homePointService.getAllHomePoints();
    }

    // Get HomePoint by ID
    @GetMapping("/{id}")
    public ResponseEntity<HomePointDTO> getHomePointById(@PathVariable Long id) {
        Optional<HomePointDTO> homePoint = homePointService.getHomePointById(id);
        // A present Optional becomes a 200 carrying the DTO, while an empty one becomes a 404 with
        // no body, built lazily by orElseGet only in that case.
        return homePoint.map(ResponseEntity::ok)
                .orElseGet(() -> ResponseEntity.notFound().build());
    }

    // Create a new HomePoint
    @PostMapping
    public HomePoint createHomePoint(@RequestBody HomePoint homePoint) {
        return homePointService.saveHomePoint(homePoint);
    }

    // Delete HomePoint by ID
    @DeleteMapping("/{id}")
    public ResponseEntity<Void> deleteHomePoint(@PathVariable Long id) {
        homePointService.deleteHomePoint(id);
        // Answers 204 whenever the service call returns normally; this method does not check first
        // whether the id existed.
        return ResponseEntity.noContent().build();
    }
}
